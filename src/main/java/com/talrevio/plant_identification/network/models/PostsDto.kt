/*
 * Holds one page of Post entities read by Moshi, with the page number and the total page and
 * record counts.
 */
package com.talrevio.plant_identification.network.models

import com.talrevio.plant_identification.database.entities.Post
import com.squareup.moshi.Json

data class PostsDto(
    @Json(name = "posts")
    val posts: List<Post>,
    @Json(name = "totalPages")
    val totalPages: Int,
    @Json(name = "totalRecords")
    val totalRecords: Int,
    @Json(name = "pageNumber")
    val pageNumber: Int,
)
