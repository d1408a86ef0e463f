/*
 * Two activity helpers with no shared state. One sends the user to the app's store page. The other
 * shows a dialog that leads either to buying premium or, through RewardAdManager, to a rewarded
 * ad, and it reports the user's choice only through the callbacks passed in.
 */
package com.talrevio.plant_identification.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.card.MaterialCardView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.managers.RewardAdManager

/**
 * A stateless singleton; any activity may call either helper.
 */
object Utility {

    /**
     * Opens the Play Store listing for this package. Throws ActivityNotFoundException if nothing
     * can handle the URL.
     */
    fun moveToConsoleRating(context: Activity) {
        // The running app's package name is appended, so each build opens the listing for its own
        // application id.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + context.packageName
                )
            )
        )
    }

    /**
     * Offers premium or a rewarded ad. Each button closes the dialog and runs its callback.
     */
    fun watchAdOrBuyPremium(
        context: Activity,
        onCloseClick: () -> Unit = {},
        onBuyPremium:  () -> Unit,
        afterAdSuccess:  () -> Unit
    ){
        // Views that are not found stay null, and their listeners are skipped.
        val dialogLayout = context.layoutInflater.inflate(R.layout.buy_pro_or_watch_ad_dialog, null)
        // These views are looked up in the inflated layout before the dialog exists; the click
        // listeners further down use them.
        val buyPremium = dialogLayout?.findViewById<MaterialCardView>(R.id.buyPremium)
        val watchAd = dialogLayout?.findViewById<MaterialCardView>(R.id.watchAdAndContinue)
        val closeDialogue = dialogLayout?.findViewById<ImageView>(R.id.closeBtn)

        val dialogBuilder = AlertDialog.Builder(context)
            .setView(dialogLayout)
        val dialog = dialogBuilder.create()
        // Listeners are attached after show(), and each one captures dialog so that it can dismiss
        // it.
        dialog.show()
        // With a transparent window, only the layout's own background is drawn.
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }


        // onCloseClick defaults to doing nothing, so callers may leave it out.
        closeDialogue?.setOnClickListener {
            dialog.dismiss()
            onCloseClick()
        }

        // The dialog is dismissed before onBuyPremium runs, so the callback may open another
        // screen without this dialog still showing.
        buyPremium?.setOnClickListener {
            dialog.dismiss()
            onBuyPremium()
        }

        watchAd?.setOnClickListener {
            // The dialog stays open until the reward callback runs. That callback calls
            // afterAdSuccess first and then dismisses the dialog.
            RewardAdManager.showRewardedAd(context, context) {
                afterAdSuccess()
                dialog.dismiss()
            }
        }

    }

}
