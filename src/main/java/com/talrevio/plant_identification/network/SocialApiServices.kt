/*
 * Declares the social server endpoints for Retrofit, resolved against the social.base.url setting
 * with bodies converted by Moshi. Methods that return Call do nothing until the caller executes or
 * enqueues them. The suspend methods send their request when called and throw on a non-2xx status
 * or a network failure.
 */
package com.talrevio.plant_identification.network

import com.talrevio.plant_identification.database.entities.FollowerRest
import com.talrevio.plant_identification.database.entities.FollowingRest
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.PostLikeDto
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.database.entities.UserLikesDto
import com.talrevio.plant_identification.network.models.CommentRequestModel
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.LikeRequestModel
import com.talrevio.plant_identification.network.models.PostCommentsDto
import com.talrevio.plant_identification.network.models.PostsDto
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.network.models.UserAvailabilityModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's social server. Report, delete, unlike, follow and unfollow answer 1 when done.
 */
interface SocialApiServices {

    // Users

    @GET("users/availability/{uid}")
    fun checkUserAvailability(@Path("uid") uid: String): Call<UserAvailabilityModel?>

    @POST("users")
    fun createUser(@Body user: User): Call<User>

    @GET("users/uid/{uid}")
    fun getUserByUID(@Path("uid") uid: String): Call<User?>

    /**
     * Fetches every user in one response, since no paging parameter is sent.
     */
    @GET("users")
    suspend fun getAllUsers(): List<User>

    @POST("users/{userId}/report")
    suspend fun reportUser(@Path("userId") userId: Int): Int

    // Posts

    @POST("users/{userId}/posts")
    fun createPost(
        @Path("userId") userId: Int,
        @Body postModel: CreatePostModel
    ): Call<ResponsePostModel?>

    /**
     * The caller builds the part with its own name and content headers, and the raw reply comes
     * back unparsed, so whoever reads it must close it.
     */
    @Multipart
    @POST("images")
    suspend fun uploadImage(@Part body: MultipartBody.Part): ResponseBody

    /**
     * Sends no body; the reply is read as a bare JSON number.
     */
    @POST("posts/{postId}/views")
    suspend fun addWatcherCount(@Path("postId") postId: Int): Int

    /**
     * Both values go in the query string, so getPosts(2, 10) requests
     * posts?pageNumber=2&pageSize=10.
     */
    @GET("posts")
    suspend fun getPosts(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): PostsDto

    /**
     * Only the page number and category are sent, so the request carries no page size.
     */
    @GET("posts/category")
    suspend fun getPostsByCategory(
        @Query("pageNumber") pageNumber: Int,
        @Query("category") category: String
    ): PostsDto

    /**
     * No paging parameters are sent, so one request asks for all of the user's posts.
     */
    @GET("users/{userId}/posts")
    suspend fun getPostsByUserId(@Path("userId") userId: Int): PostsDto

    @GET("posts/{postId}")
    suspend fun getPostByPostId(@Path("postId") postId: Int): Post

    @POST("posts/{postId}/report")
    suspend fun reportPost(@Path("postId") postId: Int): Int

    @DELETE("posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: Int): Int

    // Comments

    @POST("comments")
    suspend fun addComment(
        @Body comment: CommentRequestModel,
        @Query("postCreatorId") postCreatorId: Int
    ): PostCommentsDto.PostComment

    @GET("posts/{postId}/comments")
    suspend fun getPostComments(@Path("postId") postId: Int): PostCommentsDto

    @DELETE("comments/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: Int): Int

    // Likes

    @POST("likes")
    suspend fun like(@Body like: LikeRequestModel): UserLikesDto.UserLike

    @HTTP(method = "DELETE", path = "likes", hasBody = true)
    suspend fun unlike(@Body like: LikeRequestModel): Int

    @GET("posts/{postId}/likes")
    suspend fun getPostLikes(@Path("postId") postId: Int): PostLikeDto

    // Follows

    @POST("users/{followerUserId}/following/{followedUserId}")
    suspend fun follow(
        @Path("followedUserId") followedUserId: Int,
        @Path("followerUserId") followerUserId: Int
    ): Int

    /**
     * Path values bind by name, so the followed id is the first argument but the last path
     * segment; for example, unFollow(7, 3) sends DELETE users/3/following/7, as follow does with
     * POST.
     */
    @DELETE("users/{followerUserId}/following/{followedUserId}")
    suspend fun unFollow(
        @Path("followedUserId") followedUserId: Int,
        @Path("followerUserId") followerUserId: Int
    ): Int

    @GET("users/{userId}/followers")
    suspend fun getFollowers(@Path("userId") userId: Int): FollowerRest

    @GET("users/{userId}/following")
    suspend fun getFollowings(@Path("userId") userId: Int): FollowingRest
}
