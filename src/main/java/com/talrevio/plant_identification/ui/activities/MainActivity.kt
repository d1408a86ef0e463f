/*
 * Hosts the app's main screen: a four-page ViewPager2 with swiping turned off, a navigation
 * drawer, a banner ad and the scan flow. Page changes go to MainViewModel, which styles the bottom
 * navigation for the selected tab. A scan runs from onScanClicked, which checks the premium flag
 * or a stored scan count, to checkPermissionToScan and requestCameraPermissions. From there it
 * either opens CameraActivity or launches permissionLauncherCam, whose result comes back into
 * checkPermissionToScan. Before leaving for another screen or app, most handlers set isShowing and
 * clear MyApplication.showOpenAd, and showPremiumCheck with rattingOrPremiumCount decides whether
 * the premium screen opens on its own.
 */
package com.talrevio.plant_identification.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.RatingBar.OnRatingBarChangeListener
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.nickgenerator.extensions.openBottomSheet
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.ActivityMainBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.HomeViewPagerAdapter
import com.talrevio.plant_identification.ui.bottomsheet.RatingBottomSheet
import com.talrevio.plant_identification.ui.interfaces.OnScrollChangeListener
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.viewModels.MainViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.PermissionsUtil
import com.talrevio.plant_identification.utils.SavePref
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnScrollChangeListener {
    private var alreadyShowByClick = false
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    /**
     * Time of the last back press in milliseconds, updated on every press; starting at 0 puts the
     * first press outside the exit window.
     */
    private var backPressedTime: Long = 0
    /**
     * Exit window in milliseconds: a second back press less than 2000 ms after the first closes
     * the app.
     */
    private val doubleBackPressInterval = 2000
    private lateinit var adapter: HomeViewPagerAdapter
    private val permissionCode = 101
    /**
     * Cleared for 30 seconds by premiumDelay after the premium screen opens automatically, so
     * startPremiumActivity skips it during that time.
     */
    private var showPremiumCheck = true
    /**
     * Starts at 4 and is raised before each test, so the first checkInAppPurchaseCounter call sees
     * 5 and returns false; calls that reach 6, 9, 12 return true.
     */
    private var rattingOrPremiumCount = 4
    /**
     * Set to true whenever this activity sends the user to the premium screen or to an external
     * app; public, so other classes can read it.
     */
    var isShowing = false

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The layout is inflated and set before initViews, showAd and startPremiumActivity run,
     * because each of them reads binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)



        initViews()
        showAd()

       startPremiumActivity()
    }
    /**
     * The rating sheet opens 1200 ms after resume, and only when MyApplication.showBottomSheet is
     * set, the stored hasRatedBefore value equals false, and MyApplication reports a first
     * session.
     */
    override fun onResume() {
        super.onResume()
        if (MyApplication.showBottomSheet) {
            lifecycleScope.launch {
                delay(1200)
                // The coroutine lives on lifecycleScope, but the activity can start finishing
                // during the delay, so this check keeps the sheet from attaching to a dying
                // activity.
                if (!isDestroyed && !isFinishing) {
                    val hasRatedBefore =  SavePref(this@MainActivity).getRateUsPref("hasRatedBefore")
                    if ( hasRatedBefore == false && MyApplication.isFirstSession()) {
                        RatingBottomSheet().openBottomSheet(this@MainActivity)
                    }
                }
            }
        } else {
            MyApplication.showBottomSheet = false
        }
    }

    private fun showAd() {
        // AdsManager gets the frame to fill and the shimmer layout to go with it, and loads a
        // LARGE_BANNER unit.
        MyApplication.mInstance.adsManager.showBanner(this, AdSize.LARGE_BANNER, binding.adFrame, getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout)
    }

    private fun initViews() {
        // Only premium hiding and status bar styling sit inside this try; if either throws, the
        // listeners and pager setup below still run.
        try {


            val preferenceManager =
                MyApplication.mInstance.preferenceManager

            // Premium users lose all three premium entry points: the toolbar icon, the drawer's
            // pro section and its go-premium row.
            if (preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
                binding.premiumIcon.visibility = View.GONE
                binding.navigationLayout.proCs.visibility = View.GONE
                binding.navigationLayout.goPremium.visibility = View.GONE

            }

            // A white status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so they
            // stay visible on the white background.
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }catch (e:Exception){
            e.localizedMessage
        }

        binding.premiumIcon.setOnClickListener {
            showPremiumByClick()
        }

        adapter = HomeViewPagerAdapter(this)
        binding.viewpager.adapter = adapter
        binding.menu.setOnClickListener {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.openDrawer(GravityCompat.START)

        }

        // Each of positions 0 to 3 hands tab styling to the view model, with the binding and the
        // pager; any other position is ignored.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> viewModel.makeHomeSelected(binding, binding.viewpager, this@MainActivity)
                    1 -> viewModel.makeBlogSelected(binding, binding.viewpager, this@MainActivity)
                    2 -> viewModel.makeIdentifySelected(binding, binding.viewpager, this@MainActivity)
                    3 -> viewModel.makeProfileSelected(binding, binding.viewpager, this@MainActivity)
                }


            }
        })
        // With user swiping off, pages change only when code sets currentItem, for example
        // moveToHome, moveToBlog or logoutUser.
        binding.viewpager.isUserInputEnabled = false

        binding.viewpager.currentItem = 0
        viewModel.navBarSetter(binding, this)
        viewModel.setAnimation(binding)
        binding.scan.setOnClickListener {
            onScanClicked()

        }

        drawerMenu()
        binding.menuDot.setOnClickListener {
            showPopupMenu(it)
        }
        // The login/logout label is refreshed on every slide and on open, so it shows the sign-in
        // state at the moment the drawer is pulled.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Handle drawer slide event
                val isSignedIn = isUserSignedIn()
                if (isSignedIn) {
                    binding.navigationLayout.logoutText.text=getString(R.string.logout)
                } else {
                    binding.navigationLayout.logoutText.text= getString(R.string.login)
                }

            }

            override fun onDrawerOpened(drawerView: View) {
                // Handle drawer opened event

                val isSignedIn = isUserSignedIn()
                if (isSignedIn) {
                    binding.navigationLayout.logoutText.text=getString(R.string.logout)
                } else {
                    binding.navigationLayout.logoutText.text= getString(R.string.login)
                }

            }

            override fun onDrawerClosed(drawerView: View) {
            }
        })
    }
