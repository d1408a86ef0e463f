/*
 * Shows a user's profile screen with name, location, avatar, a grid of posts, follower, following,
 * like and post counts, and a follow button. The user shown is whatever sits in
 * UserProfileDataTransferHelper.user, and each section asks ProfileViewModel for LiveData that the
 * activity observes to fill the bindings. onCreate builds the translation manager, loads posts,
 * wires the views through initViews and then initInitialViews, finishes the RecyclerView in initRV
 * and loads a native ad. onResume checks sign-in again, then either refetches posts or goes to
 * login, and when started with "activity" set to "myprofile" it swaps the shown user for the
 * signed-in one. The follow state read from a LiveData drives both the button's look and whether a
 * tap follows or unfollows.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.FollowerRest
import com.talrevio.plant_identification.database.entities.FollowingRest
import com.talrevio.plant_identification.database.entities.LikeViewsModel
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.ActivityProfileBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.ProfilePostAdapter
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.viewModels.ProfileViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.Resource
import com.talrevio.plant_identification.utils.Status
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.loadGlideProfileImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    private val TAG = "MyProfileActivity"

    lateinit var binding: ActivityProfileBinding
    private val viewModel: ProfileViewModel by viewModels()


    @Inject
    lateinit var userRepository: UserRepository
    private var postsAdapter = ProfilePostAdapter()
    /**
     * Set by getStatusOfUser and only changed when the view model has a current user, so it stays
     * false when nobody is signed in.
     */
    private var IS_THIS_USER_IS_CURRENT_USER = false
    /**
     * Written only by the observer in setFollowButtonStatus and read by handleFollowUnFollowClick
     * to choose between follow and unfollow.
     */
    private var isFollowed = false
    /**
     * Toggled by loginActivity so that only every other call actually opens the login screen.
     */
    private var isFromLogin = false
    /**
     * Keeps the last posts LiveData so getPosts can detach its observer before observing a fresh
     * one.
     */
    private var postsLiveData: LiveData<List<Post>>? = null
    private lateinit var translationManager: MLKitTranslationManager

    /**
     * A process-wide holder, so the lists written here by the observers in
     * showFollowsFollowersList stay readable after this activity is gone.
     */
    object FollowFollowingUserHelper {

        var followerUsers: List<FollowerRest.Follower.FollowerUser> = ArrayList()
        var followingUsers: List<FollowingRest.Following.FollowingUser> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The manager is assigned here, before the later coroutines in initViews and
        // initInitialViews call translatedString, which reads it.
        lifecycleScope.launch {
            translationManager =
                MLKitTranslationManager(this@ProfileActivity, "en", targetLanguage(this@ProfileActivity))
        }
        // initInitialViews calls getPosts again, and each call first detaches the observers left
        // by the previous one.
        getPosts()

        initViews()
        initInitialViews()
        initRV()
        showAds()
    }

    private fun initRV() {
        // This runs after initInitialViews, so the grid layout manager set below replaces the
        // staggered one set there, leaving three fixed columns.
        binding.notPostLayout.visibility = View.GONE
        viewModel.addPostData()
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.profilePostRV.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = GridLayoutManager(this@ProfileActivity, 3)
            adapter = postsAdapter
        }
    }

    private fun showAds() {
        MyApplication.mInstance.adsManager.loadNativeAd(
            this@ProfileActivity,
            binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            binding.shimmerLayout
        )
    }

    private fun initViews() {
        try {
            // Any exception from styling the status bar is caught and dropped, so the screen still
            // opens.
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }

        getStatusOfUser()
        // When a report is signalled, the reported post held in MainActivity.PostHelper is removed
        // from this adapter.
        MainActivity.PostHelper.postReportLiveData.observe(this) {
            postsAdapter.findAndRemoveItem(MainActivity.PostHelper.post)
        }

        // initInitialViews runs right after this and assigns onClick again, so its handler, which
        // opens PostDetailsActivity, replaces this one.
        postsAdapter.onClick = { post ->
            MyApplication.mInstance.adsManager.loadInterstitialAd(this, false){

            }

            MainActivity.PostHelper.post = post
        }

        binding.addFriendBtn.setOnClickListener {
            handleFollowUnFollowClick()
        }

        lifecycleScope.launch {
            // A null name or address comes back as an empty string from translatedString.
            binding.userName.text = UserProfileDataTransferHelper.user?.name.translatedString()
            binding.location.text = UserProfileDataTransferHelper.user?.address.translatedString()
        }

        // Only an empty address hides the icon; a null address gives null?.length, which is not
        // equal to 0, so the icon stays visible.
        if (UserProfileDataTransferHelper.user?.address?.length == 0) {
            binding.locationIcon.visibility = View.GONE
        }

        Log.d(TAG, "LOCATION PROFILE : ${UserProfileDataTransferHelper.user?.country}")

        loadGlideProfileImage(UserProfileDataTransferHelper.user?.imageUrl, binding.profileImg)

        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)
        setFollowUnFollowButtonStatus()
        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    private fun initInitialViews() {

        lifecycleScope.launch {
            binding.userName.text = UserProfileDataTransferHelper.user?.name.translatedString()
            // This shows the country, while initViews shows the address; as both coroutines write
            // the same view, the one that finishes last decides the text.
            binding.location.text = UserProfileDataTransferHelper.user?.country.translatedString()
        }

        if (UserProfileDataTransferHelper.user?.country?.length == 0) {
            binding.locationIcon.visibility = View.GONE
        }

        loadGlideProfileImage(UserProfileDataTransferHelper.user?.imageUrl, binding.profileImg)

        binding.profilePostRV.apply {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = postsAdapter
        }
        // Clears IS_FROM_NOTIFICATION before opening the post, and keeps the tapped post in
        // MainActivity.PostHelper for the next screen to read.
        postsAdapter.onClick = { post ->
            MainActivity.PostHelper.post = post
            MyApplication.mInstance.preferenceManager.put(
                PreferenceManager.Key.IS_FROM_NOTIFICATION, false
            );
            startActivity(
                Intent(this, PostDetailsActivity::class.java)
            )
        }

        binding.followers.setOnClickListener {
            startUsersActivity("FOLLOWERS_EXTRA_KEY")
        }
        binding.following.setOnClickListener {
            startUsersActivity("FOLLOWING_EXTRA_KEY")
        }

        getPosts()
        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)
        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    private fun startUsersActivity(usersActivityType: String) {
        val intent = Intent(this@ProfileActivity, UsersActivity::class.java)
        intent.putExtra("USERS_ACTIVITY_TYPE", usersActivityType)
        // Set on the companion before the launch so UsersActivity knows it was opened from this
        // activity and not from a fragment.
        UsersActivity.isFromFragment = false
        intent.putExtra("USER_ID", UserProfileDataTransferHelper.user?.userId)
        startActivity(intent)
    }

    private fun isUserSignedIn(): Boolean {
        // Counts as signed in only when both the Firebase session and the repository's cached user
        // exist.
        return FirebaseAuth.getInstance().currentUser != null && userRepository.currentUser != null
    }

    override fun onResume() {
        super.onResume()
        if (isUserSignedIn()) {
            getPosts()
        } else {
            loginActivity()
        }

        // A profile opened with "activity" set to "myprofile" always shows the signed-in user,
        // whatever was left in the shared holder.
        if (intent.getStringExtra("activity") == "myprofile") {
            val currentUser = viewModel.currentUser
            currentUser?.let {
                UserProfileDataTransferHelper.user = it

                // Rebuilds the screen only while no posts are shown yet, so a resume with loaded
                // posts does not set everything up a second time.
                if (postsAdapter.itemCount == 0) initInitialViews()
            }
        }
    }


    private fun fetchFollowersFollowings() {
        UserProfileDataTransferHelper.user?.userId?.let {
            // Triggers the fetch; the counts and lists are delivered later through the LiveData
            // observed in the methods below.
            viewModel.fetchFollowFollowing(it)
        }
    }

    private fun getStatusOfUser() {
        val currentUser = viewModel.currentUser
        if (currentUser != null) {
            IS_THIS_USER_IS_CURRENT_USER =
                currentUser.userId == UserProfileDataTransferHelper.user?.userId
        }
    }

    private fun setFollowersFollowingsCount() {
        UserProfileDataTransferHelper.user?.userId?.let {
            // Both observers are tied to this activity's lifecycle, so they stop when it is
            // destroyed.
            val followersCount: LiveData<Int> = viewModel.getFollowersCount(it)
            followersCount.observe(this) { count ->
                binding.followersCounts.text = count.toString()
            }

            val followingsCount: LiveData<Int> = viewModel.getFollowingsCount(it)
            followingsCount.observe(this) { count ->
                binding.followingCounts.text = count.toString()
            }
        }
    }

    private fun getLikesAndViews(userId: Int?) {
        userId?.let {
            val likeAndViewCounts: LiveData<LikeViewsModel> =
                viewModel.getUserTotalLikes(userId)
            likeAndViewCounts.observe(
                this
            ) { likesAndViewCounts: LikeViewsModel? ->
                binding.likesCounts.text = likesAndViewCounts?.likeCount?.toString()
            }
        }
    }

    private fun showFollowsFollowersList(userId: Int?) {
        userId?.let {
            val followings: LiveData<List<FollowingRest.Following.FollowingUser>> =
                viewModel.getFollowings(it)
            followings.observe(this) { users ->
                FollowFollowingUserHelper.followingUsers = users
            }

            val followers: LiveData<List<FollowerRest.Follower.FollowerUser>> =
                viewModel.getFollowers(userId)
            followers.observe(this) { users ->
                FollowFollowingUserHelper.followerUsers = users
            }
        }
    }

    private fun getPosts() {
        UserProfileDataTransferHelper.user?.userId?.let { userId ->
            viewModel.fetchUserPost(userId)

            Log.d(TAG, "getPosts: $userId")
            // getPosts runs again on each resume, so the earlier observers go first.
            postsLiveData?.removeObservers(this)
            postsLiveData =
                viewModel.getPosts(userId)
            postsLiveData?.observe(this
            ) { posts ->
                Log.d(TAG, "getPosts: ${posts.size}")
                if (posts.isEmpty()) {
                    // INVISIBLE keeps the header's space in the layout, so the area does not shift
                    // when the first posts arrive.
                    binding.myPost.visibility = View.INVISIBLE

                } else binding.myPost.visibility = View.VISIBLE
                postsAdapter.setPosts(posts, 1)
                binding.postCounts.text = posts.size.toString()
            }
        }

        // The observers on the status LiveData are removed before observing it again, so each
        // error shows one toast however many times getPosts has run; SUCCESS and LOADING change
        // nothing.
        val apiCallStatus = viewModel.getApiCallStatus()
        apiCallStatus.removeObservers(this)
        apiCallStatus.observe(this, Observer { resource: Resource<List<Post>> ->
            when (resource.status) {
                Status.SUCCESS -> {}
                Status.ERROR -> {
                    Toast.makeText(
                        this,
                        resource.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                Status.LOADING -> {}
            }
        })
    }

    private fun loginActivity() {


        // The first call while signed out opens LoginActivity, finishes this screen and sets the
        // flag; the next call only clears the flag, so a second redirect in a row is skipped.
        if (isFromLogin) { //IF PREVIOUS VALUE TRUE -> CONVERSION TO FALSE
            isFromLogin = false
        } else { //IF PREVIOUS VALUE FALSE -> CONVERSION TO TRUE
            startActivity(Intent(this@ProfileActivity, LoginActivity::class.java))
            finish()
            isFromLogin = true
        }


    }

    private fun handleFollowUnFollowClick() {
        if (isUserSignedIn()) {
            UserProfileDataTransferHelper.user?.userId?.let { userId ->
                if (isFollowed) viewModel.unFollow(userId)
                else viewModel.follow(userId)
            }
        } else {
            loginActivity()
        }
    }

    private fun setFollowUnFollowButtonStatus() {
        hideOrShowFollowButton()
    }

    private fun hideOrShowFollowButton() {
        val currentUser = viewModel.currentUser

        // With no current user the button is left untouched and setFollowButtonStatus is never
        // called, so isFollowed stays false.
        currentUser?.let {
            if (UserProfileDataTransferHelper.user?.userId == it.userId) {
                // A user looking at their own profile cannot follow themselves, so the button is
                // hidden while keeping its space.
                binding.addFriendBtn.visibility = View.INVISIBLE
            } else {
                setFollowButtonStatus()

            }
        }
    }

    private fun setFollowButtonStatus() {
        // A non-null entry means the viewed user is in the current user's followings; the observer
        // then shows "following" and sets isFollowed to true, and a null entry resets both.
        val singleFollower: LiveData<FollowingRest.Following.FollowingUser?> =
            viewModel.getSingleFollower(UserProfileDataTransferHelper.user?.userId)

        singleFollower.observe(this@ProfileActivity) { follower ->
            if (follower != null) {
                binding.addFriendBtn.text = getString(R.string.following)
                binding.addFriendBtn.setBackgroundResource(R.drawable.following_bg)
                isFollowed = true
            } else {
                isFollowed = false
                binding.addFriendBtn.text = getString(R.string.follow)
                binding.addFriendBtn.setBackgroundResource(R.drawable.btn_gradient_background)
            }
        }
    }

    // Translates the text, falling back to the original when no translation is returned
    private suspend fun String?.translatedString(): String =
        (this?.let { this@ProfileActivity.translationManager.translateText(it) } ?: this).orEmpty()
}
