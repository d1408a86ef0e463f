/*
 * Lists every image in the shared external media store, newest first by date added, as content
 * Uris that other code can load. Only row IDs are read, and each ID is turned into that image's
 * own Uri.
 */
package com.talrevio.plant_identification.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class ImageFetcher(private val context: Context) {

    // Fetch images stored in the Android Gallery
    fun getAllImages(): List<Uri> {
        val imageList = mutableListOf<Uri>()
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )

        // use closes the cursor even if reading throws; a null cursor skips the loop and yields an
        // empty list.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // Appending row ID 42 to the collection URI gives the Uri of that single image.
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                imageList.add(contentUri)
            }
        }
        return imageList
    }
}
