/*
 * Holds one integer image value for a banner, zero by default.
 */
package com.talrevio.plant_identification.ui.dataClass

data class BannerDataClass(
    var img: Int = 0
)
