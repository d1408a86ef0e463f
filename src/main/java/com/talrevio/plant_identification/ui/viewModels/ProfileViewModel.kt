/*
 * Serves a user profile screen: it starts loads of that user's posts and follow data through the
 * injected repositories, and passes report, follow and unfollow actions on to them. Every write
 * runs as a coroutine on the IO dispatcher in viewModelScope, so it returns before the work ends
 * and is cancelled when the ViewModel is cleared. The get methods only delegate to a repository,
 * so callers read outcomes there. Posts for the user held by UserProfileDataTransferHelper are
 * requested once at construction, while follow data waits for an explicit fetchFollowFollowing
 * call. Follow and unfollow act for the repository's current user.
 */
package com.talrevio.plant_identification.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository
import com.talrevio.plant_identification.ui.repositories.FollowRepository
import com.talrevio.plant_identification.ui.repositories.PostRepository
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All four repositories come in by constructor injection, and each public read below is a direct
 * delegation to one of them.
 */
class ProfileViewModel @Inject constructor(
    private val postRepo: PostRepository,
    private val followRepo: FollowRepository,
    private val commentsLikesRepo: CommentsLikesRepository,
    private val userRepo: UserRepository,

    ) : ViewModel() {


    private var postArrayList = ArrayList<Post>()

    /**
     * Runs once per instance, so later changes to the helper's user are not picked up here.
     */
    init {
      // If the helper holds no user, or that user has no id, no posts are requested, and the
      // screen must call fetchUserPost itself.
      UserProfileDataTransferHelper.user?.userId?.let {
          fetchUserPost(it)
      }
    }

    fun addPostData() {
        postArrayList.add(
            Post(
                postId = 0,
                location = "",
                createdAt = 1694169513134,
                userId = 0,
                userName = "Lena Marsh",
                title = "What a plant",
                likeCount = 111,
                imageUrl = "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                category = "",
                userImage = "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                userBio = "",
                watcherCount = 200,
                commentCount = 100,
                description = "",
                isBookMarked = false
            )
        )
        postArrayList.add(
            Post(
                postId = 0,
                location = "",
                createdAt = 1694169513134,
                userId = 0,
                userName = "Lena Marsh",
                title = "What a plant",
                likeCount = 111,
                imageUrl = "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                category = "",
                userImage = "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                userBio = "",
                watcherCount = 200,
                commentCount = 100,
                description = "",
                isBookMarked = false
            )
        )
        postArrayList.add(
            Post(
                postId = 0,
                location = "",
                createdAt = 1694169513134,
                userId = 0,
                userName = "Lena Marsh",
                title = "What a plant",
                likeCount = 111,
                imageUrl = "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                category = "",
                userImage = "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                userBio = "",
                watcherCount = 200,
                commentCount = 100,
                description = "",
                isBookMarked = false
            )
        )
        postArrayList.add(
            Post(
                postId = 0,
                location = "",
                createdAt = 1694169513134,
                userId = 0,
                userName = "Lena Marsh",
                title = "What a plant",
                likeCount = 111,
                imageUrl = "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                category = "",
                userImage = "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                userBio = "",
                watcherCount = 200,
                commentCount = 100,
                description = "",
                isBookMarked = false
            )
        )
        postArrayList.add(
            Post(
                postId = 0,
                location = "",
                createdAt = 1694169513134,
                userId = 0,
                userName = "Tomas Reed",
                title = "What a plant",
                likeCount = 111,
                imageUrl = "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                category = "",
                userImage = "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                userBio = "",
                watcherCount = 200,
                commentCount = 100,
                description = "",
                isBookMarked = false
            )
        )
    }

    /**
     * A computed property, so each access reads userRepo.currentUser again, and follow, unFollow
     * and getSingleFollower see the value at the moment they run, not at construction.
     */
    val currentUser
        get() = userRepo.currentUser

    fun reportUser(userId: Int){
        // The report runs in the background and this method returns nothing, so the screen learns
        // the outcome only through getReportUserResponse.
        viewModelScope.launch(Dispatchers.IO) {


            userRepo.reportUser(userId)
        }
    }

    fun getReportUserResponse() = userRepo.getReportUserResponse()


    //Posts

    fun fetchUserPost(userId: Int) {
        // Returns before the load finishes. Calling it twice for the same id starts two
        // independent loads, with no de-duplication here.
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.fetchUserPosts(userId)
        }
    }

    /**
     * Pure delegation. This line starts no load, so it relies on fetchUserPost, or the init block,
     * having requested the posts.
     */
    fun getPosts(userId: Int) = postRepo.getPosts(userId)

    fun getApiCallStatus() = postRepo.getApiCallStatus()


    fun getUserTotalLikes(userId: Int) = postRepo.getUserTotalLikes(userId)

    //Followers
    fun fetchFollowFollowing(userId: Int) {
        // Follower and following data is loaded only by this call, and nothing in the class calls
        // it automatically.
        viewModelScope.launch(Dispatchers.IO) {
            followRepo.fetchFollowersFollowings(userId)
        }
    }

    /**
     * Both ids may reach the repository as null: userId by its type, and the current user's id
     * when currentUser is null or has no userId.
     */
    fun getSingleFollower(userId: Int?) =
        followRepo.getSingleUserFollowStatus(userId, currentUser?.userId)

    fun unFollow(userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // currentUser is read inside the coroutine on the IO thread. With no current user or
            // no id, the request is dropped silently, with no error reported.
            currentUser?.let {
                it.userId?.let { followerUserId ->
                    followRepo.unFollow(
                        followedUserId = userId,
                        followerUserId = followerUserId
                    )
                }
            }
        }
    }

    /**
     * Mirrors unFollow: userId is the account being followed, and the current user's id is
     * recorded as the follower.
     */
    fun follow(userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            currentUser?.let {
                it.userId?.let { followerUserId ->
                    followRepo.follow(
                        followedUserId = userId,
                        followerUserId = followerUserId
                    )
                }
            }
        }
    }

    /**
     * The argument roles differ. Followers are looked up by the followed user's id and followings
     * by the follower's id, so for one profile both methods take that profile's id.
     */
    fun getFollowers(followedUserId: Int) = followRepo.getFollowersByUserId(followedUserId)

    fun getFollowings(followerUserId: Int) = followRepo.getFollowingsByUserId(followerUserId)

    /**
     * Counts come straight from the repository and are not derived from the follower and following
     * lists above.
     */
    fun getFollowersCount(userId: Int) = followRepo.getTotalFollowers(userId)

    fun getFollowingsCount(userId: Int) = followRepo.getTotalFollowings(userId)


}
