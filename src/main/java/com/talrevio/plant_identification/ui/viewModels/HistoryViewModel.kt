/*
 * Thin layer between the history screen and ScanHistoryRepository: saving runs in a coroutine on
 * viewModelScope, and reading returns the repository's LiveData unchanged.
 */
package com.talrevio.plant_identification.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.database.entities.ScanHistory
import com.talrevio.plant_identification.ui.repositories.ScanHistoryRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val scanHistoryRepo: ScanHistoryRepository
):ViewModel() {
    /**
     * A null entry is passed straight through to the repository; the save is cancelled if the
     * ViewModel is cleared before it completes.
     */
    fun saveHistory(scanHistory: ScanHistory?){
        viewModelScope.launch {
        scanHistoryRepo.saveHistory(scanHistory)
        }
    }
    fun getHistory():LiveData<List<ScanHistory>>{
        return scanHistoryRepo.getHistory()
    }
}
