/*
 * Checks LanguageRepository over LanguageSharedPreferences with the test application's context.
 * English is ticked when nothing is saved. updateItemStatusByName moves the single tick and saves
 * the list, so a fresh repository reads it back. An unknown name clears every tick.
 */
package com.talrevio.plant_identification.ui.repositories

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns the names of ticked items from the LiveData's current value; the !! fails if
     * fetchItems has no value yet.
     */
    private fun selected(repository: LanguageRepository) =
        repository.fetchItems().value!!.filter { it.isSelect }.map { it.language }

    @Test
    fun englishIsPreselectedAndSelectingMovesTheTickAndIsSaved() {
        val repository = LanguageRepository(LanguageSharedPreferences(context))
        assertEquals(listOf("English"), selected(repository))

        repository.updateItemStatusByName("French", true)
        assertEquals(listOf("French"), selected(repository))
        // A new repository reads the saved list.
        assertEquals(listOf("French"), selected(LanguageRepository(LanguageSharedPreferences(context))))
    }

    @Test
    fun unknownNameLeavesNothingSelected() {
        val repository = LanguageRepository(LanguageSharedPreferences(context))
        repository.updateItemStatusByName("Klingon", true)
        assertTrue(selected(repository).isEmpty())
    }
}
