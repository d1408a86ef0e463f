/*
 * Moshi-mapped body for posting a comment on a post; userId may be null.
 */
package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

data class CommentRequestModel(
    @Json(name = "postId")
    val postId: Int,
    @Json(name = "userId")
    val userId: Int?,
    @Json(name = "message")
    val message: String
)
