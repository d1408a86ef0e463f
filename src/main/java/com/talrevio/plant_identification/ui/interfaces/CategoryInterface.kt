/*
 * Callback reporting the position of the category item the user tapped.
 */
package com.talrevio.plant_identification.ui.interfaces

interface CategoryInterface {
    fun onCategoryClick(position: Int)
}
