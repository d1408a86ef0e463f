/*
 * Drives a plant scan through Robolectric, from the main screen's scan button and the camera
 * screen to ScanningActivity, the result screen and the history page. Robolectric only records the
 * activities a screen starts. Each test therefore reads that Intent from the screen's shadow and
 * builds the next activity from it, so the "image_uri" and "LABEL" extras carry a scan between
 * screens. GenerativeModel in this build answers from the picture's dominant colour: a green
 * picture comes back as Golden Pothos and a plain one as no plant. Free scans and saved labels
 * come from the Scan helper, which is reset before every test.
 */
package com.talrevio.plant_identification.scan

import android.Manifest
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.waitFor
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.ui.activities.CameraActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PremiumActivity
import com.talrevio.plant_identification.ui.activities.ScanningActivity
import com.talrevio.plant_identification.ui.activities.ScanningResultActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.talrevio.plant_identification.ui.viewModels.ScanningViewModel
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

/** Scanning a plant, from the main screen's scan button to the result and the history page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceMediaStore::class])
class ScanFlowTest {

    /**
     * The counts asserted below assume the state Scan.reset leaves behind: 10 free scans and no
     * saved labels.
     */
    @Before
    fun setUp() = Scan.reset()

    /**
     * Builds ScanningActivity with the picture's "image_uri" extra and takes it through setup(),
     * so it is created, started and resumed before a test clicks anything.
     */
    private fun scanning(imageUri: String): ScanningActivity =
        Robolectric.buildActivity(
            ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java).putExtra("image_uri", imageUri)
        ).setup().get()

    /** What ScanningActivity opened once it finished. */
    private fun resultOf(scanning: ScanningActivity): Intent {
        // The next started Intent is read only after ScanningActivity is finishing.
        // nextStartedActivity removes that Intent from the shadow's queue, so each start can be
        // read only once.
        waitFor("the scan to finish") { scanning.isFinishing }
        val next = shadowOf(scanning).nextStartedActivity
        assertEquals(ScanningResultActivity::class.java.name, next.component!!.className)
        // isFromScanning is static on ScanningResultActivity. The scan path leaves it true, while
        // reopening from history leaves it false, as the last test checks.
        assertTrue(ScanningResultActivity.isFromScanning)
        return next
    }

    @Test
    fun scanButtonOpensTheCameraWithTheFreeScansLeft() {
        // CameraActivity is built only after the app holds camera and media permissions, declares
        // a camera, and CameraManager reports one back-facing camera with id "0". The assertFalse
        // below shows the screen stays open with this setup.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.scan))
        val camera = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)

        // Building from the Intent the main screen started keeps its extras. "10 Scans Left"
        // matches the 10 free scans after reset, which the green-plant test sees drop to 9.
        val activity = Robolectric.buildActivity(CameraActivity::class.java, camera).setup().get()
        assertFalse(activity.isFinishing)
        assertEquals("10 Scans Left", activity.findViewById<TextView>(R.id.scanCount).text.toString())
        click(activity.findViewById(R.id.close))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theProgressBarAdvancesAsOneLoopAndStopsWithTheScreen() {
        // The controller is kept so the screen can be taken down later in lifecycle order.
        val controller = Robolectric.buildActivity(ScanningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScanningActivity::class.java)
                .putExtra("image_uri", Scan.picture(Color.rgb(40, 160, 60)))).setup()
        val scanning = controller.get()
        // Fetches the ScanningViewModel the activity already holds in its store. The empty Factory
        // is not meant to build one, so this works only after setup has created the model.
        val model = ViewModelProvider(scanning.viewModelStore, object : ViewModelProvider.Factory {})[ScanningViewModel::class.java]
        click(scanning.binding.auto)
        resultOf(scanning)
        val bar = scanning.binding.seekBar
        // Once the scan has handed off, 200 ms of main-looper time must move the bar 5 points,
        // capped at 100: from 40 it goes to 45, and from 98 to 100.
        val before = bar.progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(minOf(before + 5, 100), bar.progress)

        // After pause, stop and destroy, a further second of looper time must leave the bar
        // unchanged, so nothing keeps advancing it. The model must also have dropped
        // activityContext, so it holds no reference to the destroyed screen.
        controller.pause().stop().destroy()
        val closed = bar.progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(closed, bar.progress)
        assertNull(model.activityContext)
    }

    @Test
    fun greenPlantIsIdentifiedShownAndSavedToHistory() {
        // This green picture is expected to come back as the Golden Pothos entry of
        // GenerativeModel's table.
        val picture = Scan.picture(Color.rgb(40, 160, 60))
        val scanning = scanning(picture)
        click(scanning.binding.auto)
        val result = resultOf(scanning)
        assertEquals(picture, result.getStringExtra("image_uri"))
        // LABEL holds the model's raw numbered text. The check pins the plant name as section
        // "-1:", directly followed by section "-2:".
        assertTrue(result.getStringExtra("LABEL")!!.contains("-1: Golden Pothos -2:"))

        val screen = Robolectric.buildActivity(ScanningResultActivity::class.java, result).setup().get()
        // The title is awaited before the other fields are read, because the screen fills them
        // after setup returns.
        waitFor("the result") { screen.binding.title.text.toString() == "Golden Pothos" }
        assertEquals("Epipremnum aureum", screen.binding.scientificName.text.toString())
        assertEquals("Araceae", screen.binding.family.text.toString())
        // 3 and 5 equal the number of colour codes and of uses entries (section "-7:") in the
        // Golden Pothos answer.
        assertEquals(3, Scan.itemCount(screen.binding.colorsRv))
        assertEquals(5, Scan.itemCount(screen.binding.usesBenefitsRv))
        waitFor("more photos of it") { Scan.itemCount(screen.binding.moreImagesRv) > 0 }
        // The label is saved exactly once and one free scan is used: 10 after reset, 9 now.
        assertEquals(listOf(result.getStringExtra("LABEL")), Scan.savedLabels())
        assertEquals(9, Scan.freeScans())
    }

    @Test
    fun plainPictureIsCroppedByHandAndEndsOnTheNoResultDialog() {
        val scanning = scanning(Scan.picture(null))
        click(scanning.binding.auto)
        // Nothing is found automatically, so the cropper opens.
        waitFor("the cropper") { shadowOf(scanning).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult removes the request, so crop keeps the only copy of its
        // Intent and request code.
        val crop = shadowOf(scanning).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // The cropper is built from the same Intent, and its one view whose text contains "Crop"
        // is clicked. single() fails if there is none or more than one.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        val buttons = ArrayList<View>()
        cropper.window.decorView.findViewsWithText(buttons, "Crop", View.FIND_VIEWS_WITH_TEXT)
        click(buttons.single())
        // Robolectric does not pass a result back from a separately built activity. The cropper's
        // result code and data are therefore handed to ScanningActivity under the original
        // request.
        shadowOf(scanning).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        val result = resultOf(scanning)
        // An empty LABEL reaches the result screen when nothing is identified. The screen then
        // shows a dialog, and scan_again closes it. Nothing is saved and the count stays at 10, so
        // a failed scan costs no free scan.
        assertEquals("", result.getStringExtra("LABEL"))
        val screen = Robolectric.buildActivity(ScanningResultActivity::class.java, result).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.scan_again))
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<String>(), Scan.savedLabels())
        assertEquals(10, Scan.freeScans())
    }

    @Test
    fun withNoFreeScanLeftAndNoPremiumTheWatchAdOrPremiumDialogIsOffered() {
        // With 0 free scans, the scan button must show the dialog holding watchAdAndContinue and
        // start no activity, so nextStartedActivity is null.
        Scan.setFreeScans(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.scan))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.watchAdAndContinue))
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // A scan that still reaches the result screen is not shown and not saved.
        val screen = Scan.openResult(Scan.label(Scan.ROSE), fromScanning = true)
        // buyPremium leads to a second dialog, fetched again from ShadowDialog. Its go_premium
        // opens PremiumActivity from the result screen, whose title then reads "Buy Premium"
        // instead of a plant name.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buyPremium))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.go_premium))
        assertEquals(PremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Buy Premium", screen.binding.title.text.toString())
        assertEquals(emptyList<String>(), Scan.savedLabels())
    }

    @Test
    fun historyListsSavedScansAndATapReopensOne() {
        val picture = Scan.picture(Color.RED)
        // Opening a result with fromScanning = true saves it, which gives the history list its one
        // row.
        Scan.openResult(Scan.label(Scan.ROSE), picture, fromScanning = true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // identify switches the main pager to the history page. The view holder at position 0
        // exists only after the list has laid out that row, hence the wait.
        click(main.findViewById(R.id.identify))
        val list = main.findViewById<RecyclerView>(R.id.history_rv)
        waitFor("the history list") { Scan.itemCount(list) == 1 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rose", row.findViewById<TextView>(R.id.title).text.toString())

        // A tap on the card reopens the saved scan with the same LABEL and image_uri, but with
        // isFromScanning false, unlike the scan path.
        click(row.findViewById(R.id.historyCard))
        val reopened = shadowOf(main).nextStartedActivity
        assertEquals(ScanningResultActivity::class.java.name, reopened.component!!.className)
        assertEquals(Scan.label(Scan.ROSE), reopened.getStringExtra("LABEL"))
        assertEquals(picture, reopened.getStringExtra("image_uri"))
        assertFalse(ScanningResultActivity.isFromScanning)
    }
}
