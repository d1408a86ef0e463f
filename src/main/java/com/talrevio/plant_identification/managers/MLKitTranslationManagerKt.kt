@file:JvmName("MLKitTranslationManagerKt")

package com.talrevio.plant_identification.managers

import android.content.Context
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

fun targetLanguage(context: Context): String {
    val sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

    // A missing key gives "English", and a null preferences object gives the text "null"; both
    // fall through to "en".
    var name = sharedPreferences?.getString("SELECTED_LANGUAGE", "English").toString()
    // Only these exact display names are recognised; any other name falls back to "en". "Brazil"
    // maps to "pt", and Hebrew and Indonesian use the older codes "iw" and "in".
    val languagePack = when (name) {
        "German" -> {
            "de"
        }
        "Spanish" -> {
            "es"
        }
        "Brazil" -> {
            "pt"
        }
        "French" -> {
            "fr"
        }
        "Italian" -> {
            "it"
        }
        "Danish" -> {
            "da"
        }
        "Dutch" -> {
            "nl"
        }
        "Arabic" -> {
            "ar"
        }
        "Urdu" -> {
            "ur"
        }
        "Turkish" -> {
            "tr"
        }
        "Finnish" -> {
            "fi"
        }
        "Swedish" -> {
            "sv"
        }
        "Indonesian" -> {
            "in"
        }
        "Thai" -> {
            "th"
        }
        "Vietnamese" -> {
            "vi"
        }
        "Bengali" -> {
            "bn"
        }
        "Hindi" -> {
            "hi"
        }
        "Hebrew" -> {
            "iw"
        }
        "Japanese" -> {
            "ja"
        }
        "Luxembourg" -> {
            "lb"
        }
        "Norwegian" -> {
            "no"
        }
        "Welsh" -> {
            "cy"
        }
        "Irish" -> {
            "ga"
        }
        "Romanian" -> {
            "ro"
        }
        "Malay" -> {
            "ms"
        }
        "Russian" -> {
            "ru"
        }
        else -> {
            "en"
        }
    }
    return languagePack
}

suspend fun detectLanguage(text: String?): String? {

    return withContext(Dispatchers.IO) {
        try {
            val languageIdentifier = LanguageIdentification.getClient()
            // A null text skips identification and yields null.
            val languageCode = text?.let { languageIdentifier.identifyLanguage(it).await() }
            // Callers get null both for undetermined text and for any failure.
            if (languageCode == "und") null else languageCode// "und" stands for undetermined language
        } catch (e: Exception) {
            null
        }
    }
}
