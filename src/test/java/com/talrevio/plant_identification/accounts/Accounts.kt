/*
 * Shared setup for the account tests, built on the app's own Retrofit service against the
 * replacement backend. reset() runs before each test and brings the statics, the Firebase session
 * and the google.account.* properties back to a fresh start. Tests build state in a set order:
 * deviceAccount sets the account that sign-in finds, serverUser or the post and follow helpers
 * make backend records, and signIn joins the two. The suspend API calls run inside runBlocking, so
 * each helper returns only after the backend has answered.
 */
package com.talrevio.plant_identification.accounts

import android.app.Activity
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.waitFor
import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.module.MyModule
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.LikeRequestModel
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.ProfileActivity
import com.talrevio.plant_identification.ui.activities.UsersActivity
import com.talrevio.plant_identification.ui.fragments.ProfileFragment
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowServiceManager
import java.util.UUID

/**
 * What the account tests share: the device's Google account (the settings the sign-in stand-in
 * reads) and the replacement backend reached through the app's own SocialApiServices.
 */
object Accounts {

    class Account(val id: String, val email: String, val name: String, val picture: String)

    /**
     * TestBackend.start() comes first so the base-URL properties exist before MyModule builds the
     * service; otherwise the service would be built from the shipped server.properties.
     */
    val api: SocialApiServices by lazy {
        TestBackend.start()
        MyModule().provideSocialApiServices(RuntimeEnvironment.getApplication(), OkHttpClient())
    }

    /**
     * Clears the process-wide state that the screens share, as a fresh start of the app has it.
     * Robolectric's Android 15 has a framework credential service that never answers; without it,
     * as on a device that lacks one, androidx.credentials takes the provider in the manifest.
     */
    fun reset() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        TestBackend.start()
        FirebaseAuth.getInstance().signOut()
        // With these cleared, sign-in finds no device account until deviceAccount runs again; the
        // test for a refused sign-in depends on this.
        listOf("id", "email", "name", "picture").forEach { System.clearProperty("google.account.$it") }
        UserProfileDataTransferHelper.user = null
        UsersActivity.isFromFragment = false
        // Each list is replaced with a new empty instance, so counts and rows left by an earlier
        // test cannot leak into the next one.
        ProfileActivity.FollowFollowingUserHelper.followerUsers = ArrayList()
        ProfileActivity.FollowFollowingUserHelper.followingUsers = ArrayList()
        ProfileFragment.FollowFollowingUserHelper.followerUsersFragment = ArrayList()
        ProfileFragment.FollowFollowingUserHelper.followingUsersFragment = ArrayList()
    }

    /** Puts a Google account on the device; sign-in answers for it. */
    fun deviceAccount(name: String): Account {
        val id = UUID.randomUUID().toString()
        // The UUID gives each account a unique id, and the email and picture URL are both built
        // from that id. The picture is served from the replacement backend's own base URL.
        val account = Account(id, "$id@mail.example", name, TestBackend.server.baseUrl + "images/$id")
        System.setProperty("google.account.id", account.id)
        System.setProperty("google.account.email", account.email)
        System.setProperty("google.account.name", account.name)
        System.setProperty("google.account.picture", account.picture)
        return account
    }

    /** A user made on the backend only. */
    fun serverUser(name: String, uid: String = "uid-" + UUID.randomUUID(), country: String? = null): User =
        api.createUser(User(name = name, uid = uid, email = "$uid@mail.example", country = country))
            .execute().body()!!

    /** Opens sign-in, accepts the rules and so asks for the Google account. */
    fun signInWithGoogle(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.findViewById(R.id.login))
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.accepted_btn))
        return login
    }

    /** A user known to the backend who signs in on this device through the sign-in screen. */
    fun signIn(name: String, country: String? = null): User {
        // The account's id is used as the backend uid, so the backend already knows this user and
        // sign-in finishes without going on to profile creation. A finishing LoginActivity marks
        // that sign-in is done.
        val user = serverUser(name, deviceAccount(name).id, country)
        val login = signInWithGoogle()
        waitFor("sign-in") { login.isFinishing }
        return user
    }

    /**
     * execute() is synchronous, and body()!! throws when the backend answers with an error,
     * because Retrofit gives no body then.
     */
    fun newPost(user: User, title: String): ResponsePostModel =
        api.createPost(user.userId!!, CreatePostModel().apply {
            this.title = title
            category = "Herbs"
            location = "Leeds, UK"
            imageUrl = ""
            description = "about $title"
        }).execute().body()!!

    /**
     * A suspend call, so runBlocking waits for the backend's answer before returning.
     */
    fun like(postId: Int, user: User) = runBlocking { api.like(LikeRequestModel(postId, user.userId!!)) }

    /**
     * The first argument is the user being followed. For example, follow(me, friend) adds friend
     * to me's followers.
     */
    fun follow(followed: User, follower: User) =
        runBlocking { api.follow(followedUserId = followed.userId!!, followerUserId = follower.userId!!) }

    /**
     * Returns the userIds of the followers, in the order the backend lists them.
     */
    fun followerIds(user: User) =
        runBlocking { api.getFollowers(user.userId!!).followers.map { it.followerUser.userId } }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the next
     * started activity. It returns null when none was started.
     */
    fun startedActivity(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

}
