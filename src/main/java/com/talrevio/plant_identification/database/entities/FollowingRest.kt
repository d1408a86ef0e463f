/*
 * Models the JSON payload that lists follow relationships, with fields read through Moshi's @Json
 * names. Each Following entry pairs a follower id and a record id with a nested FollowingUser
 * profile, and that profile also serves as a Room table row.
 */
package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import com.squareup.moshi.Json

data class FollowingRest(
    @Json(name = "following")
    var following: List<Following>
) {
    data class Following(
        @Json(name = "followerUserId")
        var followerUserId: Int,
        @Json(name = "followingUser")
        var followingUser: FollowingUser,
        @Json(name = "id")
        var id: Int
    ) {
        /**
         * Rows are keyed on the pair userId and followerUserId, so the same followed profile can
         * be stored once for each follower. The followerUserId here is its own field, defaulting
         * to 123, and is separate from the outer Following.followerUserId.
         */
        @Entity(primaryKeys = ["userId", "followerUserId"])
        data class FollowingUser(
            @Json(name = "userId")
            var userId: Int = 1,
            @Json(name = "address")
            var address: String = "",
            @Json(name = "bio")
            var bio: String = "",
            @Json(name = "city")
            var city: String = "",
            @Json(name = "country")
            var country: String = "",
            @Json(name = "createdAt")
            var createdAt: Long? = 1234545,
            @Json(name = "email")
            var email: String = "",
            @Json(name = "imageUrl")
            var imageUrl: String = "",
            @Json(name = "lat")
            var lat: Double = 1.0,
            @Json(name = "lng")
            var lng: Double = 1.0,
            @Json(name = "name")
            var name: String = "",
            @Json(name = "notificationToken")
            var notificationToken: String = "",
            @Json(name = "number")
            var number: String = "",
            @Json(name = "uid")
            var uid: String = "",
            var followerUserId: Int = 123
        )
    }
}
