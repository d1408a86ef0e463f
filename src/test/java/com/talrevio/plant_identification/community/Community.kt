/*
 * Shared setup for the community tests: the app's own Retrofit service pointed at the replacement
 * backend, plus helpers that create users and posts on it. reset() returns the category and post
 * statics to their starting values and signs out of Firebase. signIn creates the backend user
 * first, then signs that uid in to Firebase and stores the backend's copy of the user in the app's
 * local database, so the backend, Firebase and the local user all agree.
 */
package com.talrevio.plant_identification.community

import android.app.Activity
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.module.MyModule
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.fragments.HomeFragment
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import java.util.Base64
import java.util.UUID

/**
 * What the community tests share: the replacement backend reached through the app's own
 * SocialApiServices and a signed-in user.
 */
object Community {

    /**
     * Starting the backend first sets the base-URL properties before MyModule builds the service.
     */
    val api: SocialApiServices by lazy {
        TestBackend.start()
        MyModule().provideSocialApiServices(RuntimeEnvironment.getApplication(), OkHttpClient())
    }

    /** Clears the process-wide state that the screens share, as a fresh start of the app has it. */
    fun reset() {
        TestBackend.start()
        FirebaseAuth.getInstance().signOut()
        // Both category values go back to "All", so a filter chosen in one test does not narrow
        // the next test's feed.
        HomeFragment.currentCategory = "All"
        MyApplication.category.value = "All"
        MainActivity.PostHelper.post = null
        MainActivity.PostHelper.posts = ArrayList()
        UserProfileDataTransferHelper.user = null
    }

    /** A user made on the backend only. */
    fun newUser(name: String): User {
        val uid = "uid-" + UUID.randomUUID()
        return api.createUser(User(name = name, uid = uid, email = "$uid@mail.example", bio = "grows ferns"))
            .execute().body()!!
    }

    /** A user made on the backend, signed in to Firebase and stored by UserRepository. */
    fun signIn(name: String = "Ann Green"): User {
        val user = newUser(name)
        val uid = user.uid!!
        // The token has three dot-separated parts, each base64url-encoded without padding: an
        // empty JSON header, a payload whose sub is the backend uid, and a fixed text as the third
        // part.
        val payload = """{"sub":"$uid","name":"$name"}"""
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = "${encoder.encodeToString("{}".toByteArray())}.${encoder.encodeToString(payload.toByteArray())}.sig"
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        // This is a separate database handle, used only to store the user and then closed. The
        // user saved is the backend's copy, with its userId.
        val database = MyModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        UserRepository().apply { userDao = database.userDao() }.insertUser(user)
        database.close()
        return user
    }

    /**
     * By default the post has category "Herbs" and an empty imageUrl; tests pass other values to
     * check category filters or images.
     */
    fun newPost(user: User, title: String, category: String = "Herbs", imageUrl: String = ""): ResponsePostModel =
        api.createPost(user.userId!!, CreatePostModel().apply {
            this.title = title
            this.category = category
            this.location = "Leeds, UK"
            this.imageUrl = imageUrl
            this.description = "about $title"
        }).execute().body()!!

    /** The post as the feed receives it from the server. */
    fun feedPost(postId: Int): Post = runBlocking { api.getPostByPostId(postId) }

    fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

}
