// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions (ML Kit translation is not
// served). Holds the language pair of a translator.
package com.google.mlkit.nl.translate

class TranslatorOptions private constructor(
    internal val sourceLanguage: String,
    internal val targetLanguage: String
) {
    class Builder {
        private var sourceLanguage: String? = null
        private var targetLanguage: String? = null

        fun setSourceLanguage(language: String): Builder = apply { sourceLanguage = language }

        fun setTargetLanguage(language: String): Builder = apply { targetLanguage = language }

        fun build(): TranslatorOptions = TranslatorOptions(
            requireNotNull(sourceLanguage) { "Source language not set" },
            requireNotNull(targetLanguage) { "Target language not set" }
        )
    }
}
