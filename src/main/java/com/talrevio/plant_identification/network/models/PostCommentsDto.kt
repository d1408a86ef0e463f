/*
 * Maps a JSON object whose postComments array holds comment entries. Moshi reads each entry into
 * the nested PostComment by the key named in its @Json annotation.
 */
package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

data class PostCommentsDto(
    @Json(name = "postComments")
    var postComments: List<PostComment>
){
    /**
     * Each entry carries the commenter's name, bio and image URL next to the ids. createdAt is a
     * Long here, unlike the String in ResponsePostModel.
     */
    data class PostComment(
        @Json(name = "commentId")
        var commentId: Int,
        @Json(name = "commentStr")
        var commentStr: String,
        @Json(name = "createdAt")
        var createdAt: Long,
        @Json(name = "postId")
        var postId: Int,
        @Json(name = "userId")
        var userId: Int,
        @Json(name = "userImageUrl")
        var userImageUrl: String,
        @Json(name = "userBio")
        var userBio: String,
        @Json(name = "userName")
        var userName: String
    )
}