/**
 * Premium users go straight to the permission check. Others read Scan_count from your_prefs, which
 * defaults to 10 when missing. A positive count proceeds, and zero or less shows the
 * watch-ad-or-buy choice.
 */
fun onScanClicked(){
    if(MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
          checkPermissionToScan()
    }else{


        val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        var scanCount = sharedPreferences.getInt("Scan_count", 10)
        if (scanCount > 0) {
            checkPermissionToScan()
        } else {
            // Three callbacks go to the helper: the first is empty, the second opens
            // PremiumActivity, and the trailing one runs after a rewarded ad.
            Utility.watchAdOrBuyPremium(this, {}, {
                // Handle premium purchase
                val intent = Intent(this, PremiumActivity::class.java)
                startActivity(intent)
            }) {
                // Handle ad watched successfully
                // Save the incremented scan count
                // Present the camera
                val editor = sharedPreferences.edit()
                // scanCount is the value read before the dialog opened, so a stored 0 becomes 1
                // once the ad is watched.
                editor.putInt("Scan_count", scanCount + 1)
                editor.apply()

                checkPermissionToScan()
            }
        }
    }
}
    //---options for delete profile---
    private fun showPopupMenu(view: View) {
        // The popup is anchored to the dot button; menu_delete_profile is the only item handled,
        // and it runs logoutUser.
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.delete_profile, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_delete_profile -> {
                    logoutUser()
                    // Returning true marks the click as consumed; any other item returns false and
                    // is left to default handling.
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

     /**
      * Shared by the scan button and the permission callback. CameraActivity opens only once
      * requestCameraPermissions finds the whole required set granted.
      */
     fun checkPermissionToScan(){
        requestCameraPermissions {
            val intent = Intent(this, CameraActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is STARTED. The callback gets a map from permission name to grant result.
     */
    private val permissionLauncherCam = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val permissionsGranted = permissions.filter { it.value == true }.keys.toList()
        val permissionsDenied = permissions.filter { it.value == false }.keys.toList()

        if (permissionsGranted.isNotEmpty()) {
            // Some permissions are granted
            // With every permission granted, the scan goes on to the camera.
            if (permissionsDenied.isEmpty()) checkPermissionToScan()
        }

        // If the system would still show a rationale for any denied permission, the request is
        // repeated at once through checkPermissionToScan. Otherwise the custom dialog is shown.
        if (permissionsDenied.isNotEmpty()) {
            // At least one permission is denied
            val shouldShowRationale = permissionsDenied.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            }

            if (shouldShowRationale) {
                checkPermissionToScan()
            } else {
                // Permissions can no longer be requested, so explain via a dialog
                lifecycleScope.launch(Dispatchers.Main) {

                    PermissionsUtil.showCustomDialog(this@MainActivity)
                }
            }
        }
    }


    // Requests camera permissions, or runs the callback if they are already granted
    private fun requestCameraPermissions(onPermissionGiven: () -> Unit) {


        // Android 13 and later checks and requests the REQUIRED_PERMISSIONS_13 set, and older
        // versions use REQUIRED_PERMISSIONS, so each API level gets its own list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionsUtil.allPermissionsGranted13(this)) {
                // Permissions are not granted, request them
                permissionLauncherCam.launch(PermissionsUtil.REQUIRED_PERMISSIONS_13)
            } else {
                // Permissions are already granted, proceed with the operation
                onPermissionGiven()
            }
        } else {
            if (!PermissionsUtil.allPermissionsGranted(this)) {
                // Permissions are not granted, request them
                permissionLauncherCam.launch(PermissionsUtil.REQUIRED_PERMISSIONS)
            } else {
                // Permissions are already granted, proceed with the operation
                onPermissionGiven()
            }
        }
    }
    //---when user click on delete the profile---
    private fun logoutUser() {
        // Clears the cached profile, asks the view model to delete the user, signs out of
        // Firebase, confirms with a snackbar, resets to Home and opens LoginActivity. This
        // activity is not finished, so it stays on the back stack. If any step throws, the steps
        // after it are skipped.
        try {
            UserProfileDataTransferHelper.user = null
            viewModel.deleteUser()
            FirebaseAuth.getInstance().signOut()
            val msg = Snackbar.make(
                binding.drawerLayout,
                getString(R.string.logout_success),
                Snackbar.LENGTH_LONG
            )
            msg.view.setBackgroundColor(Color.WHITE)
            msg.show()
            // Home is selected before LoginActivity starts, so returning to this activity shows
            // the first page.
            binding.viewpager.currentItem = 0

            startActivity(
                Intent(
                    this@MainActivity,
                    LoginActivity::class.java
                )
            )
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun drawerMenu() {
        // Handlers that leave for another app or screen set isShowing and clear
        // MyApplication.showOpenAd in the same click. startActivity returns before this activity
        // pauses, so both are set in time.
        binding.navigationLayout.apply {
            goPremium.setOnClickListener {
                alreadyShowByClick = true
                showPremiumByClick()
            }
            customerSupport.setOnClickListener {
                // Customer support is for premium users only; others are sent to the premium
                // screen.
                if (MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)){
                    customerSupport()
                    isShowing=true
                    MyApplication.showOpenAd=false
                }
                else {showPremiumByClick()}

            }
            logout.setOnClickListener {
                logoutUser()
            }
            privacyPolicy.setOnClickListener {
                privacyPolicy()
                MyApplication.showOpenAd=false
                isShowing=true
            }
            share.setOnClickListener {
                shareApp()
                isShowing=true
                MyApplication.showOpenAd=false
            }
            moreApps.setOnClickListener {
                moreAppStore()
                isShowing=true
                MyApplication.showOpenAd=false
            }
            // Language selection sets neither isShowing nor showOpenAd, unlike the entries above.
            changeLanguage.setOnClickListener {
                startActivity(
                    Intent(
                        this@MainActivity, SelectLanguageActivity::class.java
                    )
                )
            }



        }
    }

    /**
     * The counter is checked and raised first, even for premium users. The screen then opens only
     * when the app is not premium and showPremiumCheck is true, and premiumDelay then blocks it
     * for 30 seconds.
     */
    private fun startPremiumActivity() {
        if (!checkInAppPurchaseCounter()) return

        if (!MyApplication.mInstance.preferenceManager.getBoolean(
                PreferenceManager.Key.IS_APP_PREMIUM, false
            ) && showPremiumCheck
        ) {
            startActivity(Intent(this, PremiumActivity::class.java))
            premiumDelay()
            isShowing = true
        }
    }

    /**
     * Opened on request, so neither the counter nor showPremiumCheck is consulted.
     */
    private fun showPremiumByClick() {
        startActivity(Intent(this, PremiumActivity::class.java))
        isShowing = true

    }

    /**
     * Returns true when the raised value is a multiple of 3. For example, 5 gives false and 6
     * gives true.
     */
    private fun checkInAppPurchaseCounter(): Boolean {
        rattingOrPremiumCount += 1
        if (rattingOrPremiumCount == 3 || rattingOrPremiumCount % 3 == 0) return true
        return false
    }

    /**
     * Public page switches, needed because swiping is off; setting currentItem fires
     * onPageSelected, which restyles the tabs.
     */
    fun moveToHome() {
        binding.viewpager.currentItem = 0
    }

    fun moveToBlog() {
        binding.viewpager.currentItem = 1
    }

    private fun shareApp() {

        // Sends plain text through a chooser with ACTION_SEND; any exception is ignored, so a
        // failure shows nothing to the user.
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Find a Plant or Tree and Don't know What it is???\n" + "Try this Amazing Plants Identification App and find out different plants worldwide. " + "https://play.google.com/store/apps/details?id=com.example.app"
            )

            startActivity(Intent.createChooser(sendIntent, "Share via"))

        } catch (e: Exception) {

        }
    }

    private fun privacyPolicy() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://policy.example/privacy-policy.html".toUri()
            )
        )
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to email apps. resolveActivity is checked
     * before starting, and a toast explains when none is found.
     */
    private fun customerSupport() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Support Request")
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                getString(R.string.no_email_client_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both the Firebase user and the repository's currentUser must be non-null; if either is null
     * the drawer shows Login.
     */
    fun isUserSignedIn(): Boolean {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        return firebaseUser != null && userRepository.currentUser != null
    }

    private fun showRatting() {
        try {
            // The dialog is skipped once RATTING is true in your_prefs, the flag that setRatting
            // writes.
            val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
            val alreadyRatting = sharedPreferences.getBoolean("RATTING", false)
            if (!alreadyRatting) {
                rattingDialogue()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }


    /**
     * Runs on the IO dispatcher: it clears showPremiumCheck, waits 30000 ms, then sets it back to
     * true. lifecycleScope cancels the wait if the activity is destroyed.
     */
    private fun premiumDelay() {
        lifecycleScope.launch(Dispatchers.IO) {
            showPremiumCheck = false
            delay(30000)
            showPremiumCheck = true

        }
    }

    /**
     * A non-cancelable dialog at 90% of the screen width, so 1080 px becomes 972. Submit only
     * thanks the user and dismisses; cancel dismisses.
     */
    private fun rattingDialogue() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.ratting_dialogue)
        val screenWidth = resources.displayMetrics.widthPixels
        val desiredWidth = (0.9 * screenWidth).toInt()
        dialog.setCancelable(false)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        }

        val cancel = dialog.findViewById<View>(R.id.cancel)
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.submit).setOnClickListener {
            Toast.makeText(this, getString(R.string.thanks_message), Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        val ratingBar = dialog.findViewById<RatingBar>(R.id.rattingBar)
        // A rating of 4 or more opens the store page and dismisses the dialog. openAppStore also
        // stores RATTING, so showRatting will not offer the dialog again. Lower ratings store
        // nothing.
        ratingBar.onRatingBarChangeListener =
            OnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 4) {
                    openAppStore()
                    dialog.dismiss()
                }
            }
        // A failure to show the dialog is printed rather than thrown.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes RATTING=true to your_prefs, the same file showRatting reads; apply saves in the
     * background.
     */
    private fun setRatting() {
        val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("RATTING", true)
        editor.apply()
    }

    private fun openAppStore() {
        val uri = "https://play.google.com/store/apps/details?id=com.example.app"
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // NEW_TASK with NEW_DOCUMENT opens the store page in its own task, separate from this
        // app's back stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // Start the activity
        startActivity(goToMarket)
        setRatting()
    }

    private fun moreAppStore() {
        val uri = "https://play.google.com/store/apps/developer?id=Example+Developer"
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // Start the activity
        startActivity(goToMarket)
        // The developer page also calls setRatting, so visiting it stops the rating dialog in the
        // same way as a high rating.
        setRatting()
    }

    /**
     * The first press shows a toast and records the time. A second press within 2000 ms runs
     * super.onBackPressed, closes every activity in the task, and ends the process. Example:
     * presses at 10000 and 11500 exit, because 12000 > 11500; a second press at 12500 shows the
     * toast again and restarts the window.
     */
    override fun onBackPressed() {
        if (backPressedTime + doubleBackPressInterval > System.currentTimeMillis()) {
            super.onBackPressed()
            finishAffinity()
            exitProcess(0)
        } else {
            Toast.makeText(
                this,
                getString(R.string.press_back_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
        }
        backPressedTime = System.currentTimeMillis()
    }

    /**
     * A nested object, so one instance is shared for the whole process and is not tied to this
     * activity. It holds the current post, a post list and LiveData for a post report.
     */
    object PostHelper {
        var post: Post? = null
        var posts: MutableList<Post> = ArrayList()
        val postReportLiveData = MutableLiveData<Post>()

    }

    /**
     * Scroll callbacks from OnScrollChangeListener: scrolling up hides the bottom navigation and
     * scrolling down shows it again.
     */
    override fun onScrollUp() {
        binding.bottomNavigation.visibility = View.GONE
    }

    override fun onScrollDown() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * A non-cancelable dialog at 95% of the screen width with a native ad loaded into its frame.
     * Go back dismisses it; exit dismisses it and calls finish, which ends only this activity,
     * unlike the exitProcess used by onBackPressed.
     */
    private fun exitDialogue() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.exit_dailogue)
        val screenWidth = resources.displayMetrics.widthPixels
        val desiredWidth = (0.95 * screenWidth).toInt()
        dialog.setCancelable(false)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        val adFrame: FrameLayout = dialog.findViewById(R.id.ad_frame)
        val shimmerAdLayout: ShimmerFrameLayout = dialog.findViewById(R.id.shimmer_layout)

        MyApplication.mInstance.adsManager.loadNativeAd(
            this,
            adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            shimmerAdLayout
        )

        val goBack = dialog.findViewById<TextView>(R.id.goBack)
        goBack.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.exit).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
