/*
 * Backs a post-details screen by passing comment, like, bookmark, report, delete and view-count
 * actions to the repositories and handing back their LiveData. Writes run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared, and most of them run on Dispatchers.IO. Reads
 * return repository LiveData directly. deleteComment, getPostById, reportPost and deletePost start
 * their work and then return the repository's result holder at once, so the caller gets the
 * outcome by observing it. Actions that need a user check userRepo.currentUser and do nothing when
 * it is null.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.talrevio.plant_identification.database.entities.Comment
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.PostLikeDto
import com.talrevio.plant_identification.network.models.CommentRequestModel
import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository
import com.talrevio.plant_identification.ui.repositories.PostRepository
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostDetailsViewModel @Inject constructor(
    private val postRepo: PostRepository,
    private val commentsLikesRepo: CommentsLikesRepository,

    private val userRepo: UserRepository,
    private val postRepository: PostRepository
) :
    ViewModel() {

    /**
     * Only addPostData fills this list, and each call appends four more entries, so calling it
     * twice leaves eight.
     */
    var postArrayList: ArrayList<Post> = ArrayList()
    private val TAG = "PostDetailsViewModel"
    /**
     * Appends fixed sample posts that share all field values except the author name of the fourth
     * one.
     */
    fun addPostData() {
        postArrayList.add(
            Post(
                0, "",
                1694169513134,
                0, "Jane Doe", "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "", "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80", "", 200, 100,"",false
            )
        )
        postArrayList.add(
            Post(
                0, "",
                1694169513134,
                0, "Jane Doe", "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "", "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80", "", 200, 100,"",false
            )
        )
        postArrayList.add(
            Post(
                0, "",
                1694169513134,
                0, "Jane Doe", "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "", "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80", "", 200, 100,"",false
            )
        )
        postArrayList.add(
            Post(
                0, "",
                1694169513134,
                0, "John Roe", "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "", "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80", "", 200, 100,"",false
            )
        )
    }

    fun addComment(commentStr: String, postId: Int, postCreatorId: Int) {
        Log.d(TAG, "addComment: ${userRepo.currentUser?.userId}")
        // The user check comes before the request is built, so no request or coroutine is created
        // without a signed-in user.
        if (userRepo.currentUser != null) {
            val comment = CommentRequestModel(
                postId = postId,
                userId = userRepo.currentUser?.userId,
                message = commentStr
            )
            // Fire-and-forget: nothing is returned, so the new comment shows up only through the
            // LiveData from getCommentsOfPost.
            viewModelScope.launch(Dispatchers.IO) {
                commentsLikesRepo.addComment(comment, postCreatorId)
            }
        }
    }

    fun getCommentsOfPost(postId: Int): LiveData<List<Comment>>? {
        return commentsLikesRepo.getCommentsOfPost(postId)
    }

    fun like(postId: Int) {
        // The user id is read inside the coroutine, so the like is sent only if a user is still
        // present when the coroutine runs.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.currentUser?.userId?.let {
                commentsLikesRepo.like(
                    postId = postId,
                    userId = it
                )
            }
        }
    }

    /**
     * Returns null when no user is signed in, so callers must handle null before observing.
     * Otherwise the LiveData is keyed by this post and the current user id.
     */
    fun getPostLikeStatus(postId: Int): LiveData<PostLikeDto.Like>? {
        userRepo.currentUser?.userId?.let {
            return commentsLikesRepo.getLikeStatus(
                postId,
                it
            )
        }
        return null
    }

    fun unLike(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.currentUser?.userId?.let {
                commentsLikesRepo.unlike(
                    postId = postId,
                    userId = it
                )
            }
        }
    }


    /**
     * A null commentId skips the delete but still returns the repository's response holder. The
     * delete also runs only when a user is present, although the user id is not passed on.
     * Observers see whatever result the repository last posted there.
     */
    fun deleteComment(commentId: Int?): LiveData<Resource<Int>>? {
        commentId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                userRepo.currentUser?.userId?.let { commentsLikesRepo.deleteComment(commentId = id) }
            }
        }
        return commentsLikesRepo.deleteCommentResponseResource
    }

    fun fetchPostLikesComments(postId: Int) {
        // There is no dispatcher argument, so this runs on viewModelScope's default main
        // dispatcher. Comments are fetched before likes, one after the other in the same
        // coroutine.
        viewModelScope.launch {
            commentsLikesRepo.fetchPostComments(postId)
            commentsLikesRepo.fetchPostLikes(postId)
        }
    }

    fun getPostLikes(postId: Int): LiveData<List<PostLikeDto.Like>>? {
        return commentsLikesRepo.getPostLikes(postId)
    }

    fun getTotalNoOfComments(postId: Int): LiveData<Int> {
        return commentsLikesRepo.getTotalNoOfComments(postId)
    }

    fun getTotalNoOfLikes(postId: Int): LiveData<Int> {
        return commentsLikesRepo.getTotalNoOfLikes(postId)
    }

    /**
     * Returns a plain list, not LiveData, so it is a snapshot taken when called and does not
     * update afterwards.
     */
    fun getTotalCommentsOfPost(postId: Int): List<Comment>? {
        return commentsLikesRepo.getTotalCommentsOfPost(postId)
    }

    fun addWatchCount(postId: Int) {
        // Hands the post id to the repository's watcher-count update off the main thread and
        // returns no result.
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.addWatcherCount(postId)
        }
    }

    /**
     * The fetch is launched and the repository's holder is returned at once. Its value arrives
     * later, when the fetch posts it.
     */
    fun getPostById(postId: Int): MutableLiveData<Resource<Post>> {
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.fetchSinglePostById(postId)
        }
        return postRepo.getSinglePostByIdResource()
    }
    fun bookmark(post:Post?) {
        // Passes the whole post, which may be null, to updatePost on the main dispatcher.
        viewModelScope.launch {
            postRepo.updatePost(post)
        }
    }

    fun insertPostInLocalDb(post: Post) {
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.insertPostLocally(post)
        }
    }

    fun getPostBookmarkStatus(postId: Int): LiveData<Boolean> {
        return postRepo.getBookmarkStatus(postId)
    }

    /**
     * Follows the deleteComment pattern: a null id skips the report, but the status LiveData is
     * still returned.
     */
    fun reportPost(postId: Int?): LiveData<Resource<Int>>? {
        postId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                postRepo.reportPost(id)
            }
        }
        return postRepo.getReportPostResourceStatus()
    }

    /**
     * A null id launches nothing, and callers still get the repository's delete-response holder to
     * observe.
     */
    fun deletePost(postId: Int?): LiveData<Resource<Int>>? {
        postId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                postRepo.deletePost(id)
            }
        }
        return postRepo.getDeletePostResponseResource()
    }

    fun deleteLocalSavedPost(postId: Int) {
        // Runs directly on the caller's thread rather than in a coroutine.
        postRepo.deleteLocalSavedPost(postId)
    }

}
