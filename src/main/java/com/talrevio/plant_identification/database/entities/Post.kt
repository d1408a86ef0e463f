/*
 * Room entity that also serves as the Moshi JSON model for a post, with each field read from the
 * JSON key of the same name.
 */
package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * All server fields are nullable, so JSON with missing keys still parses. A null postId lets Room
 * generate the key on insert. isBookMarked is the only var, so it can be changed on an existing
 * instance.
 */
@Entity
data class Post(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "postId")
    val postId: Int?,
    @Json(name = "location")
    val location: String?,
    @Json(name = "createdAt")
    val createdAt: Long?,
    @Json(name = "watcherCount")
    val watcherCount: Int?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "userId")
    val userId: Int?,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "userImage")
    val userImage: String?,
    @Json(name = "userBio")
    val userBio: String?,
    @Json(name = "likeCount")
    val likeCount: Int?,
    @Json(name = "commentCount")
    val commentCount: Int?,
    @Json(name = "category")
    val category: String?,
    var isBookMarked: Boolean = false
)
