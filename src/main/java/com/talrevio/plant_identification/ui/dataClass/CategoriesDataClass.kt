/*
 * Pairs a category name with an integer image value; the defaults allow construction with no
 * arguments.
 */
package com.talrevio.plant_identification.ui.dataClass

data class CategoriesDataClass(
    var name: String="",
    var img: Int=0
)
