/*
 * Persists the language list as one JSON string in app-private preferences. On construction it
 * seeds the stored list with the built-in defaults whenever reading yields nothing, so reads made
 * after construction return at least the defaults. LanguageRepository takes its initial list from
 * here and writes each change back through saveLanguageList.
 */
package com.talrevio.plant_identification.ui.repositories

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.ModelLanguage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject

class LanguageSharedPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
    /**
     * Used only for writing; reading builds its own Gson instance.
     */
    private val gson = Gson()

    /**
     * Seed list in which only English starts selected; each entry pairs a flag drawable with a
     * display name.
     */
    private val defaultItemList: MutableList<ModelLanguage> = mutableListOf(
        ModelLanguage(R.drawable.english, "English", true),
        ModelLanguage(R.drawable.urdu, "Urdu", false),
        ModelLanguage(R.drawable.arabic, "Arabic", false),
        ModelLanguage(R.drawable.spanish, "Spanish", false),
        ModelLanguage(R.drawable.brazil, "Brazil", false),
        ModelLanguage(R.drawable.hindi, "Hindi", false),
        ModelLanguage(R.drawable.indonesian, "Indonesian", false),
        ModelLanguage(R.drawable.thai, "Thai", false),
        ModelLanguage(R.drawable.italian, "Italian", false),
        ModelLanguage(R.drawable.romanian, "Romanian", false),
        ModelLanguage(R.drawable.french, "French", false),
        ModelLanguage(R.drawable.russian, "Russian", false),
        ModelLanguage(R.drawable.vietebanies, "Vietnamese", false),
        ModelLanguage(R.drawable.german, "German", false),
        ModelLanguage(R.drawable.turkish, "Turkish", false),
        ModelLanguage(R.drawable.japanese, "Japanese", false),
        ModelLanguage(R.drawable.dutch, "Dutch", false),
        ModelLanguage(R.drawable.danish, "Danish", false),
        ModelLanguage(R.drawable.finnish, "Finnish", false),
        ModelLanguage(R.drawable.irish, "Irish", false),
        ModelLanguage(R.drawable.norwegian, "Norwegian", false),
        ModelLanguage(R.drawable.swedish, "Swedish", false),
        ModelLanguage(R.drawable.welsh, "Welsh", false),
        ModelLanguage(R.drawable.malay, "Malay", false),
        ModelLanguage(R.drawable.bangali, "Bengali", false),
        ModelLanguage(R.drawable.hebrew, "Hebrew", false),
        ModelLanguage(R.drawable.luxemburg, "Luxembourg", false)
    )

    /**
     * Runs after the properties above are initialized, because Kotlin initializes in declaration
     * order; placed above defaultItemList, it would read that list before it is set.
     */
    init {
        // Empty covers a first run, an empty stored list and unreadable JSON, and each of these
        // cases is reset to the defaults.
        if (getLanguageList().isEmpty()){
            saveLanguageList(defaultItemList)
        }
    }
    fun saveLanguageList(list: List<ModelLanguage>) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate getLanguageList already sees the new list.
        val json = gson.toJson(list)
        sharedPreferences.edit().putString("language_list", json).apply()
    }

    fun getLanguageList(): List<ModelLanguage> {
        // A missing key returns the empty-string default, which is treated as no list.
        val json = sharedPreferences.getString("language_list", "")
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            // The parameterized List of ModelLanguage type makes Gson build ModelLanguage objects
            // instead of generic maps.
            val type: Type = TypeToken.getParameterized(
                List::class.java,
                ModelLanguage::class.java
            ).type
            GsonBuilder().create().fromJson<List<ModelLanguage>>(json, type)

        } catch (e: Exception) {
            emptyList()
        }
    }

}
