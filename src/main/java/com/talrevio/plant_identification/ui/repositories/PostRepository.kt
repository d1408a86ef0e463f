/*
 * Connects callers to two sources of post data: a remote social API service and a local post DAO.
 * Most remote operations report through LiveData holders owned by the repository. Each call posts
 * loading, then success or error, into its own holder, and callers read these through the getter
 * methods, so every caller of one instance shares the same holders. Fetching a user's posts or a
 * single post also writes the results into the local table, and screens can observe DAO queries
 * such as getPosts(userId) for them. createPost instead returns a new holder for each call and
 * sends its failures to the shared apiExceptionLiveData.
 */
package com.talrevio.plant_identification.ui.repositories

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talrevio.plant_identification.database.daos.PostDao
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.entities.LikeViewsModel
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.PostsDto
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.utils.ApiException
import com.talrevio.plant_identification.utils.ImageUploadingStatus
import com.talrevio.plant_identification.utils.Resource

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostRepository @Inject constructor(
    val userDao: UserDao,
    private val postDao: PostDao,
    private val socialApiServices: SocialApiServices
) {

    private val TAG = "PostRepository"
    /**
     * Receives the string body returned by a successful image upload; it keeps its previous value
     * when an upload fails.
     */
    private val uploadedImagePath = MutableLiveData<String>()
    internal val apiExceptionLiveData = MutableLiveData<ApiException>()
    private val uploadingStatus = MutableLiveData<ImageUploadingStatus>()
    /**
     * Only ever gets loading, success with null data, or error; the user's posts themselves reach
     * callers through getPosts(userId).
     */
    private val postsApiCallStatusResource = MutableLiveData<Resource<List<Post>>>()
    /**
     * Shared by fetchPosts and fetchPostsByCategory and returned by both getPosts() and
     * getPostsByCategory(), so whichever fetch posts last overwrites the other's result.
     */
    private val postsDtoResource = MutableLiveData<Resource<PostsDto>>()
    private val singlePostByIdResource = MutableLiveData<Resource<Post>>()
    private val reportPostResource = MutableLiveData<Resource<Int>>()
    private val deletePostResource = MutableLiveData<Resource<Int>>()



    /**
     * The request runs asynchronously via enqueue, so the returned holder starts empty and stays
     * empty on any failure. userId!! throws before any request is made when userId is null.
     */
    fun createPost(userId: Int?, postModel: CreatePostModel): MutableLiveData<ResponsePostModel?> {
        val mutableLiveData = MutableLiveData<ResponsePostModel?>()
        socialApiServices.createPost(userId!!, postModel).enqueue(object :
            Callback<ResponsePostModel?> {
            override fun onResponse(
                call: Call<ResponsePostModel?>,
                response: Response<ResponsePostModel?>
            ) {
                if (response.isSuccessful) {
                    // A successful response can still have a null body, and that null is posted
                    // unchanged.
                    mutableLiveData.postValue(response.body())
                } else {
                    // Failures carry the "CREATE_POST" tag so observers of the shared exception
                    // holder can tell which call failed.
                    apiExceptionLiveData.postValue(
                        ApiException(
                            "CREATE_POST",
                            response.errorBody()?.string()
                        )
                    )
                }
            }

            override fun onFailure(call: Call<ResponsePostModel?>, t: Throwable) {
                apiExceptionLiveData.postValue(ApiException("CREATE_POST", t.localizedMessage))

            }

        })
        return mutableLiveData
    }

    suspend fun uploadPostImage(file: File) {

        // The whole file is sent as a single multipart part named "image", under the file's own
        // name.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)

        uploadPostImage(body)
    }

    private suspend fun uploadPostImage(body: MultipartBody.Part) {
        // postValue allows this to run off the main thread. If several values are posted before
        // the main thread handles them, observers see only the last one, so a fast upload may
        // never show UPLOADING.
        uploadingStatus.postValue(ImageUploadingStatus.UPLOADING)

        try {
            val imgPath = socialApiServices.uploadImage(body)
            // The status is posted before the path, and both are delivered later on the main
            // thread.
            uploadingStatus.postValue(ImageUploadingStatus.UPLOADED_SUCCESSFULLY)
            uploadedImagePath.postValue(imgPath.string())

        } catch (ex: Exception) {
            // Any exception ends up here, including a failure while reading the response body, and
            // only its message is logged.
            uploadingStatus.postValue(ImageUploadingStatus.FAILED_UPLOADING)
            Log.d(TAG, "onFailure: ${ex.localizedMessage} ")
        }

    }

    fun getImageUploadingStatus(): LiveData<ImageUploadingStatus> {
        return uploadingStatus
    }

    /**
     * A null post is ignored without touching the DAO.
     */
    suspend fun updatePost(post: Post?) {
        post?.let {
            postDao.update(it)
        }
    }

    suspend fun addWatcherCount(postId: Int) {
        socialApiServices.addWatcherCount(postId)
    }

    /**
     * A null postId is looked up as id 0. When no stored row is found, the incoming post keeps its
     * own bookmark flag.
     */
    suspend fun insertPostLocally(post: Post){
        // The bookmark lives only in the local row, which this insert replaces.
        postDao.getPostById(post.postId ?: 0)?.let { post.isBookMarked = it.isBookMarked }
        postDao.asyncInsert(post)
    }

    suspend fun fetchPosts(pageNumber: Int) {

        postsDtoResource.postValue(Resource.loading(null))
        try {
            // The page size is fixed at 20 posts per page.
            val posts = socialApiServices.getPosts(pageNumber, 20)
            postsDtoResource.postValue(Resource.success(posts))
        } catch (ex: Exception) {
            postsDtoResource.postValue(Resource.error(ex.message.toString(), null))
        }
    }

    suspend fun fetchPostsByCategory(pageNumber: Int, category: String) {

        postsDtoResource.postValue(Resource.loading(null))
        try {
            Log.d("postDtoStatusRe", "before start")
            val posts = socialApiServices.getPostsByCategory(pageNumber, category)
            // An empty page is posted as success with null data rather than an empty DTO, so
            // observers see null when a category has no more posts.
            if (posts.posts.isNotEmpty()) {
                Log.d("postDtoStatusRe", "POST IN DATA ${posts.posts} === page $pageNumber ==== Category $category")
                postsDtoResource.postValue(Resource.success(posts))
            } else {
                Log.d("postDtoStatusRe", "POST IN NULL")
                postsDtoResource.postValue(Resource.success(null))
            }

            Log.d("postDtoStatusRe", "post viewmodel : ${posts.posts.size} ")
        } catch (ex: Exception) {
            postsDtoResource.postValue(Resource.error(ex.message.toString(), null))
        }

    }

    suspend fun fetchUserPosts(userId: Int) {

        postsApiCallStatusResource.postValue(Resource.loading(null))

        try {
            val posts = socialApiServices.getPostsByUserId(userId)

            // A non-empty result is inserted, but stored posts missing from the new list are not
            // removed here. An empty result deletes all of this user's stored posts.
            if (posts.posts.isNotEmpty()) {
                postDao.asyncInsert(posts.posts)
            }
            else{
                postDao.deleteAllPostByUserId(userId)
            }

            postsApiCallStatusResource.postValue(Resource.success(null))


        } catch (e: Exception) {

            postsApiCallStatusResource.postValue(Resource.error("Something went wrong in userPostsCall : $e", null))

        }

    }

    fun getPosts(userId: Int): LiveData<List<Post>> {
        return postDao.getPostsByUser(userId)
    }

    fun getUserTotalLikes(userId: Int): LiveData<LikeViewsModel>{
        return postDao.getTotalLikesByUserId(userId)
    }

    fun getBookmarkStatus(postId: Int): LiveData<Boolean> = postDao.getBookmarkStatus(postId)

    fun getBookmarkedPosts(): LiveData<List<Post>> {
        return postDao.getAllBookmarked()
    }

    suspend fun fetchSinglePostById(postId: Int) {
        singlePostByIdResource.postValue(Resource.loading(null))
        try {

            // A stored copy always wins, so this method never refreshes an existing local post
            // from the server.
            val local = postDao.getPostById(postId)

            if (local != null) {
                singlePostByIdResource.postValue(Resource.success(local))
            } else {
                val postModel = socialApiServices.getPostByPostId(postId)
                // Success is posted before the insert. If the insert then throws, observers
                // receive an error right after that success.
                singlePostByIdResource.postValue(Resource.success(postModel))
                postDao.asyncInsert(postModel)
            }

        } catch (ex: Exception) {
            singlePostByIdResource.postValue(Resource.error(ex.message.toString(), null))
            Log.d(TAG, "fetchSinglePostById: ${ex.message}")
        }

    }

    suspend fun reportPost(postId: Int) {
        try {
            reportPostResource.postValue(Resource.loading(null))

            val res = socialApiServices.reportPost(postId)
            // Only a result of exactly 1 counts as success; for example, 0 or 2 both post the
            // error.
            if (res == 1) {
                reportPostResource.postValue(Resource.success(res))
            } else {
                reportPostResource.postValue(Resource.error("could not report. try again", null))
            }

        } catch (ex: Exception) {
            reportPostResource.postValue(Resource.error(ex.message.toString(), null))
        }
    }
    suspend fun deletePost(postId: Int) {

        try {

            deletePostResource.postValue(Resource.loading(null))

            val res = socialApiServices.deletePost(postId)
            if (res == 1) {
                // The local row is removed only after the server returns 1. On any other result or
                // an exception, the local copy stays.
                postDao.deletePostByPostId(postId = postId)
                deletePostResource.postValue(Resource.success(res))

            } else {
                deletePostResource.postValue(
                    Resource.error(
                        "could not delete post. try again",
                        null
                    )
                )
            }

        } catch (ex: Exception) {
            // The exception's message is only logged; observers always get the same fixed text.
            deletePostResource.postValue(
                Resource.error(
                    "could not delete post. try again",
                    null
                )
            )

            Log.d(TAG, "deletePost: ${ex.message}")

        }
    }

    /**
     * Removes only the local row and makes no server request.
     */
    fun deleteLocalSavedPost(postId: Int) {
        postDao.deletePostByPostId(postId)
    }

    /**
     * Returns the mutable holder itself, so callers can also post values into it.
     */
    fun getApiCallStatus(): MutableLiveData<Resource<List<Post>>> =
        postsApiCallStatusResource

    fun getDeletePostResponseResource(): MutableLiveData<Resource<Int>> = deletePostResource

    fun getImagePath(): MutableLiveData<String> {
        return uploadedImagePath
    }


    /**
     * Returns the same holder as getPostsByCategory().
     */
    fun getPosts() = postsDtoResource

    fun getPostsByCategory() = postsDtoResource

    /**
     * Emits a stored post when one exists, otherwise the one fetched from the server.
     */
    fun getSinglePostByIdResource() = singlePostByIdResource

    fun getReportPostResourceStatus() = reportPostResource

}
