/*
 * Callback signalling whether the watched view scrolled down or up.
 */
package com.talrevio.plant_identification.ui.interfaces

interface OnScrollChangeListener {
    fun onScrollDown()
    fun onScrollUp()
}
