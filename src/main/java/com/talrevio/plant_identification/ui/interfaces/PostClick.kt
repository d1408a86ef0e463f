/*
 * Callbacks for post taps, profile picture taps and requests for a given page of posts.
 */
package com.talrevio.plant_identification.ui.interfaces

import com.talrevio.plant_identification.database.entities.Post

interface PostClick {
    fun postClick(post: Post)
    fun profilePicClick(post: Post)
    fun fetchMorePages(pageNumber: Int)
}
