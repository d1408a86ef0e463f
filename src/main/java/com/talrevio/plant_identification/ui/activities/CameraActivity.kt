/*
 * Shows a live camera preview tied to this activity's lifecycle, saves one still as a JPEG when
 * the take button is pressed, and forwards its file Uri to the scanning screen. onCreate must run
 * startCamera before any capture, because takePhoto uses the lateinit controller that startCamera
 * creates. Non-premium users see the remaining scan count from shared preferences; this screen
 * only reads that count.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.talrevio.plant_identification.databinding.ActivityCameraBinding
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.makeToastShort
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Camera preview and capture. The picture is saved in the app's external files directory and
 * handed to ScanningActivity as the "image_uri" extra (a file Uri string).
 */
@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity() {

    @Inject
    lateinit var socialApi: SocialApiServices

    private lateinit var binding: ActivityCameraBinding
    private lateinit var cameraController: LifecycleCameraController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a device with no camera, the activity closes before the controller is made or any
        // listener is set, so takePhoto can never run.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            makeToastShort("No camera found on this device")
            finish()
            return
        }

        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            binding.scanCount.visibility = View.GONE
        } else {
            // A missing key reads as 10, so a fresh install shows "10 Scans Left".
            val scanCount = getSharedPreferences("your_prefs", MODE_PRIVATE).getInt("Scan_count", 10)
            binding.scanCount.text = "$scanCount Scans Left"
        }

        binding.close.setOnClickListener {
            finish()
        }
        binding.takeImageButton.setOnClickListener {
            takePhoto()
        }
        // Runs before onCreate returns, and no click can arrive earlier, so the controller exists
        // by the first capture.
        startCamera()
    }

    private fun startCamera() {
        cameraController = LifecycleCameraController(this)
        // Binding to this activity lets the controller open and close the camera with the
        // activity's lifecycle.
        cameraController.bindToLifecycle(this)
        binding.viewFinder.controller = cameraController
    }

    private fun takePhoto() {
        binding.progressBar.visibility = View.VISIBLE
        val photoFile = File(getExternalFilesDir(null), "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callbacks run on the main executor, so they may touch views directly.
        cameraController.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    binding.progressBar.visibility = View.GONE
                    val intent = Intent(this@CameraActivity, ScanningActivity::class.java)
                    intent.putExtra("image_uri", Uri.fromFile(photoFile).toString())
                    startActivity(intent)
                    // Finishing here means backing out of the scanning screen skips this camera.
                    finish()
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.progressBar.visibility = View.GONE
                    // On failure the activity stays open with the spinner hidden, so the user can
                    // press the button again.
                    makeToastShort(exception.localizedMessage ?: "Something went wrong with the camera")
                }
            }
        )
    }
}
