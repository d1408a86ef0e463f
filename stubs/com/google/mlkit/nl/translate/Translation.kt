// Stand-in for com.google.mlkit.nl.translate.Translation (ML Kit translation is not served).
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = object : Translator {
        override fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> =
            Tasks.forResult(null)

        override fun translate(text: String): Task<String> = Tasks.forResult(text)
    }
}
