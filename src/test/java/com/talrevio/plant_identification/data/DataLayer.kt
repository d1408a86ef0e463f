/*
 * Builds the app's data layer for Robolectric tests from MyModule's provider methods and the
 * generated repository factories, starting the test backend before the service is created. The
 * constructor makes one OkHttp client, one SocialApiServices and one AppDatabase. Each repository
 * method then builds a new repository whose DAO providers all read that one database, so what one
 * repository writes the next can see. newUser and newPost seed the backend straight through the
 * service, around the repositories. await lets a test block until a LiveData delivers a matching
 * value while Robolectric's main looper is drained.
 */
package com.talrevio.plant_identification.data

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.database.AppDatabase
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.module.MyModule
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.network.models.CreatePostModel
import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository
import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository_Factory
import com.talrevio.plant_identification.ui.repositories.FollowRepository
import com.talrevio.plant_identification.ui.repositories.FollowRepository_Factory
import com.talrevio.plant_identification.ui.repositories.PostRepository
import com.talrevio.plant_identification.ui.repositories.PostRepository_Factory
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.repositories.UserRepository_Factory
import java.util.UUID
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data layer as MyModule and the committed factories wire it: the OkHttp client with its two
 * interceptors, the social service pointed at the replacement backend, the Room database and the
 * repositories built by their _Factory classes.
 */
class DataLayer {
    private val module = MyModule()
    val app: Context = RuntimeEnvironment.getApplication()
    val api: SocialApiServices
    val database: AppDatabase

    /**
     * TestBackend.start runs first so the service built below finds the backend up. api and
     * database are vals assigned only here, so they stay fixed for the object's life.
     */
    init {
        TestBackend.start()
        val client = module.provideUnsafeOkHttpClient(
            module.provideHttpLoggingInterceptor(),
            module.provideNetworkConnectionInterceptor(app)
        )
        api = module.provideSocialApiServices(app, client)
        database = module.provideAppDatabase(app)
    }

    /**
     * Each call builds a fresh UserRepository. The Provider lambdas run when the factory's get
     * builds it, so the preference manager and DAO come from MyModule at that moment.
     */
    fun userRepository(): UserRepository = UserRepository_Factory.create(
        Provider { app },
        Provider { api },
        Provider { module.providePreferenceManager(app) },
        Provider { module.provideUserDao(database) }
    ).get()

    fun postRepository(): PostRepository = PostRepository_Factory.create(
        Provider { module.provideUserDao(database) },
        Provider { module.providePostDao(database) },
        Provider { api }
    ).get()

    /**
     * The UserRepository handed in is a new one built by userRepository, not one shared with other
     * callers.
     */
    fun commentsLikesRepository(): CommentsLikesRepository = CommentsLikesRepository_Factory.create(
        Provider { api },
        Provider { userRepository() },
        Provider { module.provideCommentsDao(database) },
        Provider { module.provideUserDao(database) },
        Provider { module.provideUserLikesDao(database) },
        Provider { module.provideLikeDao(database) }
    ).get()

    fun followRepository(): FollowRepository = FollowRepository_Factory.create(
        Provider { module.provideFollowerDao(database) },
        Provider { module.provideFollowingDao(database) },
        Provider { api },
        Provider { module.provideUserDao(database) }
    ).get()

    fun close() = database.close()

    /** A user made on the backend through the app's service. */
    fun newUser(name: String): User =
        api.createUser(User(name = name, uid = "uid-" + UUID.randomUUID(), bio = "grows ferns"))
            .execute().body()!!

    /** A post of the user made on the backend through the app's service; returns its id. */
    fun newPost(user: User, title: String, category: String = "Herbs"): Int =
        api.createPost(user.userId!!, CreatePostModel().apply {
            // Location and description are fixed here; only the title and category vary between
            // seeded posts.
            this.title = title
            this.category = category
            this.location = "Leeds, UK"
            this.description = "about $title"
        }).execute().body()!!.postId
}

/**
 * Observes the LiveData, running main-thread work, until a value it delivers meets the condition
 * (within timeoutMs), and returns that value.
 */
fun <T> LiveData<T>.await(what: String, timeoutMs: Long = 10_000, condition: (T?) -> Boolean): T? {
    // delivered tells "nothing emitted yet" apart from an emitted null, so a condition that
    // accepts null passes only after the LiveData has really emitted.
    var delivered = false
    var last: T? = null
    val observer = Observer<T> { delivered = true; last = it }
    // observeForever needs no lifecycle owner. The finally block always removes the observer, on
    // success and on timeout alike.
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Draining the main looper lets posted values and other main-thread work reach the
            // observer. Background threads keep running during the sleep below.
            shadowOf(Looper.getMainLooper()).idle()
            // The condition sees only the latest value, so a passing value that is overwritten
            // before this check is missed.
            if (delivered && condition(last)) return last
            // Throws IllegalStateException naming the last value once the deadline passes, after
            // about 10 s with the default timeoutMs.
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; last value: $last" }
            Thread.sleep(10)
        }
    } finally {
        removeObserver(observer)
    }
}
