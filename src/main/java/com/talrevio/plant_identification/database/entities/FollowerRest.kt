/*
 * Mirrors the server's followers JSON: a list of entries, each holding the followed user's id, the
 * follower's profile and an entry id. Only the nested FollowerUser is a Room table, so
 * FollowerRest and Follower serve parsing alone. That table's key joins userId with
 * followedUserId; if followedUserId is left at its default 0, one follower of two different users
 * collapses into a single row keyed (userId, 0).
 */
package com.talrevio.plant_identification.database.entities

import androidx.room.Entity
import com.squareup.moshi.Json

/**
 * The followers of one user; the counterpart of FollowingRest.
 */
data class FollowerRest(
    @Json(name = "followers")
    var followers: List<Follower>
) {
    /**
     * Each entry's followedUserId names the user being followed, while followerUser holds the
     * profile of the one who follows.
     */
    data class Follower(
        @Json(name = "followedUserId")
        var followedUserId: Int,
        @Json(name = "followerUser")
        var followerUser: FollowerUser,
        @Json(name = "id")
        var id: Int
    ) {
        /**
         * followedUserId is not part of the user's JSON: it is set locally to the user being
         * followed, so one row is kept per pair.
         */
        @Entity(primaryKeys = ["userId", "followedUserId"])
        data class FollowerUser(
            @Json(name = "userId")
            var userId: Int = 0,
            @Json(name = "address")
            var address: String = "",
            @Json(name = "bio")
            var bio: String = "",
            @Json(name = "city")
            var city: String = "",
            @Json(name = "country")
            var country: String = "",
            @Json(name = "createdAt")
            var createdAt: Long? = null,
            @Json(name = "email")
            var email: String = "",
            @Json(name = "imageUrl")
            var imageUrl: String = "",
            @Json(name = "lat")
            var lat: Double = 0.0,
            @Json(name = "lng")
            var lng: Double = 0.0,
            @Json(name = "name")
            var name: String = "",
            @Json(name = "notificationToken")
            var notificationToken: String = "",
            @Json(name = "number")
            var number: String = "",
            @Json(name = "uid")
            var uid: String = "",
            var followedUserId: Int = 0
        )
    }
}
