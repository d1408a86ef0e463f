/*
 * An OkHttp interceptor that checks, before each request, whether the active network has Wi-Fi or
 * cellular transport, and fails the call with NoInternetException otherwise. The check uses
 * MyApplication.mInstance, read in init, instead of the constructor's context, so that instance
 * must exist before this interceptor is built.
 */
package com.talrevio.plant_identification.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.talrevio.plant_identification.myApplication.MyApplication
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    context: Context
) : Interceptor {
    private val applicationContext: MyApplication
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) throw NoInternetException("Make sure you have an active data connection")
        println("position 1")
        return chain.proceed(chain.request())
    }

    // Checking Network Is Available Or Not
    private fun isInternetAvailable(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            // A null result, when there is no active network, ends in false.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                // A network with any other transport type counts as unavailable here.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
            }
        }
        return false
    }

    init {
        applicationContext = MyApplication.mInstance
    }
}
