/*
 * Reads the saved language name from the "MyPrefs" preferences and maps it to a language code. It
 * then applies that code as both the default Locale and the locale of the given context's
 * resources, so strings loaded from those resources afterwards use the chosen language.
 */
package com.talrevio.plant_identification.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Language {

    private var language =  ""
    /**
     * Kept between calls on the same instance, so a name that matches no branch below leaves the
     * previous code, or "en" on first use.
     */
    private var langInitial = "en"

    // set language
    fun setLanguage(context: Context){
        val sharedPreferences = context.getSharedPreferences("MyPrefs",Context.MODE_PRIVATE)
            // "English" is used when the key is absent, while a stored null becomes the text
            // "null" through toString and matches no branch.
            language = sharedPreferences?.getString("SELECTED_LANGUAGE", "English").toString()
            // For example "Brazil" yields "pt" and "Hebrew" yields "iw", and any other name falls
            // through without changing langInitial.
            when (language) {
                "English" -> langInitial = "en"
                "Arabic"   -> langInitial = "ar"
                "French"    -> langInitial = "fr"
                "German"     -> langInitial = "de"
                "Italian"    -> langInitial = "it"
                "Spanish"    -> langInitial = "es"
                "Romanian"    -> langInitial = "ro"
                "Brazil"    -> langInitial = "pt"
                "Dutch" -> langInitial = "nl"
                "Russian"    -> langInitial = "ru"
                "Malay"     -> langInitial = "ms"
                "Urdu"      -> langInitial = "ur"
                "Indonesian"    -> langInitial = "in"
                "Japanese"    -> langInitial = "ja"
                "Vietnamese" -> langInitial = "vi"
                "Finnish" -> langInitial = "fi"
                "Swedish"    -> langInitial = "sv"
                "Norwegian"     -> langInitial = "no"
                "Danish"      -> langInitial = "da"
                "Turkish"    -> langInitial = "tr"
                "Irish"    -> langInitial = "ga"
                "Hindi" -> langInitial = "hi"
                "Bengali"    -> langInitial = "bn"
                "Thai"     -> langInitial = "th"
                "Luxembourg"      -> langInitial = "lb"
                "Welsh"    -> langInitial = "cy"
                "Hebrew"    -> langInitial = "iw"
            }
            // Built from a language code alone, so the locale has no country part.
            val locale = Locale(langInitial)
            Locale.setDefault(locale)

            // Only the locale is set on this configuration before it is applied together with the
            // resources' current display metrics.
            val config = Configuration()
            config.locale = locale
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )

    }
}
