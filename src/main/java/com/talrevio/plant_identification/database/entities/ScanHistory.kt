package com.talrevio.plant_identification.database.entities

/**
 * id defaults to 0; every other field must be supplied.
 */
data class ScanHistory(
    val id: Long = 0,
    val imageUri: String,
    val label: String,
    val type: String,
    val date: String
)
