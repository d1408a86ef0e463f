/*
 * Shows one user's profile: name and location run through on-device translation, the profile
 * image, follower, following and like counts, and a three-column grid of posts. The user comes
 * from the shared UserProfileDataTransferHelper.user. onCreateView builds the translation manager
 * in a coroutine, then runs initViews, initInitialViews and initRV in that order, so later steps
 * replace the click handler and layout manager set by earlier ones. onResume either reloads posts
 * or sends the user to login, and swaps the shared user for the signed-in one. Follow lists are
 * copied into FollowFollowingUserHelper for other screens to read.
 */
package com.talrevio.plant_identification.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.FollowerRest
import com.talrevio.plant_identification.database.entities.FollowingRest
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.FragmentProfileBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.MainActivity.PostHelper
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.activities.UsersActivity
import com.talrevio.plant_identification.ui.adapters.ProfilePostAdapter
import com.talrevio.plant_identification.ui.viewModels.ProfileViewModel
import com.talrevio.plant_identification.utils.AdsCounter
import com.talrevio.plant_identification.utils.Status
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.loadGlideProfileImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val TAG = "MyProfileActivity"
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * One adapter instance belongs to the fragment, so every init method below feeds and
     * reconfigures the same list.
     */
    private var postsAdapter : ProfilePostAdapter = ProfilePostAdapter()

    /**
     * Set by getStatusOfUser: true when the signed-in user's id equals the shown user's id; stays
     * false when there is no signed-in user.
     */
    private var IS_THIS_USER_IS_CURRENT_USER: Boolean = false
    private var isFollowed: Boolean = false
    private var isFromLogin = false
    /**
     * Keeps the last posts LiveData so getPosts can detach its observers before it subscribes
     * again.
     */
    private var postsLiveData: LiveData<List<Post>>? = null

    /**
     * Assigned inside the coroutine launched in onCreateView; translatedString reads it, and
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var translationManager: MLKitTranslationManager

    lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        lifecycleScope.launch {
            // Translates from English into the language returned by targetLanguage for this
            // context.
            translationManager = MLKitTranslationManager(
                requireContext(),
                "en",
                targetLanguage(requireContext())
            )
        }

        // Order matters: initInitialViews overrides the click handler from initViews, and initRV
        // overrides the staggered layout, so a 3-column GridLayoutManager is what shows.
        initViews()
        initInitialViews()
        initRV()

        return binding.root
    }

    private fun initRV() {
        viewModel.addPostData()
        // The empty-state layout starts hidden; nothing in this file shows it again.
        binding.notPostLayout.visibility = View.GONE
        val postsRV = binding.profilePostRV
        // Fixed size lets the list skip relayout when items change; up to 10 off-screen item views
        // are cached.
        postsRV.setHasFixedSize(true)
        postsRV.setItemViewCacheSize(10)
        postsRV.layoutManager = GridLayoutManager(requireContext(),3)
        postsRV.adapter = postsAdapter
    }

    private fun initViews() {

        getStatusOfUser()

        // Each report emission removes PostHelper.post from the grid, which relies on the click
        // handler storing the tapped post there first.
        PostHelper.postReportLiveData.observe(viewLifecycleOwner) {
            postsAdapter.findAndRemoveItem(PostHelper.post)
        }

        // Replaced by the handler in initInitialViews, which runs right after this method.
        postsAdapter.onClick = {
            PostHelper.post = it
            if (AdsCounter.showFeedAd()) {
                // The interstitial loads only on taps where AdsCounter.showFeedAd returns true.
                MyApplication.mInstance.adsManager.loadInterstitialAd(requireActivity(), false) {}
            }
        }

        lifecycleScope.launch {
            // A null name or address is shown as empty text.
            binding.userName.text = translatedString(UserProfileDataTransferHelper.user?.name)
            binding.location.text = translatedString(UserProfileDataTransferHelper.user?.address)
        }

        // Hides the icon only for an empty address; a null user or address compares as not true,
        // so the icon stays visible.
        if (UserProfileDataTransferHelper.user?.address?.isEmpty() == true) {
            binding.locationIcon.visibility = View.GONE
        }

        Log.d(TAG, "LOCATION PROFILE : ${UserProfileDataTransferHelper.user?.country}")


        requireContext().loadGlideProfileImage(
            UserProfileDataTransferHelper.user?.imageUrl,
            binding.profileImg
        )
        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)
        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    private fun initInitialViews() {
        lifecycleScope.launch {
            binding.userName.text = translatedString(UserProfileDataTransferHelper.user?.name)
            binding.location.text = translatedString(UserProfileDataTransferHelper.user?.country)
        }

        // Same rule as for the address: only an empty country hides the icon, null leaves it
        // shown.
        if (UserProfileDataTransferHelper.user?.country?.isEmpty() == true) {
            binding.locationIcon.visibility = View.GONE
        }

        requireContext().loadGlideProfileImage(
            UserProfileDataTransferHelper.user?.imageUrl,
            binding.profileImg
        )

        // Overridden by the GridLayoutManager set in initRV, which runs afterwards.
        binding.profilePostRV.layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL)
        binding.profilePostRV.adapter = postsAdapter

        // Stores the tapped post in the shared PostHelper and clears the notification flag, so the
        // details screen treats this as an in-app open.
        postsAdapter.onClick = {
            PostHelper.post = it

            MyApplication.mInstance.preferenceManager.put(PreferenceManager.Key.IS_FROM_NOTIFICATION, false)
            startActivity(Intent(requireContext(), PostDetailsActivity::class.java))
        }

        binding.followers.setOnClickListener {
            startUsersActivity("FOLLOWERS_EXTRA_KEY")
        }

        binding.following.setOnClickListener{
            startUsersActivity("FOLLOWING_EXTRA_KEY")
        }

        getPosts()
        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)
        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    /**
     * When there is no shared user, USER_ID is sent as null.
     */
    private fun startUsersActivity(usersActivityType: String) {
        val intent = Intent(requireContext(), UsersActivity::class.java).apply {
            putExtra("USERS_ACTIVITY_TYPE", usersActivityType)
            putExtra("USER_ID", UserProfileDataTransferHelper.user?.userId)
        }
        // Static flag set before launch so UsersActivity can tell it was opened from this
        // fragment.
        UsersActivity.isFromFragment = true
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val pagerActivity = activity as MainActivity
        when {
            pagerActivity.isUserSignedIn() -> {
                getPosts()
            }
            else -> {
                loginActivity()
            }
        }
        // A signed-in user replaces the shared profile user; the views are rebuilt only while the
        // grid is still empty, so a filled grid is not rebuilt on every resume.
        viewModel.currentUser?.let {
            UserProfileDataTransferHelper.user = it
            if (postsAdapter.itemCount == 0) {
                initInitialViews()
            }
        }
    }

    /**
     * Does nothing when the shared user or its id is null.
     */
    private fun fetchFollowersFollowings() {
        UserProfileDataTransferHelper.user?.userId?.let { id ->
            viewModel.fetchFollowFollowing(id)
        }
    }

    private fun getStatusOfUser() {
        viewModel.currentUser?.let {
            IS_THIS_USER_IS_CURRENT_USER =
                it.userId == UserProfileDataTransferHelper.user?.userId
        }
    }

    private fun setFollowersFollowingsCount() {

        // Both counts update their TextViews on every emission while the view lifecycle is active.
        UserProfileDataTransferHelper.user?.userId?.let { id ->
            viewModel.getFollowersCount(id)
                .observe(viewLifecycleOwner) {
                    binding.followersCounts.text = it.toString()
                }

            viewModel.getFollowingsCount(id)
                .observe(viewLifecycleOwner) {
                    binding.followingCounts.text = it.toString()
                }
        }
    }

    private fun getLikesAndViews(userId: Int?) {
        userId?.let { id ->
            viewModel.getUserTotalLikes(id).observe(viewLifecycleOwner) {
                // A null result or null likeCount sets null text, which a TextView shows as empty.
                binding.likesCounts.text = it?.likeCount?.toString()
            }
        }
    }


    /**
     * Each emission replaces the helper lists outright, so they hold the latest values for this
     * user id.
     */
    private fun showFollowsFollowersList(userId: Int?) {
        userId?.let { id ->
            viewModel.getFollowings(id).observe(viewLifecycleOwner) {
                FollowFollowingUserHelper.followingUsersFragment = it
            }
            viewModel.getFollowers(id).observe(viewLifecycleOwner) {
                FollowFollowingUserHelper.followerUsersFragment = it
            }
        }
    }


    private fun getPosts() {
        UserProfileDataTransferHelper.user?.userId?.let { id ->
            viewModel.fetchUserPost(id)
            Log.d(TAG, "getPosts: $id")
            // getPosts runs again on each resume, so the earlier observers go first.
            postsLiveData?.removeObservers(viewLifecycleOwner)
            postsLiveData = viewModel.getPosts(id)
            postsLiveData?.observe(viewLifecycleOwner) {
                Log.d(TAG, "getPosts: ${it.size}")
                postsAdapter.setPosts(it, 1)
                // The count is the size of the list just received, e.g. 7 posts show "7".
                binding.postCounts.text = it.size.toString()
            }
        }

        // Same rule for the status stream: detach first so each error shows one toast, not one per
        // earlier call.
        viewModel.getApiCallStatus().removeObservers(viewLifecycleOwner)
        viewModel.getApiCallStatus().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                }
                // Only errors are surfaced; loading and success are ignored.
                Status.ERROR -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Toggles across resumes: a signed-out resume opens LoginActivity and sets the flag; if the
     * next resume is still signed out, the host moves to home and the flag resets.
     */
    private fun loginActivity() {
        if (isFromLogin) {
            (activity as MainActivity).moveToHome()
            isFromLogin = false
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            isFromLogin = true
        }
    }

    /**
     * Process-wide holder, filled by showFollowsFollowersList; both lists start empty.
     */
    object FollowFollowingUserHelper {
        var followingUsersFragment: List<FollowingRest.Following.FollowingUser> = ArrayList()
        var followerUsersFragment: List<FollowerRest.Follower.FollowerUser> = ArrayList()
    }

    // Falls back to the original text when no translation is returned
    private suspend fun translatedString(title: String?): String =
        title?.let { translationManager.translateText(it) ?: it }.orEmpty()
}
