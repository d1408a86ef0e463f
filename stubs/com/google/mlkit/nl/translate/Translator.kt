// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit translation is not served). No
// translation model exists here, so text comes back unchanged.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.DownloadConditions

interface Translator {
    /** Succeeds: there is no model to download. */
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void>

    /** Answers the input text unchanged. */
    fun translate(text: String): Task<String>
}
