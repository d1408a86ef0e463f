// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (ML Kit language id is not
// served).
package com.google.mlkit.nl.languageid

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = LanguageIdentifier()
}
