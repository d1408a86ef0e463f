/*
 * Lets a signed-in Firebase user confirm their name, optionally fill in a location, and create a
 * profile record through UserViewModel. The form is prefilled from the current FirebaseAuth user.
 * Save builds a User, asks the view model to create it, and waits on LiveData. A response is
 * stored locally, the result is set to RESULT_OK, a drawer-refresh broadcast is sent and the
 * screen closes. An error shows a toast and also closes the screen. The location button runs
 * getCurrentLocation, which may detour through the permission or GPS dialogs and retry when they
 * answer; a fix fills the shared `country` field that save later reads.
 */
package com.talrevio.plant_identification.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.databinding.ActivityEditProfileBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.viewModels.UserViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.Utils
import com.talrevio.plant_identification.utils.displayLocationSettingsRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {
    /**
     * Set in onCreate before initViews and showAds, which both read its views.
     */
    lateinit var binding: ActivityEditProfileBinding
    private val viewModel : UserViewModel by viewModels()
    /**
     * Read once when the activity is built. The `!!` uses below make a signed-in user a
     * precondition: a null user throws outside the try, at the name and email lines.
     */
    private var mFireBaseUser = FirebaseAuth.getInstance().currentUser
    /**
     * Recreated at the start of every getCurrentLocation call, so clearing it to null before a
     * retry does no harm.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * These two codes tell apart the answers to the permission request and to the GPS settings
     * request.
     */
    private val PERMISSION_REQUEST_CODE: Int = 1023
    private val GPS_REQUEST_CODE: Int = 1024
    private val TAG: String = "EditProfileActivity"
    /**
     * Latitude and longitude of the last fix, 0.0 until one arrives.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * Holds the "City, Country" text from the last fix; createUserProfile copies it into the new
     * User.
     */
    var country: String = ""
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        // Inflated before initViews and showAds because both reference binding views.
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        showAds()
    }

    private fun initViews() {
        try {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            Glide.with(this).load(mFireBaseUser!!.photoUrl).into(binding.profileImg)
        } catch (e: Exception) {
            e.localizedMessage
        }
        // These lines sit outside the try, so the EditText starts with the Firebase values and the
        // user can still edit the name.
        binding.userName.setText(mFireBaseUser!!.displayName)
        binding.emailId.setText(mFireBaseUser!!.email)

        binding.save.setOnClickListener {
            createUserProfile()
        }

        binding.getAutoLocation.setOnClickListener {
            getCurrentLocation()
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showAds() {
        MyApplication.mInstance.adsManager.loadNativeAd(
            this, binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            binding.shimmerLayout
        )
    }

    /**
     * Both codes re-run the whole lookup, the GPS one only when location was turned on, so a
     * cancelled GPS dialog is not asked again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GPS_REQUEST_CODE && resultCode == RESULT_OK) {
            fusedLocationProviderClient = null
            getCurrentLocation()
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            fusedLocationProviderClient = null
            getCurrentLocation()
        }
    }

    // The permission dialog answers here, not through onActivityResult.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any one grant is enough: with coarse granted and fine denied, getCurrentLocation passes
        // its either-or check.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED)) getCurrentLocation()
    }
    /**
     * `country` is still "" if no location was fetched. A null email becomes the string "null"
     * through Kotlin's nullable toString(); a null photoUrl stays null.
     */
    private fun createUserProfile() {
        val name = binding.userName.text.toString().trim()
        val email = mFireBaseUser!!.email.toString()
        val imageUrl = mFireBaseUser!!.photoUrl?.toString()
        val notificationToken = viewModel.getNotificationToken()
        val newUser = User()
        newUser.name = name
        newUser.email = email
        newUser.uid = FirebaseAuth.getInstance().uid
        newUser.imageUrl = imageUrl
        newUser.country = country
        newUser.notificationToken = notificationToken
        Log.d(TAG, "createUserProfile: "+newUser.name+" ## "+newUser.email+" ## "+newUser.uid+" ## "+newUser.imageUrl+" ## "+newUser.notificationToken+" ##")
        val user = viewModel.createUser(newUser)
        // The launching intent is reused as the result, carrying LOGIN_RESULT_EXTRA_KEY = true.
        // sendDrawerUpdateBroadCast finishes the activity, so the result is set first.
        user.observe(this) { response ->
            Log.d(TAG, "createUserProfile: $response")
            viewModel.insertUser(response)
            intent.putExtra("LOGIN_RESULT_EXTRA_KEY", true)
            setResult(Activity.RESULT_OK, intent)
            sendDrawerUpdateBroadCast()
        }
        val exceptionLiveMessage = viewModel.getExceptionLiveMessage()
        // Any emission counts as failure: the toast is shown and the screen closes without setting
        // a result.
        exceptionLiveMessage.observe(this) { exception ->
            Toast.makeText(this, getString(R.string.unable_to_create_profile), Toast.LENGTH_SHORT).show()
            finish()
            Log.d(
                TAG,
                "exception of api call : " + exception.apiName + " " + "error message: " + exception.errorMessage
            )
        }

    }
    /**
     * Sends a local broadcast inside the app, then closes this screen; it is the success path's
     * only finish().
     */
    private fun sendDrawerUpdateBroadCast() {
        Log.e("isUserSignedIn", "sendDrawerUpdateBroadCast in create user")
        val intent = Intent("DRAWER_UPDATE_EVENT")
        intent.putExtra("REFRESH_DRAWER_EXTRA", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }

    /**
     * Flow: with no location permission, ask for it. With GPS off, ask to turn it on. Otherwise
     * read the cached last location, falling back to a single fresh request. Both dialogs call
     * back into this method.
     */
    private fun getCurrentLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // The request is skipped if either fine or coarse permission is already granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )
        } else {
            // When getStatusOfGPS reports false, the settings dialog is shown instead, and its
            // answer returns through onActivityResult with GPS_REQUEST_CODE.
            if (Utils.getStatusOfGPS()){
                Log.d(TAG, "getCurrentLocation: Utils.getStatusOfGPS()"+fusedLocationProviderClient?.lastLocation)
                // Passing the activity scopes the listener to its lifecycle. The task can succeed
                // with a null location when no fix is cached.
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(this, OnSuccessListener<Location?> { location ->
                    if (location != null) {
                        lat = location.latitude
                        lng = location.longitude
                        // For example, a city of "Lyon" and a country of "France" give "Lyon,
                        // France", which both fills the field and becomes `country`.
                        val locationString  = Utils.getCityName(lat, lng, this)+ ", " +Utils.getCountryName(lat,lng, this)
                        binding.location.setText(locationString)
                        country = locationString
                        Log.d(TAG, "getCurrentLocation:  lat $lat lng: $lng  locationString $locationString")
                    } else {
                        // Without a cached fix, start a fresh request; its callback returns here
                        // to read lastLocation again.
                        makeLocationRequest()
                    }
                })
            }else{
                displayLocationSettingsRequest(GPS_REQUEST_CODE)
            }
        }
    }
    /**
     * Sets up a single high-accuracy update. The interval is 10000 ms and the fastest interval is
     * 5000 ms. numUpdates = 1 stops it after one delivery.
     */
    private fun makeLocationRequest() {
    //Do the new location request
        Log.d(TAG, "makeLocationRequest: ")
    locationRequest = LocationRequest.create()
    locationRequest!!.interval= (10*1000).toLong()
    locationRequest!!.fastestInterval= (5*1000).toLong()
    locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    locationRequest?.numUpdates = 1

    locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The delivered location is not used directly: each one re-runs getCurrentLocation,
            // which reads lastLocation again.
            for (location in locationResult.locations) {
                getCurrentLocation()
                Log.d(TAG, "makeLocationRequest:  for (location in locationResult.locations) {")
            }
        }
    }
        // Checked again because requestLocationUpdates needs the permission; if both are missing,
        // it returns without a request.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (locationCallback != null && locationRequest != null) {
            // Running the callback on the main looper lets it touch views through
            // getCurrentLocation.
            fusedLocationProviderClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!,
                Looper.getMainLooper()
            )
        }

}
}
