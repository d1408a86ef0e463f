/*
 * Drives the home page feed in MainActivity under Robolectric against the test backend. It covers
 * paging, filtering by category from the strip and from the SearchActivity grid, opening a post
 * and its author's profile, pull to refresh, and the login gate for creating posts. Each test
 * seeds users and posts, launches the screen and polls with waitFor until the PostsAdapter list
 * matches. settle then lets later loads end, and the assertions are repeated so a late page or a
 * repeated post would show. noPostTwice checks that no postId appears twice in the adapter list.
 */
package com.talrevio.plant_identification.community

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.community.Community.newPost
import com.talrevio.plant_identification.community.Community.newUser
import com.talrevio.plant_identification.settle
import com.talrevio.plant_identification.community.Community.signIn
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.ui.activities.CreatePostActivity
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.activities.ProfileActivity
import com.talrevio.plant_identification.ui.activities.SearchActivity
import com.talrevio.plant_identification.ui.adapters.PostsAdapter
import com.talrevio.plant_identification.ui.fragments.HomeFragment
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The community feed on the main screen's home page, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @Before
    fun setUp() = Community.reset()

    @After
    fun tearDown() = Community.reset()

    /**
     * setup() takes the activity through create, start and resume, so the feed's first load has
     * begun when this returns.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The home page's root view; single() fails unless exactly one HomeFragment is attached.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    private fun feed(main: MainActivity) =
        home(main).findViewById<RecyclerView>(R.id.post_rv).adapter as PostsAdapter

    private fun titles(main: MainActivity) = feed(main).arrayList.map { it.title }

    /**
     * Comparing the list with its distinct() keeps order, so a failure shows both lists side by
     * side with the duplicate visible.
     */
    private fun noPostTwice(main: MainActivity) =
        feed(main).arrayList.map { it.postId }.let { assertEquals(it.distinct(), it) }

    @Test
    fun theFeedLoadsPageAfterPageNewestFirst() {
        val author = newUser("Lu Bright")
        // Posts are created oldest first, so reversing gives the expected newest-first order, with
        // "Seedling 25" on top.
        val mine = (1..25).map { newPost(author, "Seedling $it").title }.reversed()

        val main = launch().get()

        // 25 posts take more than one page to load, so this waits for the paging to have fetched
        // them all in order.
        waitFor("the first two pages") { titles(main).take(25) == mine }
        // After settle, the same check must still hold, so a further page that reordered or
        // repeated posts would fail it.
        settle()
        assertEquals(mine, titles(main).take(25))
        noPostTwice(main)
    }

    @Test
    fun aCategoryOnTheStripReloadsTheFeedWithItAndAnEmptyOneShowsNoPosts() {
        val author = newUser("Mo Dale")
        newPost(author, "Chives", "Herbs")
        newPost(author, "Dill", "Herbs")
        newPost(author, "Birch", "Trees")
        val main = launch().get()
        // Birch was created last, so it leads the unfiltered feed.
        waitFor("the feed") { titles(main).firstOrNull() == "Birch" }
        settle()

        val strip = home(main).findViewById<RecyclerView>(R.id.categoriesRV)
        // Position 1 on the strip must be the Herbs category before it is tapped.
        assertEquals("Herbs", strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.categoryName).text)
        click(strip.findViewHolderForAdapterPosition(1)!!.itemView)

        // Dill is newer than Chives, so it must come first among the herbs.
        waitFor("the herbs") { titles(main).take(2) == listOf("Dill", "Chives") }
        settle()
        // Category names are compared ignoring case, so only posts of the chosen category may
        // remain.
        assertTrue(feed(main).arrayList.all { it.category.equals("Herbs", ignoreCase = true) })
        noPostTwice(main)

        // Shrubs has no posts: the herbs go and nothing takes their place.
        click(strip.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor("the empty shrubs") { titles(main).isEmpty() }
        settle()
        // After settle, the list must still be empty, so no late load of another category filled
        // it back in.
        assertEquals(emptyList<String>(), titles(main))
    }

    @Test
    fun seeAllOpensTheCategoriesAndTheChosenOneReloadsTheFeed() {
        val author = newUser("Ned Shaw")
        newPost(author, "Porcini", "Mushrooms")
        newPost(author, "Ash", "Trees")
        val controller = launch()
        val main = controller.get()
        waitFor("the feed") { titles(main).firstOrNull() == "Ash" }

        // See all starts SearchActivity, which the test builds from the recorded intent.
        click(home(main).findViewById(R.id.seeAll))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val grid = search.findViewById<RecyclerView>(R.id.categoriesRV)
        // The grid lays out only visible rows, so it is scrolled to position 6 and given time to
        // lay out before its view holder is read.
        grid.scrollToPosition(6)
        settle(100)
        val mushrooms = grid.findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals("Mushrooms", mushrooms.findViewById<TextView>(R.id.categoryName).text)
        click(mushrooms)
        // Choosing a category finishes the search screen.
        assertTrue(search.isFinishing)
        // Only when the main screen resumes does the feed apply the chosen category and reload.
        controller.pause().resume()

        waitFor("the mushrooms") { titles(main).firstOrNull() == "Porcini" }
        settle()
        assertTrue(feed(main).arrayList.all { it.category.equals("Mushrooms", ignoreCase = true) })
        noPostTwice(main)
    }

    @Test
    fun aPostOpensItsDetailsAndItsAuthorsPictureOpensTheProfile() {
        newPost(newUser("Ola Frey"), "Lavender")
        val main = launch().get()
        waitFor("the feed") { titles(main).firstOrNull() == "Lavender" }
        // The first row holds the only post, Lavender.
        val row = home(main).findViewById<RecyclerView>(R.id.post_rv).findViewHolderForAdapterPosition(0)!!.itemView

        click(row)
        assertEquals(PostDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The feed hands the post to details through MainActivity.PostHelper.post, not through the
        // intent.
        assertEquals("Lavender", MainActivity.PostHelper.post!!.title)

        click(row.findViewById(R.id.profile_lay))
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The author is passed to the profile screen through UserProfileDataTransferHelper.user.
        assertEquals("Ola Frey", UserProfileDataTransferHelper.user!!.name)
    }

    @Test
    fun pullingToRefreshBringsNewPostsAndRepeatsNone() {
        val author = newUser("Pia Lowe")
        newPost(author, "Aster")
        val main = launch().get()
        waitFor("the feed") { titles(main).firstOrNull() == "Aster" }
        settle()
        // This post is created after the first load, so only a refresh can bring it in.
        newPost(author, "Begonia")

        val swipe = home(main).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)
        // SwipeRefreshLayout offers no public way to fire its refresh listener, so the private
        // mListener field is read by reflection and onRefresh is called, as a pull gesture would
        // do.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        waitFor("the new post") { titles(main).take(2) == listOf("Begonia", "Aster") }
        settle()
        noPostTwice(main)
        // The refreshing spinner must be turned off once the reload ends.
        assertTrue(!swipe.isRefreshing)
    }

    @Test
    fun creatingAPostAsksSignedOutUsersToLogInFirst() {
        // No user is signed in here, so creating a post must be refused.
        val main = launch().get()

        click(home(main).findViewById(R.id.create_post))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        signIn()
        // Once a user is signed in, the share button opens the create screen instead of login.
        click(home(main).findViewById(R.id.sharePost))
        assertEquals(CreatePostActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
