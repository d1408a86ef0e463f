/*
 * Checks targetLanguage, which reads the language name saved in the MyPrefs shared preferences and
 * returns a translation code. A missing or unknown name falls back to en.
 */
package com.talrevio.plant_identification.managers

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TargetLanguageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun codeFor(name: String?): String {
        val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
        if (name == null) prefs.remove("SELECTED_LANGUAGE") else prefs.putString("SELECTED_LANGUAGE", name)
        // commit writes synchronously, so targetLanguage sees the new value at once. A null name
        // removes the key to test the missing case.
        prefs.commit()
        return targetLanguage(context)
    }

    @Test
    fun savedLanguageNameMapsToTranslationCode() {
        assertEquals("de", codeFor("German"))
        assertEquals("pt", codeFor("Brazil"))
        assertEquals("iw", codeFor("Hebrew"))
        assertEquals("in", codeFor("Indonesian"))
    }

    @Test
    fun unknownOrMissingNameFallsBackToEnglish() {
        assertEquals("en", codeFor(null))
        assertEquals("en", codeFor("Klingon"))
    }
}
