/*
 * Carries a blog entry's nullable text and image fields, with the bookmark flag starting false.
 */
package com.talrevio.plant_identification.ui.dataClass

data class BlogsDataClass(
    var description: String?,
    var imageUrl: String?,
    var title: String?,
    var isBookMarked: Boolean = false
)
