/*
 * Pairs a title with an integer image value, defaulting to empty text and zero.
 */
package com.talrevio.plant_identification.ui.dataClass

data class PopularDataClass(
    var title: String="",
    var img: Int=0
)
