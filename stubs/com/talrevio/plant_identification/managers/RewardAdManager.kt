// Stand-in for the project's RewardAdManager (AdMob rewarded ads). Ads are a service that is not
// rebuilt here: no rewarded ad is available unless a test sets adLoaded.
package com.talrevio.plant_identification.managers

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.talrevio.plant_identification.R

object RewardAdManager {

    /** True when a rewarded ad is ready. Nothing here loads one; only a test sets it. */
    @Volatile
    var adLoaded = false

    /**
     * Shows the loaded ad, which is then used up, and grants the reward. With no ad loaded the user
     * is told so and onRewarded is not called.
     */
    fun showRewardedAd(activity: Activity, context: Context, onRewarded: () -> Unit) {
        if (!adLoaded) {
            Toast.makeText(context, context.getString(R.string.reward_ad_not), Toast.LENGTH_SHORT).show()
            return
        }
        adLoaded = false
        onRewarded()
    }
}
