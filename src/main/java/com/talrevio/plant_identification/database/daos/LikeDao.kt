/*
 * Declares the Room queries on the PostLike table. It has a suspending batch insert that replaces
 * existing rows and three LiveData reads: all likes on a post, one user's like on a post, and the
 * number of likes on a post. A blocking delete removes all likes on one post.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.PostLikeDto

@Dao
interface LikeDao {

    /**
     * A stored row that clashes on a key is replaced rather than duplicated, and the call returns
     * one row ID per element of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<PostLikeDto.Like>): List<Long>

    @Query("SELECT * FROM PostLike WHERE postId = :postId ORDER BY createdAt DESC")
    fun getLikesOfPost(postId: Int): LiveData<List<PostLikeDto.Like>>

    @Query("SELECT * FROM PostLike WHERE postId = :postId AND userId = :userId LIMIT 1")
    fun getLike(postId: Int, userId: Int): LiveData<PostLikeDto.Like>

    @Query("SELECT COUNT(*) FROM PostLike WHERE postId = :postId")
    fun getTotalLikes(postId: Int): LiveData<Int>

    @Query("DELETE FROM PostLike WHERE postId = :postId")
    fun deleteLikesOfPost(postId: Int)
}
