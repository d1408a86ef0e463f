/*
 * Checks and requests two permission sets: camera with storage read and write, and camera with
 * media image access. It also shows a dialog that can open this app's system settings page. The
 * dialog's title and body are translated from English into targetLanguage(context) after the
 * dialog is already visible, so showCustomDialog must run in a coroutine.
 */
package com.talrevio.plant_identification.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talrevio.plant_identification.databinding.DialogueShutdownBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object PermissionsUtil {

    /**
     * Checked by allPermissionsGranted and requested by askPermission.
     */
    val REQUIRED_PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Checked by allPermissionsGranted13 and requested by askPermission13.
     */
    var REQUIRED_PERMISSIONS_13 = arrayOf(
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.CAMERA,
    )

    /**
     * Returns false at the first permission that is not granted and true only if every entry is
     * granted. The log line runs on each pass before the check, whatever the result.
     */
    fun allPermissionsGranted13(context: Context): Boolean {
        for (permission in REQUIRED_PERMISSIONS_13) {
            Log.d("CAMERA_FRAGMENT", "Camera Permission Granted")
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Same early-exit rule as allPermissionsGranted13, applied to REQUIRED_PERMISSIONS.
     */
    fun allPermissionsGranted(context: Context): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            Log.d("CAMERA_FRAGMENT", "Camera Permission Granted")
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The user's answer comes back through the activity's permission result callback under
     * requestCode.
     */
    fun askPermission13(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            REQUIRED_PERMISSIONS_13,
            requestCode
        )
    }


    // Ask Permission
    fun askPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            REQUIRED_PERMISSIONS,
            requestCode
        )
    }

    /**
     * The same context inflates the layout, builds the dialog, feeds the translator and starts the
     * settings screen.
     */
    suspend fun showCustomDialog(context: Context) {
        val dialogView =
            DialogueShutdownBinding.inflate(LayoutInflater.from(context))
        val dialogViewRoot = dialogView.root

        val dialogBuilder = AlertDialog.Builder(context)
            .setView(dialogViewRoot)

        val alertDialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout's own shape show.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.show()

        // Each call suspends until translation finishes, so the dialog shows the layout's original
        // text until then.
        dialogView.titleText.text = translatedString(context, "Necessary Permission")
        dialogView.disText.text = translatedString(context,"Please allow the required permissions in the app settings.")

        // Dismisses first, then opens the settings page for this app.
        dialogView.btn.setOnClickListener {
            alertDialog.dismiss()
            openAppSettings(context)
        }

        dialogView.cross.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Creates a new translator per call, from English into targetLanguage(context), and falls back
     * to the English text when translateText returns null.
     */
    private suspend fun translatedString(
        context: Context,
        title: String?,
    ): String {
        // Create a new MLKitTranslationManager instance for each call
        val translator = MLKitTranslationManager(context, targetLanguage(context), "en")

        return if (title == null) title.toString() else translator.translateText(title) ?: title.toString()
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package" scheme with this app's package name targets its own details page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
