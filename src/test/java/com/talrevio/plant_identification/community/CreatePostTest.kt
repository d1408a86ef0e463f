/*
 * Drives CreatePostActivity under Robolectric through the whole posting flow against the test
 * backend. The flow covers choosing a picture by camera and crop or receiving one from a scan,
 * waiting for its upload, filling the form and submitting. Each test then checks what the server
 * stored and where the app navigates next. setUp satisfies the screen's preconditions: granted
 * camera and media permissions, an online Wi-Fi network and a resolvable camera activity.
 * Community.reset runs before and after every test, so users and posts never carry over between
 * tests. Asynchronous work is awaited with waitFor, which polls until its condition holds.
 */
package com.talrevio.plant_identification.community

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.community.Community.api
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.settle
import com.talrevio.plant_identification.community.Community.signIn
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.activities.CreatePostActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.adapters.PostsAdapter
import com.talrevio.plant_identification.ui.fragments.HomeFragment
import com.talrevio.plant_identification.ui.fragments.ImageChooserBSFragment
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Making a community post, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePostTest {

    @Before
    fun setUp() {
        // Reset before anything else, so a user or post left by an earlier test cannot leak into
        // this one's stored-post checks.
        Community.reset()
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the screen never stops at a permission prompt that Robolectric
        // would leave unanswered.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities are set on the current active network, so any online check that reads them
        // sees a connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            // Both the Wi-Fi transport and the internet capability are added, so a check on either
            // one passes.
            shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // A camera app that takes the picture.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Take" } }
        )
    }

    @After
    fun tearDown() = Community.reset()

    /**
     * Writes a 1200x900 bitmap as a JPEG at quality 90 into the file, which is the picture the app
     * later crops and uploads; use closes the stream even if compress throws.
     */
    private fun writePicture(file: File) = file.outputStream().use {
        Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /**
     * Reads the user's posts straight from the backend api, blocking the test thread, so
     * assertions see what the server stored rather than what a screen shows.
     */
    private fun posts(userId: Int) = runBlocking { api.getPostsByUserId(userId) }.posts

    @Test
    fun aPostMadeWithACameraPictureIsStoredOpensAndAppearsInTheFeed() {
        // The signed-in user's id is needed later to read back the stored post.
        val me = signIn("Flo Wren")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // single() fails the test unless exactly one HomeFragment is attached.
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        click(home.requireView().findViewById(R.id.create_post))
        // Robolectric only records the intent that the home button started, so the test builds
        // CreatePostActivity itself from that intent.
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()

        // This card opens the image chooser bottom sheet, which is looked up by the tag it is
        // shown under.
        click(create.binding.cardView3)
        val chooser = create.supportFragmentManager.findFragmentByTag("mImageChooserBSFragment") as ImageChooserBSFragment
        // The camera option resolves only because setUp registered an activity for
        // ACTION_IMAGE_CAPTURE; the capture intent is then recorded as started for a result.
        click(chooser.dialog!!.findViewById(R.id.camera_view))
        val camera = shadowOf(create).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writing into cacheDir under the uri's last path segment assumes the uri names a file of
        // that name in the cache directory.
        writePicture(File(create.cacheDir, photo.lastPathSegment!!))
        // RESULT_OK with null data mimics a camera that saved to EXTRA_OUTPUT and returned nothing
        // else.
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, null)

        // A successful camera result must lead straight to the crop screen, started for a result.
        val crop = shadowOf(create).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // The crop activity is built from the intent the app sent, so it crops the picture just
        // written.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        val content = cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The test clicks the only Button directly under the crop screen's content root; single()
        // fails if the layout has none or several.
        click((0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Button>().single())
        // The cropper's own result code and intent are handed back unchanged, as the system would
        // deliver them.
        shadowOf(create).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // imagePath stays empty until the upload finishes, so it serves as the signal that the
        // server has the picture.
        waitFor("the upload") { create.imagePath.isNotEmpty() }
        assertEquals("Uploaded", ShadowToast.getTextOfLatestToast())
        create.binding.postTitle.setText("Rosemary in bloom")
        // Spinner position 2 must be stored as the category "Herbs", as asserted below.
        create.binding.spinner.setSelection(2)
        click(create.binding.postBtn)

        // The success dialog appears only after the post request returns, so the stored post can
        // be read right afterwards.
        waitFor("the success dialog") { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val stored = posts(me.userId!!).single()
        assertEquals("Rosemary in bloom", stored.title)
        assertEquals("Herbs", stored.category)
        // The stored imageUrl must equal the path that the upload returned.
        assertEquals(create.imagePath, stored.imageUrl)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Viewing the post starts PostDetailsActivity with the ResponsePostModel serialized under
        // "my_post_data" and finishes the create screen.
        click(dialog.findViewById<View>(R.id.view_post_button))
        val details = shadowOf(create).nextStartedActivity
        assertEquals(PostDetailsActivity::class.java.name, details.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(stored.postId, (details.getSerializableExtra("my_post_data") as ResponsePostModel).postId)
        assertTrue(create.isFinishing)
        // Opening details from the recorded intent proves that the serialized post is enough to
        // show it.
        val opened = Robolectric.buildActivity(PostDetailsActivity::class.java, details).setup().get()
        waitFor("the new post") { opened.binding.postTitle.text.toString() == "Rosemary in bloom" }

        // Pausing and resuming the main screen makes the feed reload, and the new post must then
        // come first.
        main.pause().resume()
        val feed = home.requireView().findViewById<RecyclerView>(R.id.post_rv).adapter as PostsAdapter
        waitFor("the new post in the feed") { feed.arrayList.firstOrNull()?.postId == stored.postId }
    }

    @Test
    fun aScanResultFillsTheFormAndUploadsItsPicture() {
        signIn()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "scan.jpg").also { writePicture(it) }
        // With image_to_post 1 and image_uri, the screen takes the picture from the extras instead
        // of the chooser. LABEL becomes the title and DETAIL the description.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java)
            .putExtra("image_to_post", 1)
            .putExtra("image_uri", Uri.fromFile(picture).toString())
            .putExtra("LABEL", "Aloe vera")
            .putExtra("DETAIL", "Thick leaves")

        val create = Robolectric.buildActivity(CreatePostActivity::class.java, intent).setup().get()

        assertEquals("Aloe vera", create.binding.postTitle.text.toString())
        assertEquals("Thick leaves", create.binding.postDescription.text.toString())
        // The upload starts as soon as the screen opens, with no user action needed.
        waitFor("the upload") { create.imagePath.isNotEmpty() }
        // The uploaded path is built on the test server's base URL followed by "images/".
        assertTrue(create.imagePath.startsWith(TestBackend.server.baseUrl + "images/"))
    }

    @Test
    fun anEmptyTitleOrAMissingPictureIsRefused() {
        val me = signIn()
        val create = Robolectric.buildActivity(CreatePostActivity::class.java).setup().get()

        // With no title and no picture, both refusals appear: the title error and the toast.
        click(create.binding.postBtn)
        assertEquals("Title is empty", create.binding.postTitle.error.toString())
        assertEquals("Please select an image", ShadowToast.getTextOfLatestToast())

        // A second screen gets a picture through the extras but still no title, so only the title
        // check can refuse it.
        val picture = File(create.cacheDir, "scan.jpg").also { writePicture(it) }
        val withPicture = Robolectric.buildActivity(
            CreatePostActivity::class.java,
            Intent(create, CreatePostActivity::class.java).putExtra("image_to_post", 1).putExtra("image_uri", Uri.fromFile(picture).toString())
        ).setup().get()
        waitFor("the upload") { withPicture.imagePath.isNotEmpty() }
        click(withPicture.binding.postBtn)
        // settle lets any submission that might have started run to the end. The empty post list
        // below then proves nothing was sent, not merely that nothing had arrived yet.
        settle()
        assertEquals("Title is empty", withPicture.binding.postTitle.error.toString())
        // The progress bar stays hidden because the refusal happens before any request is made.
        assertTrue(withPicture.binding.progressBar.visibility != View.VISIBLE)
        assertTrue(posts(me.userId!!).isEmpty())
    }
}
