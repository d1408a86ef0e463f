/*
 * Shows one post and lets the signed-in user like, comment on, bookmark, share or report it. It
 * works in one of two modes. If the intent carries a serialized ResponsePostModel, showMyPost
 * fills the screen from it and from extra intent strings. Otherwise getAndSetPostData reads the
 * post from MainActivity.PostHelper.post into the post field. Both modes register LiveData
 * observers from PostDetailsViewModel for comments, like status and counts, and those observers
 * keep likeStatus, isBookmarked, the comment list and the shared comments sheet in step. Text is
 * translated in lifecycleScope coroutines through MLKitTranslationManager. Profile screens get
 * their user through the static UserProfileDataTransferHelper.user, which is set just before
 * ProfileActivity starts.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Comment
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.databinding.ActivityPostDetailsBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.network.models.ResponsePostModel
import com.talrevio.plant_identification.ui.adapters.CommentsAdapter
import com.talrevio.plant_identification.ui.adapters.RelatedPostAdapter
import com.talrevio.plant_identification.ui.fragments.CommentsBottomSheetFragment
import com.talrevio.plant_identification.ui.fragments.DeletePostDialogFragment
import com.talrevio.plant_identification.ui.fragments.LikeBottomSheetFragment
import com.talrevio.plant_identification.ui.fragments.ReportPostDialogFragment
import com.talrevio.plant_identification.ui.interfaces.PostClick
import com.talrevio.plant_identification.ui.repositories.UserRepository
import com.talrevio.plant_identification.ui.viewModels.PostDetailsViewModel
import com.talrevio.plant_identification.ui.viewModels.ProfileViewModel
import com.talrevio.plant_identification.utils.AdsCounter
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.Status
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.getFormattedDateTime
import com.talrevio.plant_identification.utils.loadGlideNormal
import com.talrevio.plant_identification.utils.loadGlidePostImage
import com.talrevio.plant_identification.utils.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects userRepository during super.onCreate, so isUserSignedIn can only be called after
 * that call has returned.
 */
