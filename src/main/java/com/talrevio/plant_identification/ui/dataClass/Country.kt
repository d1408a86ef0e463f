/*
 * Stores a country's name and population as strings; only the name can be reassigned.
 */
package com.talrevio.plant_identification.ui.dataClass

data class Country(
    var name: String = "",
    val population: String = ""
)
