/*
 * Holds process-wide state that screens share: four injected managers, a few companion flags, and
 * the selected category as LiveData. onCreate publishes this instance as mInstance before the Hilt
 * base injects the managers, so later code can reach everything through the companion. All of it
 * lives only in memory and starts over in a new process.
 */
package com.talrevio.plant_identification.myApplication

import androidx.lifecycle.MutableLiveData
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.AppLovinManager
import com.talrevio.plant_identification.managers.BillingManagerV5
import com.talrevio.plant_identification.managers.PreferenceManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: builds the Hilt component (in Hilt_MyApplication.onCreate, which injects the four
 * managers below) and holds the process-wide state that the screens share.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appLovinManager: AppLovinManager

    @Inject
    lateinit var billingManagerV5: BillingManagerV5

    /** Cleared once the session's first chance to ask for a rating has been taken. */
    private var firstSession = true

    override fun onCreate() {
        // Set before super.onCreate runs injection; reading mInstance before onCreate has run
        // throws UninitializedPropertyAccessException, as with any lateinit property.
        mInstance = this
        super.onCreate()
    }

    companion object {
        lateinit var mInstance: MyApplication

        /** Set by screens whose closing may be followed by the rating sheet on the main screen. */
        var showBottomSheet = false
        var showOpenAd = true
        /** The premium screen's closing interstitial runs once per process. */
        var isFirstPremium = true
        var scanSuccessful = false

        /** The category chosen on the search screen, which the feed observes. */
        val category = MutableLiveData<String>()

        /** True the first time it is asked in this process, false afterwards. */
        fun isFirstSession(): Boolean {
            // Reads through mInstance, so it needs onCreate to have run; for example, the first
            // call returns true and stores false, and each later call returns false.
            val first = mInstance.firstSession
            mInstance.firstSession = false
            return first
        }
    }
}
