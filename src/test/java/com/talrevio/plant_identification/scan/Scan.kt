/*
 * Shared helpers for the scan screen tests. reset must run before a test opens a screen: it clears
 * process-wide state and starts the backend. picture writes a JPEG into the app's external files
 * dir and returns its file Uri, and label wraps a model answer as the LABEL extra. openResult
 * combines them into a started ScanningResultActivity and settles the main thread. freeScans and
 * setFreeScans read and write the free-scan counter in shared preferences, and savedLabels reads
 * saved scans straight from the database.
 */
package com.talrevio.plant_identification.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.module.MyModule
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.models.Message
import com.talrevio.plant_identification.ui.activities.ScanningResultActivity
import com.talrevio.plant_identification.utils.MsgType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the scan tests share: pictures as the camera saves them, the result screen, waiting. */
object Scan {

    /** A model answer in the numbered sections the app's prompt asks for. */
    const val ROSE = "-1: Rose -2: A prickly shrub with fragrant flowers. " +
        "-3: Scientific Name: Rosa rubiginosa, Common Name: Sweet briar, Genus: Rosa, Family: Rosaceae, " +
        "Plant Type: Shrub, Native Habitat: Europe " +
        "-4: Size: 5 Shape: Upright prickly canes. Color: Pink flowers. " +
        "Colors code: #E91E63 (Pink), #2E7D32 (Green), #FFC107 (Amber) Growth Rate: Fast. Life Cycle: Perennial. " +
        "-5: Sunlight Needs: Full sun. Watering Needs: Medium. Soil Type: Loam. " +
        "Temperature Range: 5 to 30 C. Humidity Requirements: Medium. " +
        "-6: Watering Schedule: Weekly. Fertilizer Requirements: Monthly. Pruning Guidelines: Late winter. " +
        "Pest Control: Aphids. " +
        "-7: Medicinal Uses: Hips for tea. Edible Parts: Hips. Cultural Significance: Love. " +
        "Aesthetic Uses: Hedges. Air Purification: None. " +
        "-8: Germination: Slow. Maturity Time: Two years. Flowering Period: Summer. Harvesting Information: Autumn. " +
        "-9: Distribution: Europe and Asia. Threat Status: Not threatened. Conservation Efforts: None needed. " +
        "-10: Historical Uses: Perfume. Unique Adaptations: Hooked prickles."

    /** LABEL as ScanningActivity hands it on: the view model's messages as text. */
    fun label(answer: String): String = listOf(Message(answer, MsgType.RECEIVER)).toString()

    /**
     * Fresh process-wide state: not premium, the backend up, no scan in progress. FileProvider keeps
     * the folders it serves in a static cache, which outlives the test whose folders they were.
     */
    fun reset() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Screens that call the service, such as the more-photos search, need the backend up.
        TestBackend.start()
        MyApplication.mInstance.preferenceManager.put(PreferenceManager.Key.IS_APP_PREMIUM, false)
        // isFromScanning is static, so it has to be reset here; a freshly built activity doesn't
        // clear it.
        ScanningResultActivity.isFromScanning = false
    }

    /**
     * commit stores the count before the next screen reads it. The file and key match those
     * freeScans reads.
     */
    fun setFreeScans(count: Int) {
        RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Activity.MODE_PRIVATE)
            .edit().putInt("Scan_count", count).commit()
    }

    /**
     * Defaults to 10 when nothing is stored, so a fresh test starts with ten free scans.
     */
    fun freeScans(): Int = RuntimeEnvironment.getApplication()
        .getSharedPreferences("your_prefs", Activity.MODE_PRIVATE).getInt("Scan_count", 10)

    /**
     * A picture saved where CameraActivity saves one: 300 x 300 white, with a 100 x 100 square of
     * shapeColour in the middle unless it is null. Returns the Uri string CameraActivity hands on.
     */
    fun picture(shapeColour: Int?): String {
        // The square spans x and y from 100 to 199, the middle third of the 300-pixel image.
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        if (shapeColour != null) {
            for (x in 100 until 200) for (y in 100 until 200) bitmap.setPixel(x, y, shapeColour)
        }
        val app = RuntimeEnvironment.getApplication()
        // nanoTime in the name gives each picture its own file, so earlier pictures are never
        // overwritten.
        val file = File(app.getExternalFilesDir(null), "${System.nanoTime()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    fun resultIntent(label: String, imageUri: String, fromScanning: Boolean): Intent {
        // The flag is set before the activity is built because the intent doesn't carry it.
        ScanningResultActivity.isFromScanning = fromScanning
        return Intent(RuntimeEnvironment.getApplication(), ScanningResultActivity::class.java)
            .putExtra("LABEL", label)
            .putExtra("image_uri", imageUri)
    }

    /**
     * With the defaults, the screen gets a plain white picture and is treated as not coming from a
     * scan.
     */
    fun openResult(label: String, imageUri: String = picture(null), fromScanning: Boolean = false): ScanningResultActivity {
        val activity = Robolectric.buildActivity(ScanningResultActivity::class.java, resultIntent(label, imageUri, fromScanning))
            .setup().get()
        settle()
        return activity
    }

    /** Labels of the saved scans, as the database holds them. */
    fun savedLabels(): List<String> {
        // Opens a separate Room instance on the app database, queries the table by name and closes
        // it again, so no connection is left open.
        val database = MyModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, which comes once moveToNext returns false.
        val labels = database.query("SELECT label FROM ScanHistory", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        database.close()
        return labels
    }

    /**
     * A RecyclerView with no adapter counts as 0 items.
     */
    fun itemCount(rv: RecyclerView): Int = rv.adapter?.itemCount ?: 0


    /** Lets the work started so far finish: the main thread runs while other threads go on. */
    fun settle(ms: Long = 300) {
        // Unlike await, settle has no condition: it always spends the full ms, draining the main
        // looper every 20 ms, about 15 rounds for the default 300.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
