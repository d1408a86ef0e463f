/*
 * Wraps one nullable image URL that defaults to an empty string rather than null.
 */
package com.talrevio.plant_identification.ui.dataClass

data class OneImageDataClass(
    var imageUrl: String?=""
)
