/*
 * Room entity for one past scan.
 */
package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 tells Room to generate the key on insert.
 */
@Entity
data class ScanHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val imageUri: String,
    val label: String,
    val type: String,
    val date: String
)
