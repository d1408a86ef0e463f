/*
 * Opens GalleryActivity as the create-post screen would, with a fake media-store provider
 * registered under the MediaStore authority. That provider makes the gallery's query return two
 * image ids, 8 then 7. Clicking the second row must finish the activity with RESULT_OK and a
 * content Uri built from that row's id. This shows the gallery maps list positions to ids in the
 * order the provider returns them.
 */
package com.talrevio.plant_identification.scan

import android.app.Activity
import com.talrevio.plant_identification.click
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.ui.activities.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a picture from the device's gallery. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /** The device's media store holding two images, newest first. */
    class DeviceImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply {
                addRow(arrayOf(8L))
                addRow(arrayOf(7L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun galleryListsTheDevicesImagesAndReturnsTheChosenOneToThePostScreen() {
        // Clears the process-wide state that other scan tests leave behind.
        Scan.reset()
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra("activity", "CREATE_POST_ACTIVITY")
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val rv = gallery.binding.rv
        assertEquals(2, Scan.itemCount(rv))

        // Position 1 holds id 7, the second row the provider returned.
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.img))
        assertTrue(gallery.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), shadowOf(gallery).resultIntent.data)
    }
}
