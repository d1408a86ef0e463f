/*
 * Mirrors the server's follow graph into two local tables, followers and followings, each keyed by
 * the user they belong to. A fetch replaces both lists of one user. follow and unFollow change the
 * server and then fetch again for both users involved. Read methods return DAO LiveData, so counts
 * and status update from the tables, and failures are only logged.
 */
package com.talrevio.plant_identification.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.talrevio.plant_identification.database.daos.FollowerDao
import com.talrevio.plant_identification.database.daos.FollowingDao
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.entities.FollowerRest
import com.talrevio.plant_identification.database.entities.FollowingRest
import com.talrevio.plant_identification.network.SocialApiServices
import javax.inject.Inject

/**
 * Followers and followings of users. Server lists are copied into the local tables, and the screens
 * observe those tables.
 */
class FollowRepository @Inject constructor(
    private val followerDao: FollowerDao,
    private val followingDao: FollowingDao,
    private val socialApiServices: SocialApiServices,
    private val userDao: UserDao
) {

    private val TAG = "FollowRepository"

    /**
     * Replaces the stored followers and followings of userId with the server's lists.
     */
    suspend fun fetchFollowersFollowings(userId: Int) {
        try {
            val followers = socialApiServices.getFollowers(userId).followers
            followerDao.deleteFollowers(userId)
            // apply marks each follower row with the user being followed, so deleteFollowers and
            // getFollowers can select them by userId.
            followerDao.asyncInsert(followers.map { it.followerUser.apply { followedUserId = userId } })

            // Runs only after the followers are stored. If this call throws, the followers have
            // already been replaced but the followings keep their old rows.
            val followings = socialApiServices.getFollowings(userId).following
            followingDao.deleteFollowings(userId)
            // Each following row is marked with the user who follows, the opposite key to the
            // followers table.
            followingDao.asyncInsert(followings.map { it.followingUser.apply { followerUserId = userId } })
        } catch (ex: Exception) {
            Log.d(TAG, "fetchFollowersFollowings: ${ex.message}")
        }
    }

    /**
     * Emits the followed user while currentUserId follows userId, else null.
     */
    fun getSingleUserFollowStatus(
        userId: Int?,
        currentUserId: Int?
    ): LiveData<FollowingRest.Following.FollowingUser?> =
        followingDao.getFollowing(userId, currentUserId)

    /**
     * On success both users' lists are fetched again, so counts and the follow status follow.
     */
    suspend fun follow(followedUserId: Int, followerUserId: Int) {
        try {
            // Example: follow(7, 3) with the answer 1 reloads user 7, who gains follower 3, and
            // user 3, who gains following 7. Any other answer leaves the local tables as they are
            // and is not reported.
            if (socialApiServices.follow(followedUserId, followerUserId) == 1) {
                fetchFollowersFollowings(followedUserId)
                fetchFollowersFollowings(followerUserId)
            }
        } catch (ex: Exception) {
            Log.d(TAG, "follow: ${ex.message}")
        }
    }

    suspend fun unFollow(followedUserId: Int, followerUserId: Int) {
        try {
            // Reloads the same two users as follow() does when the answer is 1.
            if (socialApiServices.unFollow(followedUserId, followerUserId) == 1) {
                fetchFollowersFollowings(followedUserId)
                fetchFollowersFollowings(followerUserId)
            }
        } catch (ex: Exception) {
            Log.d(TAG, "unFollow: ${ex.message}")
        }
    }

    fun getFollowersByUserId(userId: Int): LiveData<List<FollowerRest.Follower.FollowerUser>> =
        followerDao.getFollowers(userId)

    fun getFollowingsByUserId(userId: Int): LiveData<List<FollowingRest.Following.FollowingUser>> =
        followingDao.getFollowings(userId)

    /**
     * Counts rows in the local table, so the number changes only after a fetch.
     */
    fun getTotalFollowers(userId: Int): LiveData<Int> = followerDao.getTotalFollowers(userId)

    fun getTotalFollowings(userId: Int): LiveData<Int> = followingDao.getTotalFollowings(userId)
}
