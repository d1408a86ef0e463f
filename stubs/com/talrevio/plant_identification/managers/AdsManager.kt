// Stand-in for the project's AdsManager (AdMob banner, native and interstitial ads). Ads are a
// service that is not rebuilt here: this stand-in never fills an ad.
package com.talrevio.plant_identification.managers

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsManager @Inject constructor() {

    enum class NativeAdType { NOMEDIA_MEDIUM }

    /** No banner fills: the shimmer ends and adFrame stays empty. */
    fun showBanner(
        activity: Activity,
        adSize: AdSize,
        adFrame: FrameLayout,
        adUnitId: String,
        shimmer: ShimmerFrameLayout
    ) {
        endShimmer(shimmer)
    }

    /** No native ad fills: the shimmer ends and adFrame stays empty. */
    fun loadNativeAd(
        activity: Activity,
        adFrame: FrameLayout,
        type: NativeAdType,
        adUnitId: String,
        shimmer: ShimmerFrameLayout
    ) {
        endShimmer(shimmer)
    }

    /** No interstitial is shown, whatever flag says, so the caller's next step runs at once. */
    fun loadInterstitialAd(activity: Activity, flag: Boolean, onAdDone: () -> Unit) {
        onAdDone()
    }

    private fun endShimmer(shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }
}
