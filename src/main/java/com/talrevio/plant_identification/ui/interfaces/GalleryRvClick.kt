/*
 * Callback delivering the URI, as a string, of the gallery item the user selected.
 */
package com.talrevio.plant_identification.ui.interfaces

interface GalleryRvClick {
    fun onItemSelected(uriString: String)
}
