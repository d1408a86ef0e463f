/*
 * Backs the create-post flow by supplying category choices, making a cache file for a captured
 * photo, starting the photo upload, sending the post and storing the server's reply locally. Image
 * upload and post creation hand their work to PostRepository and return its LiveData, so the
 * screen observes upload status, image path and response there rather than receiving values
 * directly. The current user comes from UserRepository and is read fresh on each call.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.repositories.PostRepository
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.utils.ImageUploadingStatus

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePostViewModel @Inject constructor(val userRepository: UserRepository,private val postRepository: PostRepository) :
    ViewModel() {
    lateinit var userDao: UserDao

    private val TAG="CreatePostViewModel"
    fun getCurrentUser(): User? {
        return userRepository.currentUser
    }
    /**
     * Builds a new list on every call with nine labels in fixed order, the last being the
     * don't-know choice.
     */
    fun getCategoriesList():ArrayList<String>{
        return arrayListOf(MyApplication.mInstance.getString(R.string.plants_generic),MyApplication.mInstance.getString(R.string.succulent),
            MyApplication.mInstance.getString(R.string.herbs),MyApplication.mInstance.getString(R.string.foliage),MyApplication.mInstance.getString(R.string.mushrooms),
            MyApplication.mInstance.getString(R.string.trees),MyApplication.mInstance.getString(R.string.shrubs),MyApplication.mInstance.getString(R.string.vegetables),MyApplication.mInstance.getString(R.string.i_don_t_know))
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp has one-second resolution, but createTempFile inserts its own unique part
        // between prefix and suffix, so two photos taken in the same second still get distinct
        // names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = MyApplication.mInstance.cacheDir
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
    fun uploadPostImage(file: File) : LiveData<ImageUploadingStatus>{
        // Launched on viewModelScope, so an upload still running is cancelled once the ViewModel
        // is cleared; the LiveData below is returned at once, before the upload finishes.
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.uploadPostImage(file)
        }
        return postRepository.getImageUploadingStatus()
    }

    /**
     * With no current user, a null userId is passed on to the repository rather than the call
     * returning early.
     */
    fun createPost(postModel: CreatePostModel): MutableLiveData<ResponsePostModel?> {
        // Get current user
        val currentUser = getCurrentUser()
        // Call createPost in post repository
       return postRepository.createPost(currentUser?.userId,postModel)

    }
    fun getImagePath(): MutableLiveData<String> {
       return postRepository.getImagePath()
    }

    fun insertPostInDB(responsePostModel: ResponsePostModel) {
        // A standalone scope rather than viewModelScope, so the local insert is not cancelled when
        // this ViewModel is cleared; with no current user nothing is inserted.
        CoroutineScope(Dispatchers.IO).launch {
            userRepository.currentUser?.let { currentUser ->
                val post = responsePostModel.toPostObject(responsePostModel,currentUser)
                postRepository.insertPostLocally(post)
                Log.d(TAG, "insertPostInDB: ")
            }
        }

    }

}
