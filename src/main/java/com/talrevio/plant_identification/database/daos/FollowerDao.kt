/*
 * Declares Room access to the FollowerUser table, whose rows are tied to a followed user. It has a
 * suspend insert that overwrites on conflict and returns rowids, a live list and a live count of
 * one user's followers, and a blocking delete of all of them.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.FollowerRest

@Dao
interface FollowerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<FollowerRest.Follower.FollowerUser>): List<Long>

    @Query("SELECT * FROM FollowerUser WHERE followedUserId = :followedUserId")
    fun getFollowers(followedUserId: Int): LiveData<List<FollowerRest.Follower.FollowerUser>>

    @Query("SELECT COUNT(*) FROM FollowerUser WHERE followedUserId = :followedUserId")
    fun getTotalFollowers(followedUserId: Int): LiveData<Int>

    @Query("DELETE FROM FollowerUser WHERE followedUserId = :followedUserId")
    fun deleteFollowers(followedUserId: Int)
}
