/*
 * Declares Room access to the FollowingUser table, whose rows record the users followed by a given
 * followerUserId. It has a suspend insert that overwrites on conflict, a live list, a live lookup
 * of one user and follower pair, a live count, and a blocking delete of one follower's rows.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.FollowingRest

@Dao
interface FollowingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<FollowingRest.Following.FollowingUser>): List<Long>

    @Query("SELECT * FROM FollowingUser WHERE followerUserId = :followerUserId")
    fun getFollowings(followerUserId: Int): LiveData<List<FollowingRest.Following.FollowingUser>>

    /**
     * The nullable parameters bind as SQL NULL, and col = NULL matches nothing, so a null argument
     * always emits null.
     */
    @Query("SELECT * FROM FollowingUser WHERE userId = :userId AND followerUserId = :followerUserId LIMIT 1")
    fun getFollowing(userId: Int?, followerUserId: Int?): LiveData<FollowingRest.Following.FollowingUser?>

    @Query("SELECT COUNT(*) FROM FollowingUser WHERE followerUserId = :followerUserId")
    fun getTotalFollowings(followerUserId: Int): LiveData<Int>

    @Query("DELETE FROM FollowingUser WHERE followerUserId = :followerUserId")
    fun deleteFollowings(followerUserId: Int)
}
