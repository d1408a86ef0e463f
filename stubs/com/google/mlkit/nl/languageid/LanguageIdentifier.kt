// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (ML Kit language id is not
// served). With no model, every text is undetermined: "und".
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LanguageIdentifier internal constructor() {
    fun identifyLanguage(text: String): Task<String> = Tasks.forResult(UNDETERMINED_LANGUAGE_TAG)

    private companion object {
        const val UNDETERMINED_LANGUAGE_TAG = "und"
    }
}
