/*
 * Declares Room access to the Post table. Writes are a suspending single insert, a batch insert
 * that replaces existing rows, and an update, plus blocking deletes by owner or by post. LiveData
 * reads cover a user's posts, that user's summed like and view counts, one post's bookmark flag
 * and all bookmarked posts, while getPostById is a single suspending lookup that gives null when
 * the post is absent.
 */
package com.talrevio.plant_identification.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrevio.plant_identification.database.entities.LikeViewsModel
import com.talrevio.plant_identification.database.entities.Post

@Dao
interface PostDao {

    @Update
    suspend fun update(obj: Post)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: Post)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<Post>): List<Long>

    @Query("DELETE FROM Post WHERE userId = :userId")
    fun deleteAllPostByUserId(userId: Int)

    @Query("SELECT * FROM Post WHERE userId = :userId ORDER BY createdAt DESC")
    fun getPostsByUser(userId: Int): LiveData<List<Post>>

    /**
     * SUM over no rows gives NULL, so a user with no posts gets null for both counts, not zero.
     */
    @Query("SELECT SUM(likeCount) AS likeCount, SUM(watcherCount) AS watcherCount FROM Post WHERE userId = :userId")
    fun getTotalLikesByUserId(userId: Int): LiveData<LikeViewsModel>

    @Query("SELECT isBookMarked FROM Post WHERE postId = :postId")
    fun getBookmarkStatus(postId: Int): LiveData<Boolean>

    @Query("SELECT * FROM Post WHERE isBookMarked = 1")
    fun getAllBookmarked(): LiveData<List<Post>>

    @Query("SELECT * FROM Post WHERE postId = :postId")
    suspend fun getPostById(postId: Int): Post?

    @Query("DELETE FROM Post WHERE postId = :postId")
    fun deletePostByPostId(postId: Int)
}
