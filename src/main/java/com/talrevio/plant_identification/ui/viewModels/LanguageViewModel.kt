/*
 * Hands LanguageRepository's language list to the UI and sends status changes, looked up by
 * language name, back to the repository.
 */
package com.talrevio.plant_identification.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.talrevio.plant_identification.database.entities.ModelLanguage
import com.talrevio.plant_identification.ui.repositories.LanguageRepository

import javax.inject.Inject

/**
 * itemList is read from the repository once, when the view model is built. Updates run on the
 * caller's thread, as no coroutine is launched here.
 */
class LanguageViewModel @Inject constructor(private val repository: LanguageRepository) : ViewModel() {

    // Expose all items as LiveData
    val itemList: LiveData<List<ModelLanguage>> = repository.fetchItems()

    // Update item status based on its name
    fun updateItemStatusByName(language: String, newStatus: Boolean) {
        repository.updateItemStatusByName(language, newStatus)
    }
}
