// Stand-in for the project's BillingManagerV5 (Google Play Billing). Billing is a service that is
// not rebuilt here: it answers unpaid, no price is known and no purchase completes.
package com.talrevio.plant_identification.managers

import android.app.Activity
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingManagerV5 @Inject constructor() {

    /** With no store to ask, the price stays as it is. */
    fun oneTimePurchaseDetails(sku: String) {
        Log.d(TAG, "oneTimePurchaseDetails: no billing service, no details for $sku")
    }

    /** With no store, the purchase flow never starts, so nothing is bought. */
    fun subscription(activity: Activity) {
        Log.d(TAG, "subscription: no billing service, purchase not started")
    }

    companion object {
        private const val TAG = "BillingManagerV5"

        /** Shown price after discount; empty until a price is known (only a test sets one). */
        @JvmStatic
        var oneTimeProductPremiumPriceAfterDiscount: String = ""
    }
}
