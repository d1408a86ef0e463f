// Stand-in for com.google.mlkit.vision.common.InputImage (ML Kit vision is not served). It keeps
// the picture as a bitmap for the detector and labeller stand-ins.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.IOException

class InputImage private constructor(internal val bitmap: Bitmap) {

    val width: Int
        get() = bitmap.width

    val height: Int
        get() = bitmap.height

    companion object {
        /** Throws IOException when the Uri cannot be opened or holds no picture. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, imageUri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(imageUri)?.use {
                BitmapFactory.decodeStream(it)
            } ?: throw IOException("Cannot load a picture from $imageUri")
            return InputImage(bitmap)
        }

        /** rotationDegrees turns the picture upright (clockwise), as the detectors expect it. */
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
            // Any angle is accepted and the pixels are turned at once, so width and height
            // describe the upright picture, while ML Kit allows only multiples of 90 and keeps the
            // bitmap unturned beside its rotation.
            if (rotationDegrees % 360 == 0) return InputImage(bitmap)
            val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
            return InputImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
        }
    }
}
