/*
 * Robolectric tests for Google sign-in and first-profile creation against the replacement backend.
 * Each test sets the device account with deviceAccount, or leaves it unset, and may create the
 * backend user first. It then drives LoginActivity, and EditProfileActivity if sign-in leads
 * there. The checks cover where sign-in leads, the Firebase user, the stored notification token,
 * what the backend holds, and whether a fresh MainActivity counts as signed in.
 */
package com.talrevio.plant_identification.accounts

import android.app.Activity
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.accounts.Accounts.api
import com.talrevio.plant_identification.click
import com.talrevio.plant_identification.accounts.Accounts.deviceAccount
import com.talrevio.plant_identification.accounts.Accounts.serverUser
import com.talrevio.plant_identification.accounts.Accounts.signInWithGoogle
import com.talrevio.plant_identification.accounts.Accounts.startedActivity
import com.talrevio.plant_identification.waitFor
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.EditProfileActivity
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in with the device's Google account and creating a profile, against the backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() = Accounts.reset()

    /**
     * The token stored in the app's preferences, or null when none is stored.
     */
    private fun notificationToken() =
        MyApplication.mInstance.preferenceManager.getString(PreferenceManager.Key.NOTIFICATION_TOKEN, null)

    /**
     * A new MainActivity is built for each call, so it reports the signed-in state as the app has
     * it now.
     */
    private fun signedInOnThisDevice() =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().isUserSignedIn()

    /** Signs a new account in and opens the profile creation that sign-in leads to. */
    private fun newUserCreatingAProfile(): EditProfileActivity {
        // No backend user exists for this account, so sign-in leads to profile creation instead of
        // finishing straight into the app.
        val login = signInWithGoogle()
        waitFor("profile creation") { login.isFinishing }
        // The intent is taken from the queue and reused, so the edit screen gets whatever extras
        // sign-in passed on.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(EditProfileActivity::class.java, next).setup().get()
    }

    @Test
    fun aNewUserSignsInAndCreatesAProfileThatTheServerThenHolds() {
        val account = deviceAccount("Ivy Moss")

        val edit = newUserCreatingAProfile()
        // The fields are filled in from the device account before the user types anything.
        assertEquals("Ivy Moss", edit.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(account.email, edit.findViewById<TextView>(R.id.email_id).text.toString())
        click(edit.findViewById(R.id.save))
        waitFor("the saved profile") { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val held = api.getUserByUID(account.id).execute().body()!!
        // The backend record must match the device account and the token the app stored locally.
        assertEquals(listOf("Ivy Moss", account.email, account.picture, notificationToken()),
            listOf(held.name, held.email, held.imageUrl, held.notificationToken))
        // Without this check, a null token on both sides would pass the comparison above.
        assertNotNull(held.notificationToken)
        assertTrue(signedInOnThisDevice())
    }

    @Test
    fun aKnownUserIsSignedInStraightAway() {
        val user = serverUser("Oak Hart", deviceAccount("Oak Hart").id)

        val login = signInWithGoogle()
        waitFor("sign-in") { login.isFinishing }

        // A known user leads to no further screen; LoginActivity just finishes.
        assertNull(startedActivity(login))
        assertEquals(user.uid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertNotNull(notificationToken())
        assertTrue(signedInOnThisDevice())
    }

    @Test
    fun skipAndBackCloseTheSignInScreen() {
        // Each button gets a fresh LoginActivity, because the first one is already finishing after
        // its click.
        for (button in listOf(R.id.skipTv, R.id.back_btn)) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            click(login.findViewById(button))
            assertTrue(login.isFinishing)
            assertNull(startedActivity(login))
        }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun withNoGoogleAccountOnTheDeviceSignInIsRefused() {
        // reset() cleared the google.account.* properties, so no device account exists for this
        // sign-in.
        val login = signInWithGoogle()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign in failed"))
        // After a refusal the sign-in screen stays open for another try.
        assertFalse(login.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aServerThatRefusesTheNewProfileShowsUnableToCreateProfile() {
        val account = deviceAccount("Fern Vale")
        val edit = newUserCreatingAProfile()
        // Meanwhile the account got a profile elsewhere, so the server refuses a second one.
        serverUser("Fern Vale", account.id)

        click(edit.findViewById(R.id.save))
        waitFor("the refusal") { edit.isFinishing }

        assertEquals(edit.getString(R.string.unable_to_create_profile), ShadowToast.getTextOfLatestToast())
        // A refused save still finishes the screen, but with RESULT_CANCELED, and leaves nobody
        // signed in.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).resultCode)
        assertFalse(signedInOnThisDevice())
    }
}
