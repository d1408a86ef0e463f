/*
 * Reads a post from JSON through Moshi keys, keeping createdAt and updatedAt as strings. It can
 * turn that post into the Post database entity, with the author fields taken from a User passed
 * in. Being Serializable lets it travel wherever Java serialization is used.
 */
package com.talrevio.plant_identification.network.models

import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.User
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * toPostObject does not copy uid, lat, lng or updatedAt into Post.
 */
data class ResponsePostModel(
    @Json(name = "postId")
    val postId: Int,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "location")
    val location: String,
    @Json(name = "lat")
    val lat: Int,
    @Json(name = "lng")
    val lng: Int,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "category")
    val category: String,

) : Serializable {
    /**
     * Builds from responsePost, not this. Name, userId, image and bio come from currentUser, and
     * likes, dislikes and comments start at zero.
     */
    fun toPostObject(
        responsePost: ResponsePostModel,
        currentUser: User
    ): Post {
        // createdAt must be a plain integer string, so "12345" becomes 12345L; any other text
        // makes toLong throw NumberFormatException. watcherCount also starts at 0. The trailing
        // positional false fills the Post parameter that follows category.
        return Post(
            postId = responsePost.postId,
            location = responsePost.location,
            createdAt = responsePost.createdAt.toLong(),
            watcherCount = 0,
            userName = currentUser.name,
            description = responsePost.description,
            userId = currentUser.userId,
            imageUrl = responsePost.imageUrl,
            title = responsePost.title,
            userImage = currentUser.imageUrl,
            userBio = currentUser.bio,
            likeCount = 0,
            commentCount = 0,
            category = responsePost.category,
            false
        )
    }
}