@AndroidEntryPoint
class PostDetailsActivity : Hilt_PostDetailsActivity(), PostClick {
    private val TAG = "PostDetailActivity"
    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel: PostDetailsViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    lateinit var binding: ActivityPostDetailsBinding
    /**
     * A single adapter serves both modes and never shows more than the first two comments; the
     * full list goes to the bottom sheet.
     */
    private val commentsAdapter = CommentsAdapter()
    /**
     * Assigned only in setDataPost from PostHelper, so it stays null in showMyPost mode and every
     * post?.… use there does nothing.
     */
    var post: Post? = null
    /**
     * Mirrors whether the current user likes the post. The like-status observer sets it, and
     * doLike flips it before the server answers.
     */
    private var likeStatus: Boolean = false
    /**
     * One sheet instance is kept for the activity's life, so the comments observer can push fresh
     * lists into it whether or not it is showing.
     */
    private var commentsBottomSheetFragment = CommentsBottomSheetFragment()
    /**
     * Written only by the bookmark-status observer; bookmark() stores its negation on the post.
     */
    private var isBookmarked: Boolean = false
    /**
     * Assigned inside a coroutine launched in onCreate. The translation coroutines below read it,
     * so this assignment has to finish before translatedString runs.
     */
    private lateinit var translationManager: MLKitTranslationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)

        binding = ActivityPostDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast yields null both when the extra is missing and when it holds another type,
        // and either case picks the PostHelper path.
        val myPostData =
            intent.getSerializableExtra("my_post_data") as? ResponsePostModel

        // The source language is fixed to "en"; only the target depends on the context.
        lifecycleScope.launch {
            translationManager = MLKitTranslationManager(this@PostDetailsActivity, "en", targetLanguage(this@PostDetailsActivity))
        }

        Log.d("POST_DATA", " $myPostData")

        // A missing extra means the post came from MainActivity.PostHelper.post rather than from
        // the intent.
        if (myPostData == null) {
            getAndSetPostData()
        } else {
            showMyPost(myPostData)
        }
        // The native ad loads in both modes.
        showAds()
    }

    /**
     * Order matters here: setDataPost assigns post, and checkPostBookmarkStatus reads
     * post?.postId, so calling the status check first would register no observer.
     */
    private fun getAndSetPostData() {
        initViews()
        setDataPost()
        initListeners()
        checkPostBookmarkStatus()
    }

    /**
     * Sets a static flag on MyApplication whenever this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyApplication.showBottomSheet = true
    }

    /**
     * Fills the screen from the ResponsePostModel extra plus separate intent strings for the
     * author. The post field stays untouched in this mode.
     */
    private fun showMyPost(postData: ResponsePostModel) {

        val userImage = intent.getStringExtra("user_image")
        val userName = intent.getStringExtra("user_name")
        val userBio = intent.getStringExtra("my_user_bio")
        // Falls back to 0 when the extra is absent. This value is sent as postCreatorId for new
        // comments and as the userId of the profile user.
        val userId = intent.getIntExtra("my_user_id",0)

        // Only the heading is hidden; setUpRv is never called in this mode, so the related list
        // stays empty.
        binding.relatedPostTv.visibility = View.GONE

        lifecycleScope.launch {
            binding.postTitle.text = translatedString(postData.title)
            binding.userName.text = translatedString(userName)
            // An empty description shows the placeholder string, while a null one goes through
            // translatedString and comes back as "".
            binding.descriptionTv.text =
                if (postData.description == "") getString(R.string.no_details_available) else translatedString(
                    postData.description
                )
        }

        loadGlidePostImage(postData.imageUrl, binding.postImg)
        loadGlideNormal(userImage, binding.userDp)


        binding.remarkRv.layoutManager = LinearLayoutManager(this)
        binding.remarkRv.adapter = commentsAdapter
        // Unlike the setDataPost path, this listener leaves the soft keyboard open; the comments
        // observer clears and unfocuses the field after the list changes.
        binding.submitRemarkIv.setOnClickListener {
            if (isUserSignedIn()) addComment(
                binding.commentEt.text.toString(),
                postData.postId,
                userId
            )
            else loginActivity()
        }


        binding.likesCount.setOnClickListener {
            showLikes(postData.postId)
        }

        binding.viewOlderRemarksView.setOnClickListener {
            showAllComments(postData.postId)
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        val id = postData.postId

        setPostCommentsObserver(id)
        setPostLikeStatusObserver(id)
        observeNumberOfComments(id)
        observeNumberOfLikes(id)
        /** Increase view count with every visit*/
        viewModel.addWatchCount(id)
        binding.postImg.setOnClickListener {
            startImageDetailsActivity(postData.imageUrl)
        }

        binding.postTime.text = getFormattedDateTime(postData.createdAt.toLong())
        binding.likeBtn.setOnClickListener {
            if (isUserSignedIn()) doLike(postData.postId)
            else loginActivity()
        }
        // The author data must be stored in the helper before showProfile starts ProfileActivity.
        binding.userDp.setOnClickListener {
            setMyData(userId,userName,userImage,userBio)
            showProfile()
        }

        binding.privacy.visibility = View.GONE
        checkPostBookmarkStatus()
        binding.share.setOnClickListener {
            shareImageFromImageView()
        }
        // Tapping a comment opens its author's profile by copying the comment's user fields into a
        // fresh User.
        commentsAdapter.onClick = {
            val user = User()
            user.userId = it.userId
            user.imageUrl = it.userImageUrl
            user.bio = it.userBio
            user.name = it.userName
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        // A long press starts deleting the pressed comment when signed in; a comment without a
        // commentId is ignored.
        commentsAdapter.onLongClick = {
            if (isUserSignedIn()) {
                it.commentId?.let { commentId ->
                    deleteCommentObserver(commentId)
                }
            } else {
                showSnackBar(getString(R.string.please_login_first))
                loginActivity()
            }
        }
    }

    /**
     * Stores the given author in the static holder; it must run before showProfile.
     */
    private fun setMyData(userId: Int,userName: String?,userImage: String?,userBio: String?) {
        val user = User()
        user.userId = userId
        user.imageUrl = userImage
        user.bio = userBio
        user.name = userName
        UserProfileDataTransferHelper.user = user
    }

    private fun showProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }


    /**
     * Both the Firebase session and the repository's user must be present; if either is null the
     * user counts as signed out.
     */
    fun isUserSignedIn() =
        (FirebaseAuth.getInstance().currentUser != null && userRepository.currentUser != null)

    /**
     * Any exception from the window calls is caught and dropped, so the screen still opens with
     * the default status bar.
     */
    private fun initViews() {
        try {
            window.statusBarColor = Color.WHITE
            // The light-status-bar flag draws dark icons so they stay visible on the white bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun fetchMorePages(pageNumber: Int) {

    }

    override fun profilePicClick(post: Post) {

    }

    /**
     * Loads a medium native ad into adFrame and passes the shimmer layout along with it.
     */
    private fun showAds() {
        MyApplication.mInstance.adsManager.loadNativeAd(
            this@PostDetailsActivity,
            binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            binding.shimmerLayout
        )
    }


    /**
     * Listeners for the PostHelper mode; they read the post field when tapped, so they always see
     * the post that setDataPost stored.
     */
    private fun initListeners() {
        binding.privacy.setOnClickListener {
            showReportPostDialog()
        }
        binding.bookmarkBtn.setOnClickListener {
            bookmark()
        }
        binding.userDp.setOnClickListener {
            val user = User()
            user.userId = post?.userId
            user.imageUrl = post?.userImage
            // Kotlin's toString on a null receiver gives the text "null", so a missing bio or
            // location reaches the profile as that string.
            user.bio = post?.userBio.toString()
            user.name = post?.userName
            user.country = post?.location.toString()
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        binding.share.setOnClickListener {
            shareImageFromImageView()
        }
        // Opens the full image; startImageDetailsActivity does nothing for a null url.
        binding.cardView2.setOnClickListener {
            startImageDetailsActivity(post?.imageUrl)
        }
    }

    /**
     * Filters the cached post list to the same category minus the current post. Example: the
     * current post has id 7 in category "Cactus", and the list holds 3/"Cactus", 7/"Cactus" and
     * 9/"Fern", so only post 3 is shown.
     */
    private fun setUpRv() {
        val category = post?.category
        val relatedPostList = MainActivity.PostHelper.posts.filter {
            it.category == category && it.postId != post?.postId
        }
        if (relatedPostList.isEmpty()) {
            Log.d("CATEGORY", "IN Side empty check")
            // INVISIBLE hides the heading but keeps its space in the layout.
            binding.relatedPostTv.visibility = View.INVISIBLE
        }
        binding.relatedPostRv.adapter = RelatedPostAdapter(relatedPostList, this, this)
        binding.relatedPostRv.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    }

    /**
     * Refreshes counts on every resume from PostHelper.post, not from the intent extra, so in
     * showMyPost mode it refreshes whatever post the helper holds, if any.
     */
    override fun onResume() {
        super.onResume()
        MainActivity.PostHelper.post?.postId?.let {
            viewModel.fetchPostLikesComments(it)
        }
    }

    /**
     * Copies the helper's post into the field and then builds everything from that snapshot.
     */
    private fun setDataPost() {
        post = MainActivity.PostHelper.post
        Log.d(TAG, "POST FROM HELPER ${post?.postId}")
        setUpRv()
        // No observers or view count are registered when the post or its id is null.
        post?.postId?.let {
            setPostCommentsObserver(it)
            setPostLikeStatusObserver(it)
            observeNumberOfComments(it)
            observeNumberOfLikes(it)

            /** Increase view count with every visit*/
            viewModel.addWatchCount(it)
        }
        // Hides the keyboard before checking sign-in, so it closes even when the login screen
        // opens next.
        binding.submitRemarkIv.setOnClickListener {

            /** hide keyboard after submit **/
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.submitRemarkIv.windowToken, 0)

            // The else belongs to the sign-in check, so a signed-in user with a null post or
            // postId gets no reaction at all.
            if (isUserSignedIn()) post?.let {
                if (it.postId != null)
                    // userId!! throws if the post has an id but no owner id.
                    addComment(
                        binding.commentEt.text.toString(),
                        it.postId!!,
                        it.userId!!
                    )
            }
            else loginActivity()
        }
        lifecycleScope.launch {
            binding.postTitle.text = translatedString(post?.title)
            // Only an empty string hides the description block; a null description takes the else
            // branch and shows "".
            if (post?.description == ""){
                binding.descriptionTit.visibility = View.GONE
                binding.descriptionTv.visibility = View.GONE
            }
            else{
                binding.descriptionTv.text = translatedString(post?.description)
            }
            loadGlidePostImage(post?.imageUrl, binding.postImg)
            loadGlideNormal(post?.userImage, binding.userDp)
            binding.userName.text = translatedString(post?.userName)
            // These counts come from the post snapshot and are replaced as soon as the count
            // observers emit.
            binding.likesCount.text = post?.likeCount.toString()
            binding.commentsCount.text = post?.commentCount.toString()
            binding.viewsCount.text = post?.watcherCount.toString()
            binding.postTime.text = post?.createdAt?.let { getFormattedDateTime(it) }
        }

        /*        Event Listener       */

        //Likes bottom sheet listener
        binding.likesCount.setOnClickListener {
            post?.postId?.let { postId -> showLikes(postId) }
        }
        //Comment bottom sheet listener
        binding.viewOlderRemarksView.setOnClickListener {
            post?.postId?.let { postId -> showAllComments(postId) }
        }
        //Like btn listener
        binding.likeBtn.setOnClickListener {
            if (isUserSignedIn()) post?.postId?.let { postId -> doLike(postId) }
            else loginActivity()
        }

        binding.remarkRv.layoutManager = LinearLayoutManager(this)
        binding.remarkRv.adapter = commentsAdapter

        commentsAdapter.onClick = {
            val user = User()
            user.userId = it.userId
            user.imageUrl = it.userImageUrl
            user.bio = it.userBio.toString()
            user.name = it.userName
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        commentsAdapter.onLongClick = {
            if (isUserSignedIn()) {
                it.commentId?.let { commentId ->
                    deleteCommentObserver(commentId)
                }
            } else {
                showSnackBar(getString(R.string.please_login_first))
                loginActivity()
            }
        }

        // Saves the viewed post in the local database through the view model; a null post is
        // skipped.
        insertPostInLocalDb(post)
    }


    /**
     * Only SUCCESS with data 1 counts as deleted. The list screens are then told to refresh and
     * this screen closes.
     */
    private fun deletePost() {
        val response = viewModel.deletePost(post?.postId)
        response?.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data == 1) {
                        showSnackBar(getString(R.string.post_delete_success))
                        sendPostsUpdateBroadCast()
                        finish()
                    } else showSnackBar(getString(R.string.something_went_wrong))
                }

                Status.ERROR -> {
                    showSnackBar(result.message.toString())
                }

                Status.LOADING -> {}
            }
        }
    }

    private fun insertPostInLocalDb(post: Post?) {
        post?.let {
            viewModel.insertPostInLocalDb(it)
        }
    }

    /**
     * The action name and extra key must match whatever receiver listens for this local broadcast.
     */
    private fun sendPostsUpdateBroadCast() {
        val intent = Intent("NEW_POST_LOCAL_EVENT")
        intent.putExtra("REFRESH_POST_EXTRA", true)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
    }


    /**
     * Returns false when no current user is loaded. Otherwise it matches the current user's id
     * against either the post owner or the given userId.
     */
    fun isCurrentUserPost(userId: Int?): Boolean {
        val currentUser = profileViewModel.currentUser ?: return false
        return post?.userId == currentUser.userId || userId == currentUser.userId
    }

    /**
     * Optimistic toggle: the icon and flag change before the view model call. Example: likeStatus
     * false, tap, so it becomes true, the filled heart shows and like(postId) runs. The status
     * observer later overwrites both from stored data.
     */
    private fun doLike(postId: Int) {
        if (isUserSignedIn()) {
            if (likeStatus) {
                likeStatus = false
                binding.likeHeart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dislike))
                viewModel.unLike(postId)
            } else {
                likeStatus = true
                binding.likeHeart.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.like
                    )
                )
                viewModel.like(postId)
            }
        } else {
            loginActivity()
        }
    }

    /**
     * Registered only when signed in, so a signed-out user always sees the flag as false. A
     * non-null value means a like record exists.
     */
    private fun setPostLikeStatusObserver(postId: Int) {
        if (isUserSignedIn()) {
            val likeLiveData = viewModel.getPostLikeStatus(postId)
            likeLiveData?.observe(this) {
                if (it != null) {
                    likeStatus = true
                    binding.likeHeart.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.like
                        )
                    )
                } else {
                    likeStatus = false
                    binding.likeHeart.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.dislike
                        )
                    )
                }
            }
        }
    }

    /**
     * Each emission replaces the count text. setFirstTwoComments also writes this view, so the
     * last writer wins.
     */
    private fun observeNumberOfComments(postId: Int) {
        val liveData = viewModel.getTotalNoOfComments(postId)
        liveData.observe(this) {
            binding.commentsCount.setText(it.toString())
        }
    }

    private fun observeNumberOfLikes(postId: Int) {
        val liveData = viewModel.getTotalNoOfLikes(postId)
        liveData.observe(this) {
            binding.likesCount.setText(it.toString())
        }
    }

    /**
     * Each emission refreshes the preview and the sheet's full list, then clears the input field.
     * It also hides the progress bar that addComment showed.
     */
    private fun setPostCommentsObserver(postId: Int) {
        val liveData = viewModel.getCommentsOfPost(postId)
        liveData?.observe(this) {
            setFirstTwoComments(it)
            commentsBottomSheetFragment.setComments(viewModel.getTotalCommentsOfPost(postId).orEmpty())
            binding.commentEt.text.clear()
            binding.commentEt.clearFocus()

            binding.textView2.visibility = View.VISIBLE
            // Visibility rules: with 0 comments the header and the "older" link are hidden, and
            // with 1–2 only the link is hidden. With more than 2, setFirstTwoComments makes the
            // link visible.
            if (it.isEmpty()) {
                binding.textView2.visibility = View.GONE
                binding.viewOlderRemarksView.visibility = View.GONE
            } else if (it.size <= 2) {
                binding.viewOlderRemarksView.visibility = View.GONE
            }
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Builds a new sheet on each tap and feeds it likes through an observer tied to the activity's
     * lifecycle.
     */
    private fun showLikes(postId: Int) {
        val likeBottomSheetFragment = LikeBottomSheetFragment()

        val likesLiveData = viewModel.getPostLikes(postId)
        likesLiveData?.observe(this, Observer {
            likeBottomSheetFragment.setLikes(it)
        })
        if (!likeBottomSheetFragment.isAdded)
            likeBottomSheetFragment.show(supportFragmentManager, "LikeFragment")
    }

    /**
     * Example: 5 comments give a preview of subList(0, 2), so the first two show, the count reads
     * "5" and the "older" link appears. An empty list leaves the count text unchanged.
     */
    private fun setFirstTwoComments(comments: List<Comment>) {
        commentsAdapter.updateComment(comments)
        if (comments.isNotEmpty()) {
            if (comments.size == 1) {
                commentsAdapter.setCommentsList(comments)
            } else {
                val tempComments = comments.subList(0, 2)
                commentsAdapter.setCommentsList(tempComments)
            }
            binding.commentsCount.setText(comments.size.toString())
        }

        if (comments.size > 2) {
            binding.viewOlderRemarksView.visibility = View.VISIBLE
        }

    }

    /**
     * Only an empty string is rejected, so text made only of spaces is still sent.
     */
    private fun addComment(comment: String, postId: Int, postCreatorId: Int) {
        if (comment.isNotEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.addComment(comment, postId, postCreatorId)
        } else {
            showSnackBar(getString(R.string.you_did_not_w))
        }
    }

    /**
     * The sheet opens only if the preview adapter has items. Its list is set after show, so it
     * always gets the current full list.
     */
    private fun showAllComments(postId: Int) {
        if (commentsAdapter.itemCount > 0) {
            if (!commentsBottomSheetFragment.isAdded) {
                commentsBottomSheetFragment.show(
                    supportFragmentManager, "CommentsBottomSheetFragment"
                )
            }
            commentsBottomSheetFragment.setComments(viewModel.getTotalCommentsOfPost(postId).orEmpty())
        }
    }

    /**
     * Only data 1 counts as a deleted comment; any other success value shows the generic error.
     */
    fun deleteCommentObserver(commentId: Int) {
        val response = viewModel.deleteComment(commentId)
        response?.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data == 1) showSnackBar("Comment deleted successfully")
                    else showSnackBar(getString(R.string.something_went_wrong))
                }

                Status.ERROR -> {
                    Toast.makeText(
                        this,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Status.LOADING -> {}
            }
        }
    }

    /**
     * Null emissions are ignored. The toast appears on every true emission, including the first
     * load of a post that is already bookmarked.
     */
    private fun checkPostBookmarkStatus() {
        post?.postId?.let {
            val data = viewModel.getPostBookmarkStatus(it)
            data.observe(this, Observer {
                it?.let { bookmarked ->
                    if (bookmarked) {
                        Toast.makeText(this, "Added to Bookmark", Toast.LENGTH_SHORT).show()
                        binding.bookmarkBtn.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PostDetailsActivity,
                                R.drawable.bookmark_fill
                            )
                        )
                        isBookmarked = bookmarked
                    } else {
                        binding.bookmarkBtn.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PostDetailsActivity,
                                R.drawable.bookmark
                            )
                        )
                        isBookmarked = bookmarked
                    }

                }

            })
        }
    }

    /**
     * Example: isBookmarked false, so post.isBookMarked becomes true and the whole post goes to
     * the view model. The status observer then updates the icon and flag.
     */
    private fun bookmark() {
        post?.isBookMarked = !isBookmarked
        Log.d(TAG, "bookmark: ")
        viewModel.bookmark(post)
    }


    fun loginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }


    /**
     * Shares whatever bitmap the image view currently shows. Any other drawable, or none, throws
     * at the cast and is only logged.
     */
    private fun shareImageFromImageView() {
        val drawable = binding.postImg.drawable

        try {
            val bitmap = (drawable as BitmapDrawable).bitmap
            val uri = getLocalBitmapUri(bitmap)

            if (uri != null) {
                try {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "Find a Plant and Don't know What it is???\nTry this Amazing Plant Identification App and find out different Plants worldwide. https://play.google.com/store/apps/details?id=com.plantidentifier.treeidpicture.naturescanner"
                    )
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI from the FileProvider.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(share, "Share via"))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ShareImage", "Exception: ${exception.message}")
                }

            } else {
                Log.e("ShareImage", "Exception: uri null")
            }
        } catch (ex: Exception) {
            ex.localizedMessage
            Log.e("ShareImage", "Exception: ${ex.message}")
        }
    }

    /**
     * Writes the bitmap as a timestamped PNG under cacheDir/images and returns its content URI, or
     * null on any exception.
     */
    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {

        var bmpUri: Uri? = null
        try {
            val file =
                File(this.cacheDir, "images")
            if (!file.exists()) {
                file.mkdirs()
            }

            val image =
                File(
                    file,
                    "share_image_" + System.currentTimeMillis() + ".png"
                )


            val out = FileOutputStream(image)


            // PNG is lossless, so Android ignores the quality value 90 for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)


            out.close()

            // The authority must match the provider declared in the manifest, and the images
            // folder must be among its configured paths, or getUriForFile throws and the method
            // returns null.
            bmpUri =
                FileProvider.getUriForFile(
                    this,
                    "com.plantidentifier.treeidpicture.naturescanner.fileprovider",
                    image
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /**
     * onClick is set after show(); true deletes the post before dismissing, and false only
     * dismisses.
     */
    private fun showDeletePostDialog() {
        val deletePostDialog = DeletePostDialogFragment()
        deletePostDialog.show(
            supportFragmentManager, DeletePostDialogFragment.TAG
        )
        deletePostDialog.onClick = {
            if (it) {
                deletePost()
                deletePostDialog.dismiss()
            } else {
                deletePostDialog.dismiss()
            }
        }
    }

    /**
     * Same pattern as the delete dialog: true reports the post, and both answers dismiss the
     * dialog.
     */
    private fun showReportPostDialog() {
        val reportPostDialog = ReportPostDialogFragment()
        reportPostDialog.show(
            supportFragmentManager, ReportPostDialogFragment.TAG
        )
        reportPostDialog.onClick = {
            if (it) {
                reportPost()
                reportPostDialog.dismiss()
            } else {
                reportPostDialog.dismiss()
            }
        }
    }

    /**
     * On success the local copy is removed and the reported post is published through
     * PostHelper.postReportLiveData before leaving the screen. The postId!! throws if the post has
     * no id.
     */
    private fun reportPost() {
        val response = viewModel.reportPost(post?.postId)
        response?.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data == 1) {
                        viewModel.deleteLocalSavedPost(post?.postId!!)
                        MainActivity.PostHelper.postReportLiveData.value = post
                        showSnackBar(getString(R.string.post_reported_success))
                        onBackPressed()
                    } else showSnackBar(getString(R.string.something_went_wrong))
                }

                Status.ERROR -> {
                    showSnackBar(result.message.toString())
                }

                Status.LOADING -> {}
            }
        }
    }

    /**
     * Same rules as the submit button, but the text is passed in. It needs the post field, so it
     * has no effect in showMyPost mode.
     */
    fun addCommentToPost(comment: String) {
        if (isUserSignedIn()) post?.let {
            if (it.postId != null)
                addComment(
                    comment,
                    it.postId!!,
                    it.userId!!
                )
        }
        else loginActivity()
    }

    fun checkForUserSignIn() = isUserSignedIn()

    /**
     * Stores the tapped related post in the helper first, because the new instance reads it from
     * there. AdsCounter decides whether an interstitial plays before the post opens.
     */
    override fun postClick(post: Post) {
        MainActivity.PostHelper.post = post
        if (AdsCounter.showPostDetailsAd()) MyApplication.mInstance.adsManager.loadInterstitialAd(
            this, false
        ) { showPost() }
        else showPost()
    }

    /**
     * Finishing this instance keeps the back stack from growing with each related-post tap.
     */
    private fun showPost() {
        startActivity(Intent(this@PostDetailsActivity, PostDetailsActivity::class.java))
        finish()
    }

    private fun startImageDetailsActivity(imageUrl: String?) {
        if (imageUrl != null) {
            val intent = Intent(this, PictureViewActivity::class.java)
            intent.putExtra("IMAGE_URL_EXTRA", imageUrl)
            startActivity(intent)
        }
    }

    /**
     * Returns "" for null input and the original text when translation yields null.
     */
    private suspend fun translatedString(string: String?): String {
        if (string == null) return ""
        val translated = translationManager.translateText(string)
        return translated ?: (string)
    }

}
