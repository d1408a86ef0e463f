/*
 * Connects scan history storage to the UI: saving inserts one record through the DAO, and reading
 * returns the DAO's observable list of all scans.
 */
package com.talrevio.plant_identification.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.talrevio.plant_identification.database.daos.HistoryDao
import com.talrevio.plant_identification.database.entities.ScanHistory
import javax.inject.Inject

class ScanHistoryRepository @Inject constructor(private val historyDao: HistoryDao) {

    /**
     * Logs the record's id, label and image URI first; a null record is still logged, then skipped
     * without an insert.
     */
    suspend fun saveHistory(historyData: ScanHistory?) {
        Log.d(
            "HistoryActivity",
            "updatePost: ${historyData?.id} ___ ${historyData?.label} ___ ${historyData?.imageUri}"
        )
        historyData?.let { historyDao.insert(it) }
    }

    fun getHistory(): LiveData<List<ScanHistory>> {
        return historyDao.getAllScan()
    }
}
