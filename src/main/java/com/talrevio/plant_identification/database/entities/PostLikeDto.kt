/*
 * Wraps a JSON payload whose postLikes array is parsed into Like records, and Room also stores
 * those records in the PostLike table.
 */
package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import com.squareup.moshi.Json

data class PostLikeDto(
    @Json(name = "postLikes")
    var  likes : List<Like>
){
    /**
     * likeId alone is the primary key, so storing a Like whose likeId is already present conflicts
     * with that row; every field has a default.
     */
    @Entity(tableName = "PostLike", primaryKeys = ["likeId"])
    data class Like(
        @Json(name = "createdAt")
        var createdAt: Long = 111,
        @Json(name = "likeId")
        var likeId: Int = 0,
        @Json(name = "postId")
        var postId: Int = 0,
        @Json(name = "userId")
        var userId: Int = 0,
        @Json(name = "imageUrl")
        var imageUrl: String = "",
        @Json(name = "userBio")
        var userBio: String = "",
        @Json(name = "userName")
        var userName: String =""
    )
}
