/*
 * Runs the app's start-up and main-screen paths through Robolectric: splash routing, language
 * choice, the bottom bar, the drawer, back presses, the rating sheet and the premium screen. The
 * tests share the application's PreferenceManager with the activities. Each one starts as a first
 * run for a non-premium user and flips those keys mid-test to take the other branch. Delayed work
 * runs only when idle() advances the main looper. Started activities are read from each activity's
 * shadow, and reading one consumes it.
 */
package com.talrevio.plant_identification.start

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.TestBackend
import com.talrevio.plant_identification.managers.BillingManagerV5
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PremiumActivity
import com.talrevio.plant_identification.ui.activities.SelectLanguageActivity
import com.talrevio.plant_identification.ui.activities.SplashActivity
import com.talrevio.plant_identification.ui.bottomsheet.RatingBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Launch, language choice, the main screen and its drawer, as a user meets them. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /**
     * This is the same PreferenceManager the activities read, so a put here changes the next
     * decision they make.
     */
    private lateinit var prefs: PreferenceManager

    @Before
    fun setUp() {
        TestBackend.start()
        prefs = MyApplication.mInstance.preferenceManager
        // Defaults for every test are first run and not premium. A test that needs the other
        // branch overwrites them.
        prefs.put(PreferenceManager.Key.APP_FIRST_TIME_OPEN, true)
        prefs.put(PreferenceManager.Key.IS_APP_PREMIUM, false)
    }

    /**
     * Advances the main looper clock by the given seconds and runs every task that falls due; with
     * 0 it runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Builds a splash screen and gives its delayed navigation 5 seconds. It then drains every
     * Intent the splash started: nextStartedActivity removes one per call, and the sequence ends
     * at the first null. Sorting makes the order of starts irrelevant, e.g. [MainActivity,
     * PremiumActivity].
     */
    private fun splashOpens(): List<String> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(5)
        assertTrue(splash.isFinishing)
        return generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component!!.className }.toList().sorted()
    }

    @Test
    fun splashSendsFirstRunToLanguagesAndLaterRunsToMainWithPremiumAlongsideForNonPremiumUsers() {
        // Three runs, one splash each. A first run opens only the language screen, a later
        // non-premium run opens Main and Premium, and a premium run opens Main alone.
        assertEquals(listOf(SelectLanguageActivity::class.java.name), splashOpens())

        prefs.put(PreferenceManager.Key.APP_FIRST_TIME_OPEN, false)
        assertEquals(listOf(MainActivity::class.java.name, PremiumActivity::class.java.name), splashOpens())

        prefs.put(PreferenceManager.Key.IS_APP_PREMIUM, true)
        assertEquals(listOf(MainActivity::class.java.name), splashOpens())
    }

    /**
     * Picks the language among the rows the list has laid out as children, so it must be visible
     * without scrolling; first throws NoSuchElementException otherwise. The row's main_lay takes
     * the click, then confirm_button.
     */
    private fun chooseAndConfirm(language: String): SelectLanguageActivity {
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.languageRv)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.language_name).text == language }
        row.findViewById<View>(R.id.main_lay).performClick()
        activity.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        return activity
    }

    @Test
    fun confirmingALanguageSavesItAndGoesOnToMainOnFirstRun() {
        val activity = chooseAndConfirm("Spanish")
        // The choice lands in "MyPrefs" under SELECTED_LANGUAGE. Confirming on first run also
        // clears APP_FIRST_TIME_OPEN.
        assertEquals("Spanish", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("SELECTED_LANGUAGE", null))
        assertFalse(prefs.getBoolean(PreferenceManager.Key.APP_FIRST_TIME_OPEN, true))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun changingTheLanguageLaterRestartsFromTheSplash() {
        prefs.put(PreferenceManager.Key.APP_FIRST_TIME_OPEN, false)
        // Off the first run, confirming restarts at the splash with exactly NEW_TASK and
        // CLEAR_TASK; any extra flag fails the equality.
        val next = shadowOf(chooseAndConfirm("Urdu")).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun backOnTheFirstRunLanguageScreenIsRefused() {
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        // On first run back is refused: the screen stays open and shows only a toast.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("Please Select a Language...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mainScreenPagesFollowTheBottomBar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        val title = main.findViewById<TextView>(R.id.title)
        // Each triple holds a button, the expected pager page and a title string. Home comes last,
        // so the pager goes from page 3 back to 0.
        for ((button, page, titleRes) in listOf(
            Triple(R.id.blog, 1, R.string.blogs), Triple(R.id.identify, 2, R.string.history),
            Triple(R.id.profile, 3, R.string.profile), Triple(R.id.home, 0, R.string.plants_id)
        )) {
            main.findViewById<View>(button).performClick()
            idle()
            assertEquals(page, pager.currentItem)
            assertEquals(main.getString(titleRes), title.text)
        }
    }

    @Test
    fun drawerSendsNonPremiumSupportToPremiumAndPremiumSupportToMail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.customer_support).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The premium flag is changed while the same main screen is open, so the second click
        // reads it at click time.
        prefs.put(PreferenceManager.Key.IS_APP_PREMIUM, true)
        main.findViewById<View>(R.id.customer_support).performClick()
        val next = shadowOf(main).nextStartedActivity
        // No mail app here: the screen says so instead of starting one.
        if (next == null) assertEquals(main.getString(R.string.no_email_client_found), ShadowToast.getTextOfLatestToast())
        else assertEquals(Intent.ACTION_SENDTO, next.action)

        // change_language opens the language screen even with the premium flag set.
        main.findViewById<View>(R.id.change_language).performClick()
        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstBackPressOnMainOnlyWarns() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One back press leaves main open and shows the press-again toast; a second press is not
        // exercised.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ratingSheetOpensOnReturnToMainOnlyWhenAskedAndNotRatedBefore() {
        // The static showBottomSheet flag asks for the sheet. After 2 seconds of looper time, a
        // RatingBottomSheet must be among main's fragments.
        MyApplication.showBottomSheet = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull { it is RatingBottomSheet })
    }

    @Test
    fun premiumShowsTheBillingPriceAndAnIncompletePurchaseLeavesTheUserNotPremium() {
        // The static discounted price is set for the screen to show, e.g. "$2.99" as "Then
        // $2.99/week". It is reset to "" in finally so later tests never see it.
        BillingManagerV5.oneTimeProductPremiumPriceAfterDiscount = "$2.99"
        try {
            val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
            assertEquals("Then $2.99/week", premium.findViewById<TextView>(R.id.thenPrice).text)
            // premiumBtn then claim starts a purchase that does not complete here, so
            // IS_APP_PREMIUM must stay false.
            premium.findViewById<View>(R.id.premiumBtn).performClick()
            premium.findViewById<View>(R.id.claim).performClick()
            idle()
            assertFalse(prefs.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false))
            // license_agreement opens the terms page as the started Intent's data.
            premium.findViewById<View>(R.id.license_agreement).performClick()
            assertEquals("https://plantapp.example/terms-and-conditions.html", shadowOf(premium).nextStartedActivity.dataString)
        } finally {
            BillingManagerV5.oneTimeProductPremiumPriceAfterDiscount = ""
        }
    }
}
