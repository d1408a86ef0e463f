/*
 * Callback delivering the scan history record the user tapped.
 */
package com.talrevio.plant_identification.ui.interfaces

import com.talrevio.plant_identification.database.entities.ScanHistory

interface HistoryClick {
    fun historyClick(history: ScanHistory)
}
