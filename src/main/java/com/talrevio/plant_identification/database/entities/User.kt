package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * The signed-in user's profile, as the server keeps it. Only that user is stored locally.
 */
@Entity
data class User(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "uid")
    var uid: String? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "bio")
    var bio: String? = null,
    @Json(name = "country")
    var country: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "notificationToken")
    var notificationToken: String? = null
)
