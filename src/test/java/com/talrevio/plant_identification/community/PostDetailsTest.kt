/*
 * Exercises PostDetailsActivity under Robolectric against the test backend. It covers view
 * counting, related posts, likes, comments, bookmarks, reporting, sharing and the login gate for
 * signed-out users. The screen reads its post from MainActivity.PostHelper.post rather than from
 * the intent. open therefore sets that field before building the activity, and feedPost supplies a
 * post in the form the feed receives it. Each test seeds the backend first. It then checks both
 * the screen (drawable resource ids, texts, sheets, snackbars, toasts) and the server or local
 * database, polling with waitFor and using settle to let loads in flight finish.
 */
package com.talrevio.plant_identification.community

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.community.Community.api
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.community.Community.feedPost
import com.talrevio.plant_identification.community.Community.newPost
import com.talrevio.plant_identification.community.Community.newUser
import com.talrevio.plant_identification.settle
import com.talrevio.plant_identification.community.Community.signIn
import com.talrevio.plant_identification.community.Community.snackbarText
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.module.MyModule
import com.talrevio.plant_identification.network.models.CommentRequestModel
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.fragments.CommentsBottomSheetFragment
import com.talrevio.plant_identification.ui.fragments.LikeBottomSheetFragment
import com.talrevio.plant_identification.ui.fragments.ReportPostDialogFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** A post's details screen, opened from the feed, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {

    @Before
    fun setUp() = Community.reset()

    @After
    fun tearDown() = Community.reset()

    /** Opens the post as the feed does: through PostHelper. */
    private fun open(post: Post): PostDetailsActivity {
        // The field must be set before the build, because the screen reads it while being created.
        MainActivity.PostHelper.post = post
        return Robolectric.buildActivity(PostDetailsActivity::class.java).setup().get()
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so the like and bookmark
     * states can be compared with R.drawable ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Only laid-out children are read, so this lists the names the sheet actually shows, not
     * everything in its adapter.
     */
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_profile_name_tv).text.toString() }

    @Test
    fun openingAPostCountsAViewShowsItAndOpensARelatedPost() {
        val author = newUser("Bo Reed")
        val shown = feedPost(newPost(author, "Fern by the window", "Foliage").postId)
        val related = feedPost(newPost(author, "Monstera leaf", "Foliage").postId)
        val other = feedPost(newPost(author, "Old oak", "Trees").postId)
        // PostHelper.posts is the pool for related posts. Of three posts, only the other Foliage
        // post qualifies, because the shown post itself is left out.
        MainActivity.PostHelper.posts = mutableListOf(shown, related, other)

        val activity = open(shown)

        // Opening the screen reports one view to the server, visible there as watcherCount 1.
        waitFor("the view to reach the server") { feedPost(shown.postId!!).watcherCount == 1 }
        waitFor("the title") { activity.binding.postTitle.text.toString() == "Fern by the window" }
        val relatedList = activity.binding.relatedPostRv
        assertEquals(1, relatedList.adapter!!.itemCount)
        click(relatedList.getChildAt(0))
        // assertSame checks that the very object from PostHelper.posts becomes the current post,
        // not a copy made from the server.
        assertSame(related, MainActivity.PostHelper.post)
        assertEquals(PostDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening a related post starts a new details screen and finishes this one.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun likeAndUnlikeShowTheStateAndCountAndWhoLiked() {
        signIn("Cy Moss")
        val post = feedPost(newPost(newUser("Di Holm"), "Basil on the sill").postId)
        val activity = open(post)
        val heart = activity.binding.likeHeart
        waitFor("not liked") { activity.binding.likesCount.text == "0" && icon(heart) == R.drawable.dislike }
        settle() // the screen's own first read of the likes replaces the stored ones; let it end first

        // performClick, followed by an immediate icon check, proves the heart flips before the
        // server answers; the count waits for the server below.
        activity.binding.likeBtn.performClick()
        assertEquals(R.drawable.like, icon(heart))
        waitFor("one like") { activity.binding.likesCount.text == "1" && icon(heart) == R.drawable.like }
        // The server itself must hold exactly one like for the post.
        assertEquals(1, runBlocking { api.getPostLikes(post.postId!!) }.likes.size)

        // Tapping the count opens the likers sheet, found by the tag "LikeFragment", which lists
        // the names and shows the total.
        click(activity.binding.likesCount)
        val sheet = activity.supportFragmentManager.findFragmentByTag("LikeFragment") as LikeBottomSheetFragment
        val likers = sheet.dialog!!.findViewById<RecyclerView>(R.id.contents_rv)
        waitFor("the liker") { texts(likers) == listOf("Cy Moss") }
        assertEquals("1", sheet.dialog!!.findViewById<TextView>(R.id.number_of_tv).text.toString())
        sheet.dismiss()

        activity.binding.likeBtn.performClick()
        // Unliking flips the icon back at once; the count and the server follow asynchronously.
        assertEquals(R.drawable.dislike, icon(heart))
        waitFor("no like") { activity.binding.likesCount.text == "0" && icon(heart) == R.drawable.dislike }
        assertTrue(runBlocking { api.getPostLikes(post.postId!!) }.likes.isEmpty())
    }

    @Test
    fun aCommentIsAddedListedInTheSheetAndDeletedByLongPress() {
        val me = signIn("Eve Ash")
        val author = newUser("Fay Lind")
        val post = feedPost(newPost(author, "Mint patch").postId)
        runBlocking {
            // Two comments are added through the api before the screen opens, "First!" and then
            // "Thanks all", so the screen loads them on start.
            api.addComment(CommentRequestModel(post.postId!!, author.userId, "First!"), author.userId!!)
            api.addComment(CommentRequestModel(post.postId!!, author.userId, "Thanks all"), author.userId!!)
        }
        val activity = open(post)
        val comments = activity.binding.remarkRv
        waitFor("the comments") { comments.adapter!!.itemCount == 2 }

        activity.binding.commentEt.setText("Lovely leaves")
        click(activity.binding.submitRemarkIv)
        waitFor("my comment on top") {
            // The count becomes 3, but the inline list still shows 2 rows, with the newest comment
            // on top.
            activity.binding.commentsCount.text == "3" && comments.childCount == 2 &&
                comments.getChildAt(0).findViewById<TextView>(R.id.description_tv).text.toString() == "Lovely leaves"
        }

        // Viewing older remarks opens the comments sheet, which lists all three comments with
        // their total.
        click(activity.binding.viewOlderRemarksView)
        val sheet = activity.supportFragmentManager.findFragmentByTag("CommentsBottomSheetFragment") as CommentsBottomSheetFragment
        val all = sheet.dialog!!.findViewById<RecyclerView>(R.id.contents_rv)
        waitFor("all comments in the sheet") { all.childCount == 3 }
        assertEquals("3", sheet.dialog!!.findViewById<TextView>(R.id.number_of_tv).text.toString())
        sheet.dismiss()

        // The top row is the signed-in user's own comment; a long press opens its popup menu,
        // whose delete action is fired directly.
        comments.getChildAt(0).performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_delete_comment, 0)
        waitFor("the comment to go") { activity.binding.commentsCount.text == "2" && snackbarText(activity) != null }
        assertEquals("Comment deleted successfully", snackbarText(activity))
        val left = runBlocking { api.getPostComments(post.postId!!) }.postComments
        // The server returns the remaining comments newest first, and none of them belongs to the
        // signed-in user.
        assertEquals(listOf("Thanks all", "First!"), left.map { it.commentStr })
        assertTrue(left.none { it.userId == me.userId })
    }

    @Test
    fun aBookmarkIsShownWhenThePostIsOpenedAgain() {
        val postId = newPost(newUser("Gil Park"), "Sage").postId
        MainActivity.PostHelper.post = feedPost(postId)
        val first = Robolectric.buildActivity(PostDetailsActivity::class.java).setup()
        val bookmark = first.get().binding.bookmarkBtn
        // The first read of the bookmark state is let to finish, so it cannot overwrite the state
        // set by the click.
        settle()
        click(bookmark)
        waitFor("the bookmark") { icon(bookmark) == R.drawable.bookmark_fill }
        assertEquals("Added to Bookmark", ShadowToast.getTextOfLatestToast())
        // The first screen is fully destroyed, so the second one cannot take its state from it.
        first.pause().stop().destroy()

        // The feed has been refreshed meanwhile, so the post comes as the server sends it.
        val again = open(feedPost(postId))
        settle()
        // The reopened screen shows the bookmark even though it was given a freshly fetched post,
        // so the state cannot come from the first screen's post object.
        assertEquals(R.drawable.bookmark_fill, icon(again.binding.bookmarkBtn))
    }

    @Test
    fun aReportedPostIsSentToTheServerAndDroppedLocally() {
        val post = feedPost(newPost(newUser("Hal Crane"), "Odd mushroom", "Mushrooms").postId)
        val activity = open(post)
        // The test opens its own handle on the app's database to read the stored post; it is
        // closed at the end of the test.
        val database = MyModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        // Opening the post stores it locally, and this wait makes the later null check meaningful.
        waitFor("the post to be stored") { runBlocking { database.postDao().getPostById(post.postId!!) } != null }

        // The privacy button opens the report dialog, and yes_tv confirms the report.
        click(activity.binding.privacy)
        val dialog = activity.supportFragmentManager.findFragmentByTag(ReportPostDialogFragment.TAG)!!
        click(dialog.requireView().findViewById(R.id.yes_tv))

        waitFor("the report") { activity.isFinishing && snackbarText(activity) != null }
        assertEquals("Post reported successfully", snackbarText(activity))
        // On success, the same post object is published on PostHelper.postReportLiveData and
        // removed from the local table.
        assertSame(post, MainActivity.PostHelper.postReportLiveData.value)
        assertNull(runBlocking { database.postDao().getPostById(post.postId!!) })
        database.close()
    }

    @Test
    fun aReportTheServerRefusesIsShownToTheUser() {
        val post = feedPost(newPost(newUser("Ida Fox"), "Gone soon").postId)
        // The post is deleted on the server first, so the report request fails.
        runBlocking { api.deletePost(post.postId!!) }
        val activity = open(post)

        click(activity.binding.privacy)
        val dialog = activity.supportFragmentManager.findFragmentByTag(ReportPostDialogFragment.TAG)!!
        click(dialog.requireView().findViewById(R.id.yes_tv))

        waitFor("the answer") { snackbarText(activity) != null }
        assertEquals("could not report. try again", snackbarText(activity))
        // On failure, the screen stays open and only shows the error snackbar.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun sharingAPostSendsItsPicture() {
        // A 40x30 PNG is uploaded as the multipart part "image"; the response body text is the URL
        // stored as the post's imageUrl.
        val picture = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val imageUrl = runBlocking {
            api.uploadImage(MultipartBody.Part.createFormData("image", "leaf.png", picture.toRequestBody("image/png".toMediaType())))
        }.string()
        val post = feedPost(newPost(newUser("Jo Vale"), "Ivy", imageUrl = imageUrl).postId)
        val activity = open(post)
        // Sharing sends the loaded bitmap, so the test waits until the picture is shown as a
        // BitmapDrawable.
        waitFor("the picture") { activity.binding.postImg.drawable is BitmapDrawable }

        click(activity.binding.share)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream uri must use the app's file provider authority, so the receiving app can read
        // the file.
        assertEquals("com.plantidentifier.treeidpicture.naturescanner.fileprovider", stream.authority)
        // The shared file sits in the cache's "images" folder under the uri's last segment and
        // must not be empty.
        assertTrue(File(activity.cacheDir, "images/" + stream.lastPathSegment).length() > 0)
    }

    @Test
    fun likingOrCommentingSignedOutOpensLogin() {
        val post = feedPost(newPost(newUser("Kit Rowe"), "Thyme").postId)
        val activity = open(post)

        // Signed out, both liking and commenting start LoginActivity instead of calling the
        // server.
        click(activity.binding.likeBtn)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.commentEt.setText("Hello")
        click(activity.binding.submitRemarkIv)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Neither action may have reached the server.
        assertTrue(runBlocking { api.getPostLikes(post.postId!!) }.likes.isEmpty())
        assertTrue(runBlocking { api.getPostComments(post.postId!!) }.postComments.isEmpty())
    }
}
