/*
 * Replaces MediaStore.Images.Media.getBitmap in tests that register this shadow, decoding the
 * Uri's content through the ContentResolver.
 */
package com.talrevio.plant_identification.scan

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own MediaStore.Images.Media.getBitmap answers a blank 100 x 100 bitmap whatever the
 * Uri holds; on a device it decodes the picture. This shadow decodes it, as the device does.
 */
@Implements(MediaStore.Images.Media::class)
class DeviceMediaStore {
    companion object {
        /**
         * Returns null when the stream can't be opened or BitmapFactory can't decode it. The use
         * block closes the stream either way.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? =
            cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
    }
}
