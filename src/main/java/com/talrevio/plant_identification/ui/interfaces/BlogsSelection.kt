/*
 * Callback reporting the position of the blog type the user selected.
 */
package com.talrevio.plant_identification.ui.interfaces

interface BlogsSelection {
    fun onTypeSelect(position: Int)
}
