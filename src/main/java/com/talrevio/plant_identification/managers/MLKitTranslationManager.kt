/*
 * Translates text on the device with ML Kit and works out the language codes it needs. The manager
 * builds one translator for a fixed source and target pair. Each translation first makes sure the
 * model is downloaded, and returns null if either the download or the translation fails. Separate
 * functions turn the language name saved in shared preferences into a target code and identify the
 * language of a given text.
 */
package com.talrevio.plant_identification.managers

import android.content.Context
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class MLKitTranslationManager(context: Context, sourceLang: String, targetLang: String) {

    /**
     * Built on first use, so no client exists until a download or translation is first requested;
     * the language pair stays fixed for the manager's lifetime.
     */
    private val translator: Translator by lazy {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLang)
            .setTargetLanguage(targetLang)
            .build()
        Translation.getClient(options)
    }

    // Function to check if language model is available, and download if necessary
    suspend fun checkAndDownloadModel(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Downloads are limited to Wi-Fi, and any exception from the download task turns
                // into false instead of reaching the caller.
                val conditions = DownloadConditions.Builder().requireWifi().build()
                translator.downloadModelIfNeeded(conditions).await()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    // Function to translate text
    suspend fun translateText(text: String): String? {
        return withContext(Dispatchers.IO) {
            // The check runs before every translation, and downloadModelIfNeeded does nothing when
            // the model is already present; a false result skips translation.
            if (!checkAndDownloadModel()) {
                return@withContext null // Return null if model download failed
            }
            try {
                translator.translate(text).await()
            } catch (e: Exception) {
                null // Return null if translation failed
            }
        }
    }
}

fun targetLanguage(context: Context): String {
    val sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

    // A null result becomes the text "null" through toString and falls to the else branch, so
    // missing or unknown names give "en"; for example, "Brazil" maps to "pt".
    val name = sharedPreferences?.getString("SELECTED_LANGUAGE", "English").toString()
    return when (name) {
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
}

suspend fun detectLanguage(text: String?): String? {

    return withContext(Dispatchers.IO) {
        try {
            val languageIdentifier = LanguageIdentification.getClient()
            // A null text skips identification and leaves the code null, which is then returned.
            val languageCode = text?.let { languageIdentifier.identifyLanguage(it).await() }
            if (languageCode == "und") null else languageCode// "und" stands for undetermined language
        } catch (e: Exception) {
            // Any failure of the identifier is reported as null, the same as an undetermined
            // language.
            null
        }
    }
}
