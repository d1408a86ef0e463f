/*
 * Signs the user in with a Google ID token through Firebase Authentication, then either opens
 * profile creation or closes the screen. The login button opens a rules dialog, and only its
 * accept button asks the Credential Manager for a Google ID credential. That token goes to
 * firebaseAuthWithGoogle. After a successful Firebase sign-in, registerUser asks the view model
 * whether the account already has a record. refreshToken then stores the messaging token and
 * routes to EditProfileActivity for a new user, or finishes the screen for a known one.
 */
package com.talrevio.plant_identification.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityLoginBinding
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.ui.viewModels.UserViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.logd
import com.talrevio.plant_identification.utils.makeToastShort
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    /*
        Sign in using Google
     */

    lateinit var binding: ActivityLoginBinding
    /**
     * Taken when the activity object is constructed; firebaseAuthWithGoogle signs in through this
     * instance.
     */
    private var auth:FirebaseAuth = FirebaseAuth.getInstance()
    private val viewModel: UserViewModel by viewModels()
    /**
     * Both lateinit fields are set in onCreate; requestSignIn, the only reader, runs from a dialog
     * button that exists only after initViews, so they are always initialised by then.
     */
    private lateinit var credentialManager: CredentialManager
    private lateinit var getCredentialRequest: GetCredentialRequest

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * The credential request is built once here and reused for every sign-in attempt; initViews
     * runs last so no listener can fire before the request exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        credentialManager = CredentialManager.create(this)

        // Create a GetGoogleIdOption object
        val option = GetGoogleIdOption.Builder()
            .setServerClientId(getString(R.string.default_web_client_id))
            .setFilterByAuthorizedAccounts(false)
            .build()

        // Create a GetCredentialRequest object
        getCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()




        initViews()
    }

    private fun initViews() {
        // Any exception from the window styling calls is swallowed so setup still reaches the
        // click listeners.
        try {
            window.statusBarColor = Color.WHITE

            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        } catch (ignored: Exception) {
            ignored.localizedMessage
        }

        // Both back and skip only finish this activity, with no sign-in attempted.
        binding.backBtn.setOnClickListener {
            startMain()
        }
        binding.skipTv.setOnClickListener {
            finishLoginActivity()
        }
        binding.login.setOnClickListener {
            showDialogue()
        }

        initApiException()

         startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)
                val account = task.result
                firebaseAuthWithGoogle(account.idToken)
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: "+e.localizedMessage)
                makeToastShort(getString(R.string.sign_in_failed_with_error) + e.localizedMessage)
            }

        }
    }

    /**
     * Errors from the view model are only logged, never shown; observing with the activity as
     * owner stops delivery once it is destroyed.
     */
    private fun initApiException() {
        viewModel.getExceptionLiveMessage().observe(this, Observer {
            logd(it.apiName+": "+it.errorMessage,"UCropFragment")
        })
    }

    /**
     * getCredential suspends while the system account picker is shown, so it runs in
     * lifecycleScope and is cancelled if the activity is destroyed. A cancelled picker, no
     * matching account, or credential data that createFrom cannot parse as a Google ID token all
     * land in the catch block. There a toast is shown and the screen stays open for another try.
     */
    private fun requestSignIn() {
        lifecycleScope.launch {
            try {
                val response =credentialManager.getCredential(this@LoginActivity, getCredentialRequest)
                val credential = response.credential
                Log.d(TAG, "requestSignIn: $credential")

                
                val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data)

                Log.d(TAG, "requestSignIn: id token received")
                firebaseAuthWithGoogle(googleIdToken.idToken)
            } catch (e: Exception) {
                Log.e(TAG, "Google sign in failed ${e.message}")
                Toast.makeText(this@LoginActivity,"Sign in failed: ${e.localizedMessage}",Toast.LENGTH_SHORT).show()

            }
        }
    }


    /**
     * Only the ID token is passed; the access token is null. Success moves on to registerUser,
     * while failure closes the screen without any message to the user.
     */
    private fun firebaseAuthWithGoogle(idToken: String?) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, check whether the user is already registered
                    Log.d(TAG, "signInWithCredential:success")
                    registerUser()
                } else {
                    // If sign in fails, close the screen
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    finishLoginActivity()
                }
            }
    }

    /**
     * currentUser is non-null only after a successful signInWithCredential, so the !! relies on
     * this method being called solely from that success branch.
     */
    private fun registerUser() {
        val user = FirebaseAuth.getInstance().currentUser
        val data = viewModel.checkUserAvailability(user!!.uid)
        data.observe(this) { availability ->
            if (availability == null || !availability.available) {
                refreshToken(true)

            } else {
                viewModel.getUserByUID().observe(this) { storedUser ->
                    Log.d(TAG, "get-user by id : ${storedUser?.email}")
                    refreshToken(false)

                }
            }
        }


    }

    private fun finishLoginActivity() {
        finish()
    }


    /**
     * The flag decides the destination once the token request completes. With true,
     * EditProfileActivity opens with the title "Create Profile"; with false, the screen just
     * closes. Navigation happens whether or not the token was obtained.
     */
    private fun refreshToken(proceedToProfileCreation: Boolean) {
        Log.d(TAG, "refreshToken: ")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                // Without a token, sign-in still goes on; only the token is not stored.
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                } else {
                    // Get new FCM registration token
                    val token = task.result

                    PreferenceManager.getInstance(this)
                        .put(PreferenceManager.Key.NOTIFICATION_TOKEN, token)
                }
                // Log
                Log.d(TAG, "msg")
                if (proceedToProfileCreation) {
                    val intent =
                        Intent(this@LoginActivity, EditProfileActivity::class.java)
                    intent.putExtra("TITLE", "Create Profile")
                    startActivity(intent)
                    // Finishing here keeps the login screen off the back stack, so backing out of
                    // profile creation does not return to it.
                    finish()


                } else {
                    finishLoginActivity()

                }

            }
    }


    private fun startMain() {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startMain()
    }


    /**
     * The dialog is made non-cancelable, so back presses and outside taps cannot dismiss it and
     * only the accept button closes it. The transparent window background lets the layout's own
     * shape show.
     */
    private fun showDialogue() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.rules_dialogue_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val gotIt = dialogView.findViewById<Button>(R.id.accepted_btn)
        //Creating the instance of AlertDialog from builder
        val alertDialog = builder.create()
        //Make the dialog window background transparent
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(false)

        gotIt.setOnClickListener {
            // Sign-in is launched on the activity's scope, so dismissing the dialog right after
            // does not cancel it.
            requestSignIn()
            alertDialog.dismiss()
        }

    }

    companion object {
        private const val TAG = "UCropFragment"
    }

}
