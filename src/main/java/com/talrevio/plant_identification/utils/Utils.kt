/*
 * Stateless device checks: network reachability, whether GPS is on, and reverse geocoding of a
 * point into a city or country name. Each one returns false or "" instead of throwing when a
 * system service, a network or a geocoder result is missing.
 */
package com.talrevio.plant_identification.utils

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talrevio.plant_identification.myApplication.MyApplication
import java.util.Locale

object Utils {

    fun isNetworkAvailable(context: Context): Boolean {
        // If the system service is missing, the result is false instead of an exception.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        // With no active network, or no capabilities for it, the answer is false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // This tests for the declared internet capability, not for validation, so a network that
        // claims internet access but cannot reach it still gives true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * True when the GPS location provider is switched on.
     */
    fun getStatusOfGPS(): Boolean {
        // Uses the application instance instead of a passed context, so MyApplication.mInstance
        // must already be set before this is called.
        val manager =
            MyApplication.mInstance.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * The locality at the given point, or "" when the geocoder finds none or fails.
     */
    fun getCityName(lat: Double, lng: Double, context: Context): String =
        getAddress(lat, lng, context)?.locality ?: ""

    /**
     * The country at the given point, or "" when the geocoder finds none or fails.
     */
    fun getCountryName(lat: Double, lng: Double, context: Context): String =
        getAddress(lat, lng, context)?.countryName ?: ""

    @Suppress("DEPRECATION")
    private fun getAddress(lat: Double, lng: Double, context: Context) = try {
        // At most one result is requested, and firstOrNull covers an empty list. Any exception,
        // such as no geocoder service or a latitude outside -90..90, becomes null, which the
        // callers turn into "".
        Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }
}
