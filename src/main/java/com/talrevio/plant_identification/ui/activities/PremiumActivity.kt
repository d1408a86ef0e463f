/*
 * Runs the premium screen. On create it applies the language, inflates the layout, requests
 * details for the trial subscription product from the shared billing manager, and then wires the
 * listeners. Closing by the cross or by back shows an interstitial only while the shared
 * MyApplication.isFirstPremium flag is set, and finishes directly otherwise. Both purchase buttons
 * start the same subscription flow. The legal links and the restore button hand their URLs to an
 * ACTION_VIEW intent.
 */
package com.talrevio.plant_identification.ui.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityPremiumBinding
import com.talrevio.plant_identification.managers.BillingManagerV5
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.utils.Constants
import com.talrevio.plant_identification.utils.Language

class PremiumActivity : AppCompatActivity() {
    lateinit var binding: ActivityPremiumBinding
    var TAG = "PremiumActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val language = Language()
        // This runs before inflation, so any locale change it makes is in place when the layout's
        // strings are loaded.
        language.setLanguage(baseContext)

        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.mInstance.billingManagerV5.oneTimePurchaseDetails(Constants.ITEM_SKU_PRO_USER_SUB_TRAIL)
        initListeners()


    }

    private fun initListeners() {
        // Any failure while styling the status bar is swallowed, so the rest of the setup still
        // runs.
        try {
            with(window) {
                statusBarColor = Color.WHITE // Set status bar color to white

                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Light status bar text color
            }


        } catch (e: Exception) {
            e.localizedMessage
        }
        setPrice()

        binding.crossIv.visibility = View.VISIBLE
        binding.crossIv.setOnClickListener {
            // The flag is cleared and the activity finished only inside the ad callback, so the
            // screen stays open until the ad manager invokes it.
            if (MyApplication.isFirstPremium) {
                MyApplication.mInstance.adsManager.loadInterstitialAd(
                    this@PremiumActivity,
                    true
                ) {
                    MyApplication.isFirstPremium = false
                    finish()
                }
            } else {
                finish()
            }
        }

        setAnimation()

        // This button and claim below trigger exactly the same toast and subscription call.
        binding.premiumBtn.setOnClickListener {
            Toast.makeText(this@PremiumActivity, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            MyApplication.mInstance.billingManagerV5.subscription(this@PremiumActivity)
        }
        binding.claim.setOnClickListener {
            Toast.makeText(this@PremiumActivity, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            MyApplication.mInstance.billingManagerV5.subscription(this@PremiumActivity)
        }
        // Despite the name, this opens the cancel-subscription page rather than querying past
        // purchases.
        binding.restoreAccess.setOnClickListener {
            showCancelSub()
        }

        binding.licenseAgreement.setOnClickListener {
            Intent(
                Intent.ACTION_VIEW,
                "https://plantapp.example/terms-and-conditions.html".toUri()

            ).apply {
                startActivity(this)
            }
        }

        binding.privacyPolicy.setOnClickListener {
            Intent(
                Intent.ACTION_VIEW,
                "https://plantapp.example/privacy-policy.html".toUri()
            ).apply {
                startActivity(this)
            }
        }

    }

    private fun showCancelSub() {
        // The intent is started only when the resource is a valid URL; otherwise the click does
        // nothing.
        if (URLUtil.isValidUrl(getString(R.string.cancel_subscription_url))) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    getString(R.string.cancel_subscription_url).toUri()
                )
            )
        }
    }

    private fun setPrice() {
        try {
            // The price is read from a static field on BillingManagerV5. On any exception it is
            // only logged, and the layout's own text stays.
            val price = BillingManagerV5.oneTimeProductPremiumPriceAfterDiscount
            // For example, a price string of "$2.99" shows "Then $2.99/week".
            binding.thenPrice.text = "Then $price/week"
        } catch (e: Exception) {
            Log.d(TAG, "ERROR : ${e.localizedMessage}")
        }
    }

    private fun setAnimation() {
        // Both axes pulse between 90% and full size. The set's 500 ms duration applies to each
        // child, so each grow or shrink leg takes 500 ms and repeats forever.
        val scaleX = ObjectAnimator.ofFloat(binding.premiumBtn, "scaleX", 0.9f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.premiumBtn, "scaleY", 0.9f, 1.0f)

        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500

        // Create the animator set with both animations
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    /**
     * This mirrors the cross button. super is not called, so the screen closes only through these
     * finish calls.
     */
    override fun onBackPressed() {
        if (MyApplication.isFirstPremium) {
            MyApplication.mInstance.adsManager.loadInterstitialAd(this, true) {
                MyApplication.isFirstPremium = false
                finish()
            }
        } else {
            finish()
        }
    }

}
