/*
 * Exercises the scan-history DAO on a Room database built by MyModule, with no backend involved.
 * Two rows are inserted and read back through the getAllScan LiveData. One row is updated and the
 * other deleted, and the one that is left is checked.
 */
package com.talrevio.plant_identification.data

import com.talrevio.plant_identification.database.entities.ScanHistory
import com.talrevio.plant_identification.module.MyModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scan history through the app's Room database as MyModule builds it. */
@RunWith(RobolectricTestRunner::class)
class HistoryDaoTest {

    private val module = MyModule()
    private val database = module.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val dao = module.provideHistoryDao(database)

    @After
    fun tearDown() = database.close()

    @Test
    fun scansAreInsertedListedUpdatedAndDeleted() {
        dao.insert(ScanHistory(imageUri = "file:///scan1.jpg", label = "Fern", type = "plant", date = "2024-05-01"))
        dao.insert(ScanHistory(imageUri = "file:///scan2.jpg", label = "Moss", type = "plant", date = "2024-05-02"))
        // The next assertion expects the two rows in insertion order, Fern then Moss.
        val rows = dao.getAllScan().await("two scans") { it?.size == 2 }!!
        assertEquals(listOf("Fern", "Moss"), rows.map { it.label })

        // update is a suspend call and needs runBlocking, while insert and delete are called
        // directly.
        runBlocking { dao.update(rows[0].copy(label = "Bracken")) }
        dao.delete(rows[1])

        val left = dao.getAllScan().await("one scan") { it?.size == 1 }!!.single()
        // Comparing the id as well shows the update changed the existing row rather than adding a
        // new one.
        assertEquals(listOf(rows[0].id, "Bracken", "file:///scan1.jpg"), listOf(left.id, left.label, left.imageUri))
    }
}
