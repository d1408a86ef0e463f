/*
 * JSON wrapper for a userLikes array of like records.
 */
package com.talrevio.plant_identification.database.entities

import com.squareup.moshi.Json

data class UserLikesDto(
    @Json(name = "userLikes")
    var  userLikes : List<UserLike>
){
    /**
     * Unlike PostLikeDto.Like, these fields have no defaults, so every key must be present in the
     * JSON.
     */
    data class UserLike(
        @Json(name = "likeId")
        var likeId: Int,
        @Json(name = "postId")
        var postId: Int,
        @Json(name = "userId")
        var userId: Int
    )
}
