/*
 * Holds the language list in LiveData seeded from stored preferences. On each selection change it
 * marks one language as selected, publishes the new list and writes it back to preferences.
 */
package com.talrevio.plant_identification.ui.repositories

import androidx.lifecycle.MutableLiveData
import com.talrevio.plant_identification.database.entities.ModelLanguage
import javax.inject.Inject

class LanguageRepository @Inject constructor(private val languageSharedPreferences: LanguageSharedPreferences) {

    private val itemListLiveData = MutableLiveData<List<ModelLanguage>>(languageSharedPreferences.getLanguageList())

    fun fetchItems(): MutableLiveData<List<ModelLanguage>> {
        return itemListLiveData
    }

    /**
     * Selects the item whose name equals language and clears every other item, so if no name
     * matches, all items end unselected. The items are changed in place, but a new list is
     * assigned so observers are notified. Setting value must happen on the main thread.
     */
    fun updateItemStatusByName(language: String, newStatus: Boolean) {
        // A null value yields an empty list, which is then published and saved over the stored
        // list.
        val currentList = itemListLiveData.value?.toMutableList() ?: mutableListOf()

        currentList.forEach { item ->
            if (item.language == language) {
                item.isSelect = newStatus
            } else {
                item.isSelect = false
            }
        }

        itemListLiveData.value = currentList
        languageSharedPreferences.saveLanguageList(currentList)
    }
}
