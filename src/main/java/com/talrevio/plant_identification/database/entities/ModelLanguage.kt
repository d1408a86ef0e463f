/*
 * Language list item pairing an img value, a name and a mutable selection flag.
 */
package com.talrevio.plant_identification.database.entities

data class ModelLanguage(
    val img: Int,
    val language: String,
    var isSelect: Boolean
)
