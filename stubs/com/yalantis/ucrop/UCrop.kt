// Stand-in for com.yalantis.ucrop.UCrop (uCrop is not served). It opens the stand-in
// UCropActivity, which writes the source picture, scaled within the maximum result size at the
// source's own aspect ratio, to the destination Uri as JPEG.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var maxWidth = 0
    private var maxHeight = 0

    /** The stand-in screen crops at the source's aspect ratio only, so this is its one mode. */
    fun useSourceImageAspectRatio(): UCrop = this

    /** The result is scaled down to fit width x height; it is never enlarged. */
    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        maxWidth = width
        maxHeight = height
    }

    /** The result comes back to activity.onActivityResult with REQUEST_CROP. */
    fun start(activity: Activity) {
        // No crop screen opens for the user to frame an area, as uCrop's does, so the whole
        // picture comes back.
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_DESTINATION, destination)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        internal const val EXTRA_SOURCE = "com.yalantis.ucrop.stand-in.SOURCE"
        internal const val EXTRA_DESTINATION = "com.yalantis.ucrop.stand-in.DESTINATION"
        internal const val EXTRA_MAX_WIDTH = "com.yalantis.ucrop.stand-in.MAX_WIDTH"
        internal const val EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.stand-in.MAX_HEIGHT"
        internal const val EXTRA_OUTPUT = "com.yalantis.ucrop.stand-in.OUTPUT"
        internal const val EXTRA_ERROR = "com.yalantis.ucrop.stand-in.ERROR"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}
