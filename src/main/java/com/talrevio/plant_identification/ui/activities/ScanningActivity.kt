/*
 * Takes the picture from the intent and shows it, then lets the user pick the automatic or the
 * manual crop. Both paths hide linearLayout4, start the view model's progress and hand an image to
 * ScanningViewModel. Its chatState flow then decides what the result screen shows. The view model
 * shares imageUri and holds this activity as its CropperCallBack, so it can call
 * onCropperTriggered or onShowNoResultDialogue. openResult starts ScanningResultActivity and
 * finishes this screen.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityScanningBinding
import com.talrevio.plant_identification.ui.interfaces.CropperCallBack
import com.talrevio.plant_identification.ui.viewModels.ScanningViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.makeToastShort
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch

/**
 * Shows the picture from the "image_uri" extra, crops it automatically (object detection) or by
 * hand (the cropper), and opens ScanningResultActivity with the model's answer as LABEL, or with
 * an empty LABEL when no plant is found.
 */
class ScanningActivity : AppCompatActivity(), CropperCallBack {
    lateinit var binding: ActivityScanningBinding
    private val viewModel: ScanningViewModel by viewModels()
    private var imageUri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanning)

        // If the extra is missing, toString() turns it into the text "null" instead of failing, so
        // imageUri is never null.
        imageUri = intent.getStringExtra("image_uri").toString()
        viewModel.imageUri = imageUri
        viewModel.callback = this
        binding.imageScanned.setImageURI(Uri.parse(imageUri))

        // Any bitmap the view model publishes is shown in the cropped card, which stays hidden
        // until the first value arrives.
        viewModel.croppedBitmap.observe(this) { bitmap ->
            binding.cardCropped.visibility = View.VISIBLE
            binding.imageCropped.setImageBitmap(bitmap)
        }

        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. Any state whose last message exists ends
            // the scan. An error ends the scan only when isLoading is false, so an error that
            // arrives while loading waits for a later state.
            viewModel.chatState.collect { state ->
                val answer = state.messages.lastOrNull()
                if (answer != null) {
                    viewModel.continueProgress(true)
                    // The prompt asks the model to answer "no plant found" when it sees no plant.
                    if (answer.message.contains("no plant found", ignoreCase = true)) {
                        onShowNoResultDialogue()
                    } else {
                        // LABEL gets the toString of the whole message list, not just the last
                        // answer's text.
                        openResult(state.messages.toString())
                    }
                } else if (state.error != null && !state.isLoading) {
                    onShowNoResultDialogue()
                }
            }
        }

        binding.auto.setOnClickListener {
            startScanning()
            viewModel.initMLKit(Uri.parse(imageUri), this, contentResolver)
        }
        binding.manual.setOnClickListener {
            onCropperTriggered(imageUri)
        }
    }

    private fun startScanning() {
        // The visibility test makes this idempotent: a second start while the buttons are already
        // hidden does not start the progress again.
        if (binding.linearLayout4.visibility == View.VISIBLE) {
            binding.linearLayout4.visibility = View.GONE
            viewModel.startProgress(binding, this)
        }
    }

    override fun onCropperTriggered(imageString: String) {
        // The timestamp gives each crop its own cache file, so an earlier result is never
        // overwritten.
        val destination = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // The crop keeps the source picture's proportions, and the output is scaled to at most 720
        // px on each side.
        UCrop.of(Uri.parse(imageString), destination)
            .useSourceImageAspectRatio()
            .withMaxResultSize(720, 720)
            .start(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to super.
        if (requestCode != UCrop.REQUEST_CROP) return
        // A failed crop, missing output, an unopenable stream or an undecodable file all end with
        // a null bitmap below.
        val croppedUri = if (resultCode == RESULT_OK && data != null) UCrop.getOutput(data) else null
        val bitmap = croppedUri?.let { uri ->
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        if (bitmap == null) {
            // A cancel is not reported, but every failure brings linearLayout4 back so the user
            // can choose again.
            if (resultCode != RESULT_CANCELED) makeToastShort("Cannot retrieve cropped image")
            binding.linearLayout4.visibility = View.VISIBLE
            return
        }
        binding.cardCropped.visibility = View.VISIBLE
        binding.imageCropped.setImageBitmap(bitmap)
        // startScanning runs before labelMLKit, so the progress is showing while the cropped
        // bitmap is labelled.
        startScanning()
        viewModel.labelMLKit(bitmap, this)
    }

    override fun onShowNoResultDialogue() {
        // An empty LABEL is how the result screen learns that no plant was found.
        openResult("")
    }

    private fun openResult(label: String) {
        // The static flag is set before the start, so the result screen can read it when it opens.
        ScanningResultActivity.isFromScanning = true
        val intent = Intent(this, ScanningResultActivity::class.java)
        intent.putExtra("LABEL", label)
        intent.putExtra("image_uri", imageUri)
        startActivity(intent)
        finish()
    }
}
