/*
 * Inflates the language selection screen through its generated binding, with the app theme applied
 * by a ContextThemeWrapper. It checks that the binding's fields are the very views found under the
 * layout's ids.
 */
package com.talrevio.plant_identification.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.talrevio.plant_identification.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLayoutTest {

    @Test
    fun languageScreenInflatesWithTheAppThemeAndCommittedIds() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PlantIdentification)
        val binding = ActivitySelectLanguageBinding.inflate(LayoutInflater.from(themed))
        assertSame(binding.confirmButton, binding.root.findViewById(R.id.confirm_button))
        assertEquals(R.id.languageRv, binding.languageRv.id)
    }
}
