// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop is not served). A screen built in code: the
// source picture and a "Crop" button. The button writes the source picture, scaled within the
// maximum result size at its own aspect ratio, to the destination Uri as JPEG, and returns
// RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the error. Back returns
// RESULT_CANCELED.
package com.yalantis.ucrop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import kotlin.math.min

class UCropActivity : AppCompatActivity() {

    private var source: Uri? = null
    private var destination: Uri? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getParcelableExtra(UCrop.EXTRA_SOURCE)
        destination = intent.getParcelableExtra(UCrop.EXTRA_DESTINATION)

        val picture = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            try {
                setImageBitmap(source?.let { decode(it, PREVIEW_SIZE, PREVIEW_SIZE) })
            } catch (e: Exception) {
                setImageDrawable(null)
            }
        }
        val crop = Button(this).apply {
            text = "Crop"
            setOnClickListener { cropAndFinish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(picture, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(crop, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
    }

    /**
     * Writes the whole source picture, unlike uCrop, whose screen lets the user move, zoom and
     * rotate it and writes only the chosen area; the intent's aspect ratio and compression
     * settings are not read, so the result is always JPEG at quality 90, which is uCrop's default.
     */
    private fun cropAndFinish() {
        try {
            val from = source ?: throw IOException("No source picture")
            val to = destination ?: throw IOException("No destination")
            val bitmap = decode(
                from,
                intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0),
                intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0)
            )
            val written = contentResolver.openOutputStream(to)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            } ?: throw IOException("Cannot write to $to")
            if (!written) throw IOException("Cannot encode the picture")
            // Only the output Uri is returned, unlike uCrop, which also returns the crop aspect
            // ratio, the result's width and height and the crop offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT, to))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    /**
     * Decodes uri scaled down to fit maxWidth x maxHeight (0 means no limit), keeping its aspect
     * ratio. For example, 3000 x 2000 within 720 x 720 gives 720 x 480.
     */
    private fun decode(uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val stream = contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        stream.use { BitmapFactory.decodeStream(it, null, bounds) }
        val limitWidth = if (maxWidth > 0) maxWidth else Int.MAX_VALUE
        val limitHeight = if (maxHeight > 0) maxHeight else Int.MAX_VALUE
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= limitWidth && bounds.outHeight / (sampleSize * 2) >= limitHeight) {
            sampleSize *= 2
        }
        val decoded = contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: throw IOException("Cannot decode $uri")
        val scale = min(
            1.0,
            min(limitWidth.toDouble() / decoded.width, limitHeight.toDouble() / decoded.height)
        )
        if (scale >= 1.0) return decoded
        return Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }

    private companion object {
        const val PREVIEW_SIZE = 1080
        const val JPEG_QUALITY = 90
    }
}
