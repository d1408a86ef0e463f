/*
 * Declares the Room access for comments. It has suspend inserts that overwrite on conflict, a live
 * and a blocking read of one post's comments sorted newest dateTime first, a live count per post,
 * and two blocking deletes, one by postId and one by commentId.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.Comment

@Dao
interface CommentsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: Comment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<Comment>): List<Long>

    /**
     * Rows whose dateTime is NULL come out last, because SQLite sorts NULL below every value and
     * DESC reverses that; dateTimes 100, 300 and NULL arrive as 300, 100, NULL.
     */
    @Query("SELECT * FROM Comment WHERE postId = :postId ORDER BY dateTime DESC")
    fun getCommentsOfPost(postId: Int): LiveData<List<Comment>>

    @Query("SELECT * FROM Comment WHERE postId = :postId ORDER BY dateTime DESC")
    fun getCommentsOfPostList(postId: Int): List<Comment>

    @Query("SELECT COUNT(*) FROM Comment WHERE postId = :postId")
    fun getTotalComments(postId: Int): LiveData<Int>

    @Query("DELETE FROM Comment WHERE postId = :postId")
    fun deleteCommentsOfPost(postId: Int)

    @Query("DELETE FROM Comment WHERE commentId = :commentId")
    fun deleteComment(commentId: Int)
}
