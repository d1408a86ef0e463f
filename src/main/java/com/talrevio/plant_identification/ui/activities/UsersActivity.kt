/*
 * Shows the followers or followings of a profile as a list. The list type comes from an intent
 * extra, and the users come from static helper lists filled by either ProfileFragment or
 * ProfileActivity; the companion flag isFromFragment picks which one. onCreate runs three steps:
 * decide whether the profile belongs to the signed-in user, wire views and click handlers, then
 * fill the adapter or show an empty-state message. Each entry is copied into a User for
 * UserAdapter, and tapping a row passes that user to ProfileActivity through
 * UserProfileDataTransferHelper.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.FollowerRest
import com.talrevio.plant_identification.database.entities.FollowingRest
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.databinding.ActivityUsersBinding
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.UserAdapter
import com.talrevio.plant_identification.ui.fragments.ProfileFragment
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.viewModels.UserViewModel
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsersActivity : Hilt_UsersActivity() {

    companion object {
        /**
         * Static and shared across launches, so it keeps its last value until some caller sets it
         * again; it decides whether the fragment or activity helper lists are read.
         */
        var isFromFragment = false
    }

    /**
     * True only when the signed-in user's id equals the USER_ID extra; it changes only the
     * empty-followers message and button.
     */
    private var IS_THIS_USER_IS_CURRENT_USER = false
    private lateinit var binding: ActivityUsersBinding

    @Inject
    lateinit var userRepository: UserRepository
    private val userAdapter = UserAdapter()
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MyApplication.showBottomSheet = true

        // getStatusOfUser must run before getAndSetUsersData, because
        // showEmptyFollowersMessageView reads the flag it sets.
        getStatusOfUser()
        initViews()
        getAndSetUsersData()
    }

    private fun getStatusOfUser() {
        // With no extras this is null, and with a missing key it is 0. If getCurrentUser returns
        // null, the flag stays false.
        val profileUserId = intent.extras?.getInt("USER_ID", 0)
        viewModel.getCurrentUser()?.let { currentUser ->
            IS_THIS_USER_IS_CURRENT_USER = currentUser.userId == profileUserId
        }
    }

    private fun initViews() {

        // White status bar with dark icons
        try {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.usersProfilesRv.apply {
            layoutManager = LinearLayoutManager(this@UsersActivity)
            adapter = userAdapter
        }

        // The tapped user is handed over through the static helper object, not through intent
        // extras.
        userAdapter.onClick = { user ->
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this@UsersActivity, ProfileActivity::class.java))
        }

        binding.createPostBtn.setOnClickListener {
            // Both a Firebase user and the repository's current user must be non-null; otherwise
            // the login screen opens instead.
            if (isUserSignedIn()) {
                startActivity(Intent(this@UsersActivity, CreatePostActivity::class.java))
            } else {
                loginActivity()
            }
        }

    }

    private fun getAndSetUsersData() {
        intent.extras?.let { extras ->
            val activityName = extras.getString("USERS_ACTIVITY_TYPE")
            // Any other value, including a missing type, shows followings. With no extras at all,
            // neither list nor message is updated.
            if (activityName == "FOLLOWERS_EXTRA_KEY") {
                handleFollower()
            } else {
                handleFollowings()
            }
        }
    }

    private fun handleFollower() {
        // The same isFromFragment choice selects the list to test and the list to render, so a
        // non-empty fragment list is never swapped for the activity list.
        if (!(if (isFromFragment) ProfileFragment.FollowFollowingUserHelper.followerUsersFragment else ProfileActivity.FollowFollowingUserHelper.followerUsers).isEmpty()) {
            if (isFromFragment) {
                setFollowers(ProfileFragment.FollowFollowingUserHelper.followerUsersFragment)
            } else {
                setFollowers(ProfileActivity.FollowFollowingUserHelper.followerUsers)
            }
        } else {
            showEmptyFollowersMessageView()
        }
    }

    private fun handleFollowings() {
        if (!isFromFragment) {
            // A non-empty list is rendered; an empty one shows the no-following message.
            if (!ProfileActivity.FollowFollowingUserHelper.followingUsers?.isEmpty()!!) {
                setFollowings(ProfileActivity.FollowFollowingUserHelper.followingUsers)
            } else {
                showEmptyFollowingMessageView()
            }
        } else {
            if (!ProfileFragment.FollowFollowingUserHelper.followingUsersFragment?.isEmpty()!!) {
                setFollowings(ProfileFragment.FollowFollowingUserHelper.followingUsersFragment)
            } else {
                showEmptyFollowingMessageView()
            }
        }
    }

    private fun showEmptyFollowingMessageView() {
        showEmptyListMessageView()
        // An empty following list hides the create-post button whoever owns the profile.
        binding.noUsersYetTv.text = getString(R.string.no_following_ye)
        binding.createPostBtn.isVisible = false
    }

    private fun showEmptyFollowersMessageView() {
        showEmptyListMessageView()
        // Only on the viewer's own profile does an empty followers list offer the create-post
        // button, e.g. user 5 opening the followers of user 5.
        if (IS_THIS_USER_IS_CURRENT_USER) {
            binding.noUsersYetTv.text = getString(R.string.no_followers_ye)
            binding.createPostBtn.isVisible = true
        } else {
            binding.noUsersYetTv.text = getString(R.string.no_followers_yet)
            binding.createPostBtn.isVisible = false
        }
    }


    private fun setFollowings(followUserList: List<FollowingRest.Following.FollowingUser>?) {
        // Only name, uid, imageUrl and userId are copied; other User fields keep their defaults. A
        // null list yields an empty adapter while the recycler view is still shown.
        val users = ArrayList<User>()
        followUserList?.forEach { followingUser ->
            val user = User().apply {
                name = followingUser.name
                uid = followingUser.uid
                imageUrl = followingUser.imageUrl
                userId = followingUser.userId
            }
            users.add(user)
        }
        userAdapter.setUsers(users)
        showUsersRecyclerView()
    }

    /**
     * Mirrors setFollowings, but takes follower entries.
     */
    private fun setFollowers(followerUserList: List<FollowerRest.Follower.FollowerUser>?) {
        val users = ArrayList<User>()
        followerUserList?.forEach { followerUser ->
            val user = User().apply {
                name = followerUser.name
                uid = followerUser.uid
                imageUrl = followerUser.imageUrl
                userId = followerUser.userId
            }
            users.add(user)
        }
        userAdapter.setUsers(users)
        showUsersRecyclerView()
    }

    private fun showEmptyListMessageView() {
        // The message view and the recycler view are always toggled as a pair, so only one of them
        // is visible.
        binding.emptyListMessageView.isVisible = true
        binding.usersProfilesRv.isVisible = false
    }

    private fun showUsersRecyclerView() {
        binding.emptyListMessageView.isVisible = false
        binding.usersProfilesRv.isVisible = true
    }


    private fun isUserSignedIn(): Boolean {
        // A Firebase session alone is not enough; the repository must also hold a user.
        return FirebaseAuth.getInstance().currentUser != null && userRepository.currentUser != null
    }

    private fun loginActivity() {
        startActivity(Intent(this@UsersActivity, LoginActivity::class.java))
    }

}
