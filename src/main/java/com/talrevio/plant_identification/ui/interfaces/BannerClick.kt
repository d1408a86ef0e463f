/*
 * Callback reporting which banner position the user tapped.
 */
package com.talrevio.plant_identification.ui.interfaces

interface BannerClick {
    fun onBannerClick(position: Int)
}
