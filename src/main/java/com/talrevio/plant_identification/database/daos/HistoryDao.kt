/*
 * Adds to BaseDao a Room query that returns every ScanHistory row as LiveData, in no set order.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.ScanHistory

@Dao
abstract class HistoryDao : BaseDao<ScanHistory> {

    @Query("SELECT * FROM ScanHistory")
    abstract fun getAllScan(): LiveData<List<ScanHistory>>
}
