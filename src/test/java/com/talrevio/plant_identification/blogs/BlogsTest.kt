/*
 * Robolectric tests for the blogs page and for the article details screen. BlogsPageTest opens the
 * page through MainActivity's bottom bar. It reads the visible rows of the tab, popular and
 * article lists, taps tabs and checks the filtered articles. Because childCount counts only
 * attached rows, the tests use a wide screen so that every item is laid out. BlogsDetailsTest
 * opens BlogsDetailsActivity with an mId extra and checks the text, sub-sections and images for a
 * known id, and the empty screen for an unknown one.
 */
package com.talrevio.plant_identification.blogs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.settle
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.ui.activities.BlogsDetailsActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.fragments.BlogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * This reads only the attached children, so rows outside the laid-out area do not appear in the
 * result.
 */
private fun texts(list: RecyclerView, id: Int) =
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

/**
 * The two Indoor articles, in the order the list shows them. They are also the first two entries
 * of everyArticle.
 */
private val indoor = listOf(
    "Bright Corners: Choosing Plants for Indoor Light",
    "Keeping Houseplants Happy Through Winter"
)
/**
 * Every article in the order shown under All Blogs. The fourth, at index 3, is the one that id
 * "04" opens in BlogsDetailsTest.
 */
private val everyArticle = indoor + listOf(
    "Watering Well: How Much and How Often",
    "Yellow Leaves and Spots: Reading the Signs",
    "Green Gifts That Are Easy to Keep"
)

/** A wide screen, so that the horizontal tab and popular rows show every item at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class BlogsPageTest {

    /** The main screen with its blogs page opened by the bottom bar's blog button. */
    private fun open(): MainActivity {
        // The backend is started here because these tests do not call Accounts.reset.
        TestBackend.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.blog))
        return main
    }

    private fun page(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<BlogFragment>().single().requireView()

    @Test
    fun thePageShowsTabsPopularAndEveryArticleAndATabFiltersByTopic() {
        val blogsPage = page(open())
        val tabs = blogsPage.findViewById<RecyclerView>(R.id.categoriesRV)
        val popular = blogsPage.findViewById<RecyclerView>(R.id.popularRV)
        val blogs = blogsPage.findViewById<RecyclerView>(R.id.blogRV)
        // The wait also requires every tab name to be non-empty, so the exact tab list below is
        // not read while the tabs are still blank.
        waitFor("every article and tab") { texts(blogs, R.id.blog_text) == everyArticle && texts(tabs, R.id.categoryName).all { it.isNotEmpty() } }

        assertEquals(
            listOf("All Blogs", "Indoor Plants", "Plant Care", "Plant Diseases", "Plants for Gifts"),
            texts(tabs, R.id.categoryName)
        )
        // The popular row shows five items, and every one of them has the same title.
        assertEquals(List(5) { "Flower of the Day" }, texts(popular, R.id.popular_title))
        assertEquals("Indoor", texts(blogs, R.id.blog_tag)[0])

        // performClick without idling; the waitFor that follows runs the main looper. Tab index 1
        // is Indoor Plants, and index 3 is Plant Diseases.
        tabs.getChildAt(1).performClick()
        waitFor("the indoor articles") { texts(blogs, R.id.blog_text) == indoor }
        assertEquals(listOf("Indoor", "Indoor"), texts(blogs, R.id.blog_tag))

        tabs.getChildAt(3).performClick()
        waitFor("the diseases article") { texts(blogs, R.id.blog_text) == listOf("Yellow Leaves and Spots: Reading the Signs") }

        tabs.getChildAt(0).performClick()
        waitFor("every article again") { texts(blogs, R.id.blog_text) == everyArticle }

        // Two tabs tapped in quick succession: the second one's articles alone.
        tabs.getChildAt(3).performClick()
        tabs.getChildAt(1).performClick()
        waitFor("the indoor articles again") { texts(blogs, R.id.blog_text) == indoor }
        // settle gives any late result from the earlier tap time to arrive; the list must still
        // hold only the indoor articles afterwards.
        settle()
        assertEquals(indoor, texts(blogs, R.id.blog_text))
    }

    @Test
    fun tappingAnArticleOpensItsDetailsById() {
        val main = open()
        val blogs = page(main).findViewById<RecyclerView>(R.id.blogRV)
        waitFor("every article") { texts(blogs, R.id.blog_text) == everyArticle }

        // The third row, index 2, carries the id "03" in the started intent.
        click(blogs.getChildAt(2))

        val started = shadowOf(main).nextStartedActivity
        assertEquals(BlogsDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("03", started.getStringExtra("mId"))
    }
}

@RunWith(RobolectricTestRunner::class)
class BlogsDetailsTest {

    private fun open(id: String): Activity {
        // The id goes in as a String extra, the same form the blogs page sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), BlogsDetailsActivity::class.java).putExtra("mId", id)
        return Robolectric.buildActivity(BlogsDetailsActivity::class.java, intent).setup().get()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun anArticleOpenedByItsIdShowsItsTextImagesAndSubSections() {
        val activity = open("04")
        val root = activity.window.decorView
        val sections = listOf(R.id.subDetail1, R.id.subDetail2, R.id.subDetail3).map { activity.findViewById<View>(it) }
        // The third sub-section's description is waited on before the checks below are read.
        waitFor("the sub-sections") { text(sections[2], R.id.description_tv).isNotEmpty() }

        assertEquals("Yellow Leaves and Spots: Reading the Signs", text(root, R.id.title))
        assertEquals("20 July 2024", text(root, R.id.date))
        assertEquals("Plant Care Team", text(root, R.id.autherName))
        assertEquals(
            "Leaves show early when something is wrong. Knowing the common signs helps you act in time.",
            text(root, R.id.description)
        )
        assertEquals(listOf("Yellowing leaves", "Brown spots", "White powder"), sections.map { text(it, R.id.title_tv) })
        assertEquals("Soft yellow leaves often mean the roots are too wet.", text(sections[0], R.id.description_tv))

        // The header image and the three sub-section images are all loaded asynchronously, so this
        // waits for every drawable.
        val images = listOf(activity.findViewById<ImageView>(R.id.blog_img)) + sections.map { it.findViewById<ImageView>(R.id.sub_img) }
        waitFor("the images") { images.all { it.drawable != null } }
        images.forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun anIdTheAssetDoesNotHoldLeavesTheScreenEmpty() {
        val activity = open("99")
        // Only the main looper's clock moves on by one second; no background threads are waited
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = activity.window.decorView
        // With an unknown id, all four header fields stay empty, and the activity stays open
        // instead of finishing.
        assertEquals(listOf("", "", "", ""), listOf(R.id.title, R.id.date, R.id.autherName, R.id.description).map { text(root, it) })
        assertFalse(activity.isFinishing)
    }
}
