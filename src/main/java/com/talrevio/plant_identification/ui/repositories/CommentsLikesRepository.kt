/*
 * Bridges the social server and the local tables for post comments and likes. Write paths call
 * SocialApiServices and then update the DAOs, and each fetch replaces a post's rows in one step.
 * Read paths return the DAOs' LiveData or lists unchanged, so the screens update when those tables
 * change. Failures are only logged, except in deleteComment, which reports its states through
 * deleteCommentResponseResource.
 */
package com.talrevio.plant_identification.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrevio.plant_identification.database.daos.CommentsDao
import com.talrevio.plant_identification.database.daos.LikeDao
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.daos.UserLikesDao
import com.talrevio.plant_identification.database.entities.Comment
import com.talrevio.plant_identification.database.entities.PostLikeDto
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.CommentRequestModel
import com.talrevio.plant_identification.network.models.LikeRequestModel
import com.talrevio.plant_identification.network.models.PostCommentsDto
import com.talrevio.plant_identification.utils.Resource
import javax.inject.Inject

/**
 * Comments and likes of posts. Server answers are copied into the local tables, and the screens
 * observe those tables.
 */
class CommentsLikesRepository @Inject constructor(
    private val socialApiServices: SocialApiServices,
    private val userRepository: UserRepository
) {

    @Inject
    lateinit var commentDao: CommentsDao

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var userLikesDao: UserLikesDao

    @Inject
    lateinit var postLikeDao: LikeDao

    private val TAG = "CommentsLikesRepository"
    /**
     * Shared by every deleteComment call. Observers see loading, then success with the server's
     * answer, or an error message.
     */
    val deleteCommentResponseResource = MutableLiveData<Resource<Int>>()

    /**
     * On success the stored comment appears in getCommentsOfPost observers. On failure the caller
     * gets no signal, only a log line.
     */
    suspend fun addComment(comment: CommentRequestModel, postCreatorId: Int) {
        try {
            val postComment = socialApiServices.addComment(comment, postCreatorId)
            commentDao.asyncInsert(postComment.toComment())
        } catch (ex: Exception) {
            Log.d(TAG, "addComment: ${ex.message}")
        }
    }

    /**
     * Live view of the post's stored comments, which change through addComment, deleteComment and
     * fetchPostComments.
     */
    fun getCommentsOfPost(postId: Int): LiveData<List<Comment>>? =
        commentDao.getCommentsOfPost(postId)

    /**
     * A single read of the same rows, with no observation.
     */
    fun getTotalCommentsOfPost(postId: Int): List<Comment>? =
        commentDao.getCommentsOfPostList(postId)

    fun getTotalNoOfComments(postId: Int): LiveData<Int> = commentDao.getTotalComments(postId)

    /**
     * The local copy is removed only when the server answers 1.
     */
    suspend fun deleteComment(commentId: Int) {
        // postValue lets this suspend function run on any thread.
        deleteCommentResponseResource.postValue(Resource.loading(null))
        try {
            val res = socialApiServices.deleteComment(commentId)
            // Any other answer, for example 0, posts an error and keeps the local comment.
            if (res == 1) {
                commentDao.deleteComment(commentId)
                deleteCommentResponseResource.postValue(Resource.success(res))
            } else {
                deleteCommentResponseResource.postValue(
                    Resource.error("could not delete comment. try again", null)
                )
            }
        } catch (ex: Exception) {
            // When the exception has no message, toString() on the null gives the text "null".
            deleteCommentResponseResource.postValue(Resource.error(ex.message.toString(), null))
        }
    }

    /**
     * Replaces the stored comments of the post with the server's list.
     */
    suspend fun fetchPostComments(postId: Int) {
        try {
            val comments = socialApiServices.getPostComments(postId).postComments
            // The network call comes first, so a failed request leaves the stored comments
            // untouched. Deleting before inserting drops comments that the server no longer has.
            commentDao.deleteCommentsOfPost(postId)
            commentDao.asyncInsert(comments.map { it.toComment() })
        } catch (ex: Exception) {
            Log.d(TAG, "fetchPostComments: ${ex.message}")
        }
    }

    suspend fun like(postId: Int, userId: Int) {
        try {
            // The server's accepted state is reloaded, so the like totals and the like status
            // follow. fetchPostLikes catches its own errors, so a failed reload is logged there
            // and not here.
            socialApiServices.like(LikeRequestModel(postId, userId))
            fetchPostLikes(postId)
        } catch (ex: Exception) {
            Log.d(TAG, "like: ${ex.message}")
        }
    }

    suspend fun unlike(postId: Int, userId: Int) {
        try {
            // Mirrors like(): the likes are reloaded after the server call.
            socialApiServices.unlike(LikeRequestModel(postId, userId))
            fetchPostLikes(postId)
        } catch (ex: Exception) {
            Log.d(TAG, "unlike: ${ex.message}")
        }
    }

    /**
     * Replaces the stored likes of the post with the server's list.
     */
    suspend fun fetchPostLikes(postId: Int) {
        try {
            val likes = socialApiServices.getPostLikes(postId).likes
            // Same order as fetchPostComments: fetch, then delete, then insert.
            postLikeDao.deleteLikesOfPost(postId)
            postLikeDao.asyncInsert(likes)
        } catch (ex: Exception) {
            Log.d(TAG, "fetchPostLikes: ${ex.message}")
        }
    }

    /**
     * Emits the user's like of the post, or null while the user has not liked it.
     */
    fun getLikeStatus(postId: Int, userId: Int): LiveData<PostLikeDto.Like>? =
        postLikeDao.getLike(postId, userId)

    fun getPostLikes(postId: Int): LiveData<List<PostLikeDto.Like>>? =
        postLikeDao.getLikesOfPost(postId)

    fun getTotalNoOfLikes(postId: Int): LiveData<Int> = postLikeDao.getTotalLikes(postId)

    /**
     * Converts a server comment into the local entity. Its createdAt becomes dateTime.
     */
    private fun PostCommentsDto.PostComment.toComment() = Comment(
        commentId = commentId,
        postId = postId,
        userId = userId,
        userName = userName,
        userImageUrl = userImageUrl,
        userBio = userBio,
        commentStr = commentStr,
        dateTime = createdAt
    )
}
