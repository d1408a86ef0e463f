/*
 * Splash screen that requests details for a trial subscription item, sets a white status bar with
 * dark icons, and then moves on after a 5000 ms delay. The first-run flag APP_FIRST_TIME_OPEN
 * (default true) sends the user to SelectLanguageActivity. Otherwise the app opens MainActivity,
 * with PremiumActivity on top for users who are not premium. The delayed task is posted on a
 * main-looper handler and removed in onDestroy.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.utils.Constants
import com.talrevio.plant_identification.utils.Language

class SplashActivity : AppCompatActivity() {
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the splash layout is inflated after setLanguage has run
        // on the base context.
        Language().setLanguage(baseContext)
        setContentView(R.layout.activity_splash)
        initViews()
    }

    fun initViews() {
        MyApplication.mInstance.billingManagerV5.oneTimePurchaseDetails(Constants.ITEM_SKU_PRO_USER_SUB_TRAIL)

        // Any exception from styling the status bar is caught and ignored, so the delayed
        // navigation is still scheduled.
        try {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }
        initOpenAd()
    }

    private fun initOpenAd() {
        handler.postDelayed({
            if (MyApplication.mInstance.preferenceManager.getBoolean( PreferenceManager.Key.IS_APP_ADS_FREE,false)) {
                openActivity()
            }
            else {
                openActivity()
            }
        }, 5000)
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        val homeActivity =
            if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM,false)) null
            else Intent(this, PremiumActivity::class.java)
        // listOfNotNull drops the null entry. Premium users get MainActivity alone, and everyone
        // else gets PremiumActivity stacked on top of MainActivity.
        startActivities(listOfNotNull(intent, homeActivity).toTypedArray())
        finish()
    }

    private fun openActivity() {
        if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.APP_FIRST_TIME_OPEN,true)) {
            startActivity(Intent(this, SelectLanguageActivity::class.java))
            finish()
        }
        else {
            openMainActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so no activity starts if the splash is
        // destroyed before the 5000 ms delay ends.
        handler.removeCallbacksAndMessages(null)
    }
}
