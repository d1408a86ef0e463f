/*
 * Extension functions that let activities and contexts show toasts and snackbars, log, load images
 * through Glide, format timestamps and prompt the user to turn on high-accuracy location. The
 * into-view loaders do nothing for a null URL and are not blocking. The bitmap loaders block the
 * calling thread until Glide returns, give null on any exception, and must be called off the main
 * thread. Timestamps are shown as a time when recent and as a date when older than a day.
 */
package com.talrevio.plant_identification.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.snackbar.Snackbar

import com.talrevio.plant_identification.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.makeToastShort(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.makeToastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}


fun Context.logd(message: String, tag: String) {
    Log.d(tag, "logd: $tag : $message")
}

fun Activity.showSnackBar(string: String) {
    // android.R.id.content is the activity's content root, so the snackbar attaches to whatever
    // layout the activity set.
    val rootView: View = findViewById(android.R.id.content)
    val snackbar = Snackbar.make(rootView, string, Snackbar.LENGTH_SHORT)
    snackbar.setTextColor(ContextCompat.getColor(this, R.color.Primary))
    snackbar.show()
}

fun Activity.showSnackBarError(string: String) {
    val rootView: View = findViewById(android.R.id.content)
    val snackbar = Snackbar.make(rootView, string, Snackbar.LENGTH_LONG)
    snackbar.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.textColor))
    snackbar.show()
}


/**
 * A null URL starts no request, so the ImageView keeps whatever image it already shows.
 */
fun Activity.loadGlideNormal(url: String?, image: ImageView) {
    if (url != null) {
        try {
            Glide.with(this)
                .load(url)
                .into(image)
        } catch (e: GlideException) {
            logd(e.localizedMessage!!, "GLIDE_REQUEST_KTX")
        }
    }
}


/**
 * Like loadGlideNormal but shows the user drawable while loading; a null URL starts no request, so
 * the placeholder is not shown then either.
 */
fun Activity.loadGlidePostImage(url: String?, image: ImageView) {
    val options = RequestOptions()
        .placeholder(R.drawable.user)
    if (url != null) {
        try {
            Glide.with(this)
                .load(url)
                .apply(options)
                .into(image)
        } catch (e: GlideException) {
            logd(e.localizedMessage!!, "GLIDE_REQUEST_KTX")
        }
    }
}

/**
 * Takes a Context rather than an Activity, so code that holds only a context can call it.
 */
fun Context.loadGlideProfileImage(url: String?, image: ImageView) {
    val options = RequestOptions()
        .placeholder(R.drawable.user)
    if (url != null) {
        try {
            Glide.with(this)
                .load(url)
                .apply(options)
                .into(image)
        } catch (e: GlideException) {
            logd(e.localizedMessage!!, "GLIDE_REQUEST_KTX")
        }
    }
}

fun Context.loadImageBitmap(
    url: String,
): Bitmap? {
    // centerCrop with submit(256, 256) gives a 256 by 256 bitmap cut from the centre, and get()
    // waits for it. DATA caching keeps the downloaded source on disk, so a later call can decode
    // from disk again without refetching. Any exception, including interruption, returns null.
    return try {
        val futureTarget = Glide.with(this)
            .asBitmap()
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .submit(256, 256)
        futureTarget.get()
    } catch (e: Exception) {
        null

    }
}

fun Context.loadImageBitmapBigSize(
    url: String,
): Bitmap? {
    // No crop is applied here, so the aspect ratio is kept and 720 by 720 only guides
    // downsampling.
    return try {
        val futureTarget = Glide.with(this)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .submit(720, 720)
        futureTarget.get()
    } catch (e: Exception) {
        null

    }
}

fun Context.getFormattedDateTime(createdAt: Long): String {
    val nowDate = Date()
    // Older timestamps show the date, anything newer shows the time. A
    // future timestamp gives a negative difference, so it also shows as a time.
    return if (nowDate.time - createdAt > DateUtils.DAY_IN_MILLIS) {
        getFormattedDate(createdAt)
    } else {
        getFormattedTime(createdAt)
    }
}

fun Context.getFormattedTime(timeInMilliSec: Long): String {
    // hh is the 12-hour clock padded to two digits, so 21:05 prints as 09:05 PM; Locale.US fixes
    // the AM/PM text whatever the device language.
    val TIME = "hh:mm aaa"
    val simpleDateFormat = SimpleDateFormat(TIME, Locale.US)
    val date = Date(timeInMilliSec)
    return String.format(simpleDateFormat.format(date))
}

fun Context.getFormattedDate(timeInMilliSec: Long): String {
    // Short month name, unpadded day and four-digit year; both formatters use the device's default
    // time zone.
    val SIMPLE_DATE_FORMAT_MONTH = "MMM d, yyyy"
    val sdf = SimpleDateFormat(SIMPLE_DATE_FORMAT_MONTH, Locale.US)
    val date = Date(timeInMilliSec)
    return String.format(sdf.format(date))
}


/**
 * Checks with Play services whether the device settings meet a high-accuracy location request, and
 * if they don't, shows the system dialog to change them; the user's choice reaches the activity's
 * onActivityResult with gpsRequestCode.
 */
fun Activity.displayLocationSettingsRequest(gpsRequestCode: Int) {
    val googleApiClient = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
    googleApiClient.connect()

    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // The 10000 ms interval and 5000 ms fastest interval only describe the request being checked;
    // nothing here subscribes to location updates.
    locationRequest.interval = 10000L
    locationRequest.fastestInterval = 10000L / 2

    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    // Makes the dialog appear without a never option.
    builder.setAlwaysShow(true)

    val pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
    pendingResult.setResultCallback { result ->
        val status = result.status
        // The client exists only for this one check, so it is released as soon as the result
        // arrives.
        googleApiClient.disconnect()
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> Log.i(
                "TAG",
                "All location settings are satisfied."
            )

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                Log.i(
                    "TAG",
                    "Location settings are not satisfied. Show the user a dialog to upgrade location settings "
                )

                // startResolutionForResult throws if the pending intent can't be sent; that case
                // is only logged, so the activity gets no result.
                try {
                    status.startResolutionForResult(this, gpsRequestCode)
                } catch (e: IntentSender.SendIntentException) {
                    Log.i("TAG", "PendingIntent unable to execute request.")
                }

            }

            // This case, and any status code not matched above, only logs, so the caller is never
            // told.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.i(
                "TAG",
                "Location settings are inadequate, and cannot be fixed here. Dialog not created."
            )
        }
    }
}



/**
 * Resolves through this context, so a themed drawable follows this context's theme.
 */
fun Context.getDrawableKtx(drawableId:Int):Drawable?{
    return ContextCompat.getDrawable(this,drawableId)
}
