package com.talrevio.plant_identification.managers

import android.content.Context
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class MLKitTranslationManager(context: Context, sourceLang: String, targetLang: String) {

    /**
     * Built on first use, so the language pair passed to the constructor is fixed for this
     * instance.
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
            // The model is checked before every translation, and a failed download gives null, the
            // same result as a failed translation.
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
