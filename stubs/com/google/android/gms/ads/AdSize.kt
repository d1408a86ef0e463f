// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads is not used in this build).
// Only the LARGE_BANNER size that the app passes to AdsManager.showBanner.
package com.google.android.gms.ads

/**
 * Carries no width or height, unlike the library's AdSize.
 */
class AdSize private constructor() {
    companion object {
        @JvmField
        val LARGE_BANNER = AdSize()
    }
}
