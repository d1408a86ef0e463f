/*
 * Groups Country entries in a mutable list with a separate count that the class does not keep in
 * step with the list's size.
 */
package com.talrevio.plant_identification.ui.dataClass

data class ScrapingResult(
    val countries: MutableList<Country> = mutableListOf(),
    var count: Int=0
)
