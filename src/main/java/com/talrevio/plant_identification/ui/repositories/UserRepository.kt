/*
 * Holds the current user's account data. It mixes two styles. Retrofit calls started with enqueue
 * return a new LiveData for each request. Suspend functions post to LiveData fields that every
 * caller shares. Every Retrofit failure goes to apiExceptionMutableLiveData, tagged with the name
 * of the operation. The signed-in user is stored in userDao, and currentUser reads it back from
 * there.
 */
package com.talrevio.plant_identification.ui.repositories

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.UserAvailabilityModel
import com.talrevio.plant_identification.utils.ApiException
import com.talrevio.plant_identification.utils.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All dependencies are lateinit fields that the injector fills after construction, so no
 * initializer in this class may read them.
 */
class UserRepository @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var socialApiServices: SocialApiServices

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var userDao: UserDao

    private val TAG = "UserRepository"
    /**
     * One error channel for all enqueued calls. The tag, such as "CREATE_USER" or
     * "GET_USER_BY_UID", tells observers which call failed.
     */
    val apiExceptionMutableLiveData = MutableLiveData<ApiException>()
    /**
     * Set only by fetchAllUsers: loading, then success or error.
     */
    val allUsers = MutableLiveData<Resource<List<User>>>()
    /**
     * Written only by reportUser and exposed read-only through getReportUserResponse().
     */
    private val reportUserResource = MutableLiveData<Resource<Int>>()

    /**
     * The signed-in user as stored locally, or null when nobody has signed in on this device.
     */
    val currentUser: User?
        get() = userDao.getCurrentUser()

    /**
     * Receives null when the check fails; the failure also goes to apiExceptionMutableLiveData.
     */
    fun checkUserAvailability(uid: String): LiveData<UserAvailabilityModel?> {
        // A fresh LiveData for each call, so each caller sees only the result of its own request.
        val mutableLiveData = MutableLiveData<UserAvailabilityModel?>()
        socialApiServices.checkUserAvailability(uid).enqueue(object :
            Callback<UserAvailabilityModel?> {
            override fun onResponse(
                call: Call<UserAvailabilityModel?>,
                response: Response<UserAvailabilityModel?>
            ) {
                // A non-success answer reports the error body and still goes on to post the body,
                // which Retrofit leaves null for such responses.
                if (!response.isSuccessful) {
                    apiExceptionMutableLiveData.postValue(
                        ApiException("CHECK_USER_AVAILABILITY", response.errorBody()?.string())
                    )
                }
                // Example: a 404 posts an ApiException, then posts null here.
                mutableLiveData.postValue(response.body())
            }

            override fun onFailure(call: Call<UserAvailabilityModel?>, t: Throwable) {
                apiExceptionMutableLiveData.postValue(
                    ApiException("CHECK_USER_AVAILABILITY", t.localizedMessage)
                )
                mutableLiveData.postValue(null)
            }
        })
        return mutableLiveData
    }

    /**
     * Receives only the created user; failures go to apiExceptionMutableLiveData.
     */
    fun createUser(user: User): LiveData<User> {
        val mutableLiveData = MutableLiveData<User>()
        socialApiServices.createUser(user).enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                val body = response.body()
                // A success with an empty body also goes to the else branch, where errorBody() is
                // null, so the error message is null.
                if (response.isSuccessful && body != null) {
                    mutableLiveData.postValue(body)
                } else {
                    apiExceptionMutableLiveData.postValue(
                        ApiException("CREATE_USER", response.errorBody()?.string())
                    )
                }
            }

            // After a failure the returned LiveData never receives a value.
            override fun onFailure(call: Call<User>, t: Throwable) {
                apiExceptionMutableLiveData.postValue(ApiException("CREATE_USER", t.localizedMessage))
            }
        })
        return mutableLiveData
    }

    fun insertUser(user: User) {
        // Not a suspend function, so the DAO call runs on the caller's thread.
        userDao.insert(user)
    }

    /**
     * Fetches the user of the signed-in Firebase account and stores it as the current user. Null
     * is posted when nobody is signed in or the server has no such user.
     */
    fun getUserByUID(): LiveData<User?> {
        val mutableLiveData = MutableLiveData<User?>()
        val uid = FirebaseAuth.getInstance().uid
        // With no Firebase user there is no request, and null is posted at once.
        if (uid == null) {
            mutableLiveData.postValue(null)
            return mutableLiveData
        }
        socialApiServices.getUserByUID(uid).enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The user is stored before it is posted, so the local copy is written before
                    // observers get it.
                    userDao.insert(body)
                } else {
                    apiExceptionMutableLiveData.postValue(
                        ApiException("GET_USER_BY_UID", response.errorBody()?.string())
                    )
                }
                // In the else branch the body is null, so observers receive null together with the
                // ApiException.
                mutableLiveData.postValue(body)
            }

            override fun onFailure(call: Call<User?>, t: Throwable) {
                apiExceptionMutableLiveData.postValue(ApiException("GET_USER_BY_UID", t.localizedMessage))
                mutableLiveData.postValue(null)
            }
        })
        return mutableLiveData
    }

    suspend fun fetchAllUsers() {
        // Loading is posted before the request, so observers can show progress.
        allUsers.postValue(Resource.loading(null))
        try {
            allUsers.postValue(Resource.success(socialApiServices.getAllUsers()))
        } catch (ex: Exception) {
            allUsers.postValue(Resource.error(ex.message.toString(), null))
        }
    }

    /**
     * Returns null when no token has been saved.
     */
    fun getNotificationToken(): String? =
        preferenceManager.getString(PreferenceManager.Key.NOTIFICATION_TOKEN, null)

    /**
     * Forgets the signed-in user on this device only; the server keeps the account.
     */
    suspend fun deleteUser() {
        userDao.deleteAll()
    }

    suspend fun reportUser(userId: Int) {
        try {
            reportUserResource.postValue(Resource.loading(null))
            val res = socialApiServices.reportUser(userId)
            // Only the answer 1 counts as a report, the same rule deleteComment uses.
            if (res == 1) {
                reportUserResource.postValue(Resource.success(res))
            } else {
                reportUserResource.postValue(Resource.error("could not report. try again", null))
            }
        } catch (ex: Exception) {
            reportUserResource.postValue(Resource.error(ex.message.toString(), null))
            Log.d(TAG, "reportUser: ${ex.message}")
        }
    }

    fun getReportUserResponse(): LiveData<Resource<Int>> = reportUserResource
}
