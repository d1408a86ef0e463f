/*
 * Holds the post and user ids, serialized by Moshi under matching JSON keys.
 */
package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

data class LikeRequestModel (
    @Json(name = "postId")
    var postId : Int,
    @Json(name = "userId")
    var userId: Int
)
