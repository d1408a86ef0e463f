/*
 * Robolectric tests for the profile screens and their follow lists, driven against the replacement
 * backend. Each test starts from Accounts.reset(). It builds users, posts, likes and follows on
 * the backend through the Accounts helpers before it opens a screen. It then polls the views with
 * waitFor, because the screens load their data on other threads. The activities started from a
 * screen are read with startedActivity or openList; each read takes one intent from Robolectric's
 * queue, so the order of the reads matters.
 */
package com.talrevio.plant_identification.accounts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.accounts.Accounts.follow
import com.talrevio.plant_identification.accounts.Accounts.followerIds
import com.talrevio.plant_identification.accounts.Accounts.like
import com.talrevio.plant_identification.accounts.Accounts.newPost
import com.talrevio.plant_identification.accounts.Accounts.serverUser
import com.talrevio.plant_identification.accounts.Accounts.signIn
import com.talrevio.plant_identification.accounts.Accounts.startedActivity
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.settle
import com.talrevio.plant_identification.ui.viewModels.ProfileViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.ui.activities.CreatePostActivity
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.activities.ProfileActivity
import com.talrevio.plant_identification.ui.activities.UsersActivity
import com.talrevio.plant_identification.ui.fragments.ProfileFragment
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My profile page, other users' profiles, follow lists and logging out, against the backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Without this, a signed-in user, static follow lists or device-account properties left by an
     * earlier test would change what these screens load.
     */
    @Before
    fun setUp() = Accounts.reset()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The main screen on its profile page. */
    private fun myProfilePage(): Pair<MainActivity, View> {
        // setup() runs the activity through create, start and resume before the bottom bar's
        // profile button is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.profile))
        var page: View? = null
        // The fragment can be attached after the tap returns, so this polls until a
        // ProfileFragment exists and has a view; firstOrNull keeps the check from throwing while
        // there is none.
        waitFor("the profile page") {
            page = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.view
            page != null
        }
        return main to page!!
    }

    private fun openProfileOf(user: User): ProfileActivity {
        // The helper is set before the activity is built, so it is already in place when
        // ProfileActivity is created.
        UserProfileDataTransferHelper.user = user
        return Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    }

    private fun openList(from: Activity): UsersActivity {
        // This takes the started intent from the queue and rebuilds the activity from it, so the
        // list gets the extras its caller put in.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(UsersActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UsersActivity::class.java, intent).setup().get()
    }

    private fun rowNames(list: UsersActivity, count: Int): Set<String> {
        val rv = list.findViewById<RecyclerView>(R.id.users_profiles_rv)
        // This waits for exactly count attached rows. The result is a set, so row order does not
        // matter, but two rows with the same name would count as one.
        waitFor("the rows") { rv.childCount == count }
        return (0 until rv.childCount).map { text(rv.getChildAt(it), R.id.user_profile_name) }.toSet()
    }

    @Test
    fun myProfileShowsMeMyPostsAndCountsAfterAPostAndAFollow() {
        // Tracing the counts below: one post, liked once by friend; follow(me, friend) makes
        // friend a follower of me, and follow(friend, me) makes me follow friend. That gives 1, 1,
        // 1, 1.
        val me = signIn("Rosa Fern", country = "Leeds, UK")
        val friend = serverUser("Tom Reed")
        val post = newPost(me, "Basil")
        like(post.postId, friend)
        follow(me, friend)
        follow(friend, me)

        val (main, page) = myProfilePage()
        waitFor("the counts") {
            listOf(R.id.post_counts, R.id.likes_counts, R.id.followers_counts, R.id.following_counts)
                .map { text(page, it) } == listOf("1", "1", "1", "1")
        }
        assertEquals("Rosa Fern", text(page, R.id.user_name))
        assertEquals("Leeds, UK", text(page, R.id.location))

        val posts = page.findViewById<RecyclerView>(R.id.profile_post_RV)
        waitFor("my post") { posts.childCount == 1 }
        click(posts.getChildAt(0))
        // Tapping a row both starts the details screen and records the tapped post in
        // MainActivity.PostHelper.post.
        assertEquals(PostDetailsActivity::class.java.name, startedActivity(main))
        assertEquals(post.postId, MainActivity.PostHelper.post!!.postId)
    }

    @Test
    fun aReportedPostLeavesMyProfileAndTheRowAfterItStillOpensItsOwnPost() {
        val me = signIn("Rosa Fern")
        val posts = listOf(newPost(me, "Basil"), newPost(me, "Mint"))
        val (_, page) = myProfilePage()
        val rv = page.findViewById<RecyclerView>(R.id.profile_post_RV)
        waitFor("my posts") { rv.childCount == 2 }

        click(rv.getChildAt(0))
        // This does not assume which of the two posts is in row 0. The post that the tap recorded
        // is the one that gets reported.
        val reported = MainActivity.PostHelper.post!!
        MainActivity.PostHelper.postReportLiveData.value = reported
        waitFor("the reported post to go") { rv.childCount == 1 }
        click(rv.getChildAt(0))
        // After removal, the row now at position 0 must open the remaining post, not the one
        // reported from that position.
        assertEquals(posts.map { it.postId }.single { it != reported.postId }, MainActivity.PostHelper.post!!.postId)
    }

    @Test
    fun aFailedLoadOfMyPostsIsShownOnce() {
        signIn("Rosa Fern")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The account is gone from the server, so loading its posts fails.
        runBlocking { main.userRepository.deleteUser() }
        // The new local user keeps the Firebase uid but has a userId the backend does not hold, so
        // the page's post load fails.
        main.userRepository.insertUser(User(userId = 987654, uid = FirebaseAuth.getInstance().uid, name = "Rosa Fern"))
        click(main.findViewById(R.id.profile))
        waitFor("the error") { ShadowToast.shownToastCount() > 0 }
        // settle lets any further error toasts appear before the count is reset, so the next check
        // counts only the second failure.
        settle()

        ShadowToast.reset()
        val page = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // ViewModelProvider on the same fragment returns that fragment's existing
        // ProfileViewModel, so this repeats the load on the instance the page observes.
        ViewModelProvider(page)[ProfileViewModel::class.java].fetchUserPost(987654)
        waitFor("the error again") { ShadowToast.shownToastCount() > 0 }
        settle()
        // One toast for the second failure means the first failure's error was not shown again.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aSignedOutUserOnTheProfilePageIsSentToSignIn() {
        // No signIn ran after reset, so opening the profile page with nobody signed in must start
        // LoginActivity.
        val (main, _) = myProfilePage()
        assertEquals(LoginActivity::class.java.name, startedActivity(main))
    }

    @Test
    fun followAndUnfollowOnAnotherProfileChangeTheButtonAndTheCounts() {
        val me = signIn("Rosa Fern")
        val other = serverUser("Tom Reed")
        val profile = openProfileOf(other)
        val button = profile.findViewById<TextView>(R.id.add_friend_btn)
        // This checks the button label and the follower count together, so a state where only one
        // of them has changed does not pass.
        fun shows(label: Int, followers: String) =
            button.text == profile.getString(label) && text(profile.window.decorView, R.id.followers_counts) == followers
        waitFor("the profile") { text(profile.window.decorView, R.id.user_name) == "Tom Reed" && shows(R.string.follow, "0") }

        click(button)
        waitFor("following") { shows(R.string.following, "1") }
        // The backend itself must now list me as the only follower, not just the screen.
        assertEquals(listOf(me.userId), followerIds(other))

        click(button)
        waitFor("not following") { shows(R.string.follow, "0") }
        assertEquals(emptyList<Int>(), followerIds(other))
        // serverUser made this user with no country, so the location field is empty.
        assertEquals("", text(profile.window.decorView, R.id.location))
    }

    @Test
    fun myOwnProfileHasNoFollowButtonAndSignedOutVisitorsAreSentToSignIn() {
        val me = signIn("Rosa Fern")
        // On your own profile the follow button is INVISIBLE, which is not the same as GONE.
        assertEquals(View.INVISIBLE, openProfileOf(me).findViewById<View>(R.id.add_friend_btn).visibility)

        FirebaseAuth.getInstance().signOut()
        val profile = openProfileOf(serverUser("Tom Reed"))
        // This runs after signOut, so even another user's profile sends the visitor to sign-in.
        assertEquals(LoginActivity::class.java.name, startedActivity(profile))
    }

    @Test
    fun myFollowersAreListedAndATapOpensTheirProfile() {
        val me = signIn("Rosa Fern")
        // follow(me, user) makes each new user a follower of me, giving two followers.
        listOf("Tom Reed", "Ada Birch").forEach { follow(me, serverUser(it)) }
        val (main, page) = myProfilePage()
        // The tap below is made only after the fragment's static follower list holds both users.
        waitFor("the followers") { ProfileFragment.FollowFollowingUserHelper.followerUsersFragment.size == 2 }

        click(page.findViewById(R.id.followers))
        val list = openList(main)
        assertEquals(setOf("Tom Reed", "Ada Birch"), rowNames(list, 2))

        val rv = list.findViewById<RecyclerView>(R.id.users_profiles_rv)
        // Whichever name is in row 0 is read first, so the check does not depend on row order.
        val tapped = text(rv.getChildAt(0), R.id.user_profile_name)
        click(rv.getChildAt(0))
        assertEquals(ProfileActivity::class.java.name, startedActivity(list))
        assertEquals(tapped, UserProfileDataTransferHelper.user!!.name)
    }

    @Test
    fun anotherUsersFollowingsAreListedFromTheirProfile() {
        signIn("Rosa Fern")
        val other = serverUser("Tom Reed")
        // Here the other user is the follower, so the other user's following count becomes 1.
        follow(serverUser("Ada Birch"), other)
        val profile = openProfileOf(other)
        waitFor("the followings") { text(profile.window.decorView, R.id.following_counts) == "1" }
        // Both the count and the static following list must be filled before the tap opens the
        // list.
        waitFor("the followings list") { ProfileActivity.FollowFollowingUserHelper.followingUsers.size == 1 }

        click(profile.findViewById(R.id.following))
        assertEquals(setOf("Ada Birch"), rowNames(openList(profile), 1))
    }

    private fun openUsersList(type: String, userId: Int): UsersActivity =
        Robolectric.buildActivity(UsersActivity::class.java, Intent()
            .putExtra("USERS_ACTIVITY_TYPE", type).putExtra("USER_ID", userId)).setup().get()

    @Test
    fun myEmptyFollowerListOffersToCreateAPostAndOtherEmptyListsDoNot() {
        val me = signIn("Rosa Fern")
        val mine = openUsersList("FOLLOWERS_EXTRA_KEY", me.userId!!)
        // Only a user's own empty follower list shows this message and the create-post button; the
        // resource names are used as they stand.
        assertEquals(mine.getString(R.string.no_followers_ye), text(mine.window.decorView, R.id.no_users_yet_tv))
        click(mine.findViewById(R.id.create_post_btn))
        assertEquals(CreatePostActivity::class.java.name, startedActivity(mine))

        val other = serverUser("Tom Reed").userId!!
        // For another user, each list type shows its own message, and the create-post button is
        // not shown.
        for ((type, message) in listOf("FOLLOWERS_EXTRA_KEY" to R.string.no_followers_yet,
            "FOLLOWING_EXTRA_KEY" to R.string.no_following_ye)) {
            val list = openUsersList(type, other)
            assertEquals(list.getString(message), text(list.window.decorView, R.id.no_users_yet_tv))
            assertFalse(list.findViewById<View>(R.id.create_post_btn).isShown)
        }
    }

    @Test
    fun logOutSignsOutForgetsTheUserAndShowsSignIn() {
        signIn("Rosa Fern")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isUserSignedIn())

        click(main.findViewById(R.id.logout))

        assertEquals(LoginActivity::class.java.name, startedActivity(main))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(UserProfileDataTransferHelper.user)
        // The local user is removed on another thread, so this polls until it is gone, while the
        // other checks hold right after the tap.
        waitFor("the local user to go") { main.userRepository.currentUser == null }
    }
}
