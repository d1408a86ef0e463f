/*
 * Shows the home feed: a paged list of posts filtered by category, a horizontally snapping banner
 * strip and a category strip. A category chosen in the strip or sent through
 * MyApplication.category, or re-applied in onResume, goes through translatedString, is stored in
 * the shared currentCategory and is sent to HomeViewModel.fetchPostsByCategory. Results come back
 * through the one LiveData observed in getPosts, which hands each page to setUpRv. setUpRv
 * restarts or extends the accumulated list depending on categoryClicked and postPage, and the
 * adapter asks for later pages through fetchMorePages. Post, profile, banner and share taps open
 * other activities, some only after an interstitial ad.
 */
package com.talrevio.plant_identification.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.databinding.FragmentHomeBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.CameraActivity
import com.talrevio.plant_identification.ui.activities.CreatePostActivity
import com.talrevio.plant_identification.ui.activities.LoginActivity
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.activities.PremiumActivity
import com.talrevio.plant_identification.ui.activities.ProfileActivity
import com.talrevio.plant_identification.ui.activities.SearchActivity
import com.talrevio.plant_identification.ui.adapters.BannerAdapter
import com.talrevio.plant_identification.ui.adapters.CategoriesAdapter
import com.talrevio.plant_identification.ui.adapters.PostsAdapter
import com.talrevio.plant_identification.ui.interfaces.BannerClick
import com.talrevio.plant_identification.ui.interfaces.CategoryInterface
import com.talrevio.plant_identification.ui.interfaces.OnScrollChangeListener
import com.talrevio.plant_identification.ui.interfaces.PostClick
import com.talrevio.plant_identification.ui.viewModels.HomeViewModel
import com.talrevio.plant_identification.utils.AdsCounter
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The host must implement OnScrollChangeListener (checked in onAttach) and must also be a
 * MainActivity, since several click handlers cast activity to it and would throw
 * ClassCastException otherwise.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), PostClick, CategoryInterface, BannerClick {
    companion object {
        /**
         * Kept in the companion, so every HomeFragment instance shares it and it outlives view
         * recreation; onResume refetches page 1 for whatever value it holds.
         */
        var currentCategory : String =  "All"
    }
    val TAG = "HOME_FRAGMENT_TAG"
    private lateinit var binding : FragmentHomeBinding
    private var scrollChangeListener: OnScrollChangeListener? = null
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Page last requested by fetchMorePages or returned by the server; setUpRv clears the feed
     * when it is 1 and skips the adapter update when it is null.
     */
    private  var postPage  : Int? = 1
    private lateinit var postAdapter: PostsAdapter
    /**
     * Set just before a fetch for a new category so the next setUpRv clears the old feed; setUpRv
     * and the ERROR branch reset it so later pages append again.
     */
    private var categoryClicked : Boolean = false
    /**
     * Posts accumulated across every page of the current feed; this list is what the adapter
     * receives.
     */
    val list : MutableList<Post> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnScrollChangeListener) {
            scrollChangeListener = context
        } else {
            // Fails at attach time rather than silently dropping scroll events later.
            throw RuntimeException("$context must implement OnScrollChangeListener")
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        initViews()
        initRV()
        // scrollY grows as the user moves toward the bottom, which maps to onScrollUp; equal
        // values call neither callback.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                scrollChangeListener?.onScrollUp()
            } else if (scrollY < oldScrollY) {
                scrollChangeListener?.onScrollDown()
            }
        }


        return  binding.root
    }

    private fun initViews() {
        // Created here because initRV runs next and attaches it to postRv; reading the lateinit
        // field earlier would throw.
        postAdapter = PostsAdapter(requireContext(), this,requireActivity())
        val sharePost = View.OnClickListener {

            if ((activity as MainActivity).isUserSignedIn()) {
                startActivity(Intent(requireContext(),CreatePostActivity::class.java))
            }
            else{
                startActivity(Intent(requireContext(),LoginActivity::class.java))
            }

        }
        binding.swipeRefreshView.setOnRefreshListener {
            // Refresh always asks for page 1; a response with pageNumber 1 makes setUpRv clear the
            // list instead of appending.
            viewModel.fetchPostsByCategory(1, currentCategory)
        }
        binding.sharePost.setOnClickListener(sharePost)
        binding.createPost.setOnClickListener(sharePost)

        binding.seeAll.setOnClickListener {
            (activity as MainActivity).isShowing = true
            // SearchActivity is opened only from the ad callback, after the interstitial step
            // finishes.
            MyApplication.mInstance.adsManager.loadInterstitialAd(requireActivity(),false) {
                startActivity(Intent(requireContext(), SearchActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // translatedString suspends, so the refetch runs in a coroutine; it resumes with page 1
        // each time the fragment resumes.
        lifecycleScope.launch{
            currentCategory = translatedString(currentCategory).trim()
            Log.d(TAG, "onResume: ${currentCategory}")
            viewModel.fetchPostsByCategory(1, currentCategory)
        }
    }

    private fun initRV() {
        // Registers the result observer before any fetch below or in onResume, so no response is
        // missed.
        getPosts(currentCategory)
        // Every emission is treated like a category tap: flag set, name translated, page 1
        // fetched.
        MyApplication.category.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                categoryClicked = true
                currentCategory = translatedString(it).trim()
                viewModel.fetchPostsByCategory(1, currentCategory)
        }
    }

        binding.postRv.adapter = postAdapter
        binding.postRv.layoutManager = LinearLayoutManager(requireContext())

        // The banner lists are filled before the adapters below receive them.
        viewModel.addBanner()
        viewModel.addSmallBanner(requireActivity())
        binding.bannersRV.setHasFixedSize(true)
        binding.bannersRV.setItemViewCacheSize(2)
        binding.bannersRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.bannersRV.adapter = BannerAdapter(requireContext(), viewModel.bannerArrayList, this)

        // Snaps one banner per fling; the indicator uses the same helper so its dot follows the
        // snapped item.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.bannersRV)
        binding.indicator.attachToRecyclerView(binding.bannersRV, pagerSnapHelper)
        viewModel.startAutoScroll(binding)

        binding.categoriesRV.setHasFixedSize(true)
        binding.categoriesRV.setItemViewCacheSize(10)
        binding.categoriesRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // onCategoryClick indexes this same smallBannerArrayList by position, so both must stay in
        // step.
        binding.categoriesRV.adapter = CategoriesAdapter(requireContext(), viewModel.smallBannerArrayList, false, this)
    }

    private fun setUpRv(category: String, posts: List<Post>) {
        Log.d(TAG, "setUpRv: ${currentCategory}")
        // A category change or a first page (resume, refresh) starts a fresh feed. Otherwise, such
        // as after fetchMorePages, the new page is appended to what is already shown.
        if(categoryClicked || postPage == 1) {
            list.clear()
            categoryClicked = false
        }
        list.addAll(posts)
        // Example: after pages 1 and 2 of 10 posts each, list holds 20 and the adapter gets
        // updateList(list, 2).
        postPage?.let { page ->
            postAdapter.updateList(list, page)
        }
    }

    override fun postClick(post: Post) {

        (activity as MainActivity).isShowing = true
        // When showFeedAd returns false the details screen opens straight away; otherwise it opens
        // from the interstitial callback.
        if (AdsCounter.showFeedAd())
        {
                MyApplication.mInstance.adsManager.loadInterstitialAd(
                    requireActivity(), false
                ) {
                    // Set before startActivity because PostDetailsActivity is handed the post
                    // through this shared holder, not through the intent.
                    MainActivity.PostHelper.post = post
                    startActivity(Intent(requireContext(), PostDetailsActivity::class.java))

                }
        }else
        {
            MainActivity.PostHelper.post = post
            startActivity(Intent(requireContext(), PostDetailsActivity::class.java))
        }

    }

    override fun profilePicClick(post: Post) {
        // Builds the profile only from author fields already on the post; no user lookup is made.
        val user = User().apply {
            this.userId = post.userId
            this.imageUrl = post.userImage
            this.bio = post.userBio.toString()
            this.name = post.userName
            this.country = post.location.toString()
        }
        UserProfileDataTransferHelper.user = user
        startActivity(Intent(requireContext(), ProfileActivity::class.java))
    }

    override fun fetchMorePages(pageNumber: Int) {
        Log.d(TAG, "IN FETCH MORE PAGES")
        // Recorded before the fetch; the pageNumber in the response later overwrites it, e.g. a
        // request for 3 answered with 3 makes setUpRv append.
        postPage = pageNumber
        viewModel.fetchPostsByCategory(pageNumber, currentCategory)
    }


    private fun getPosts(category:String) {
        list.clear()
        viewModel.getPostsByCategory().observe(viewLifecycleOwner) { resource ->
            Log.d(TAG, "getPosts: $resource")
            when (resource.status) {
                com.talrevio.plant_identification.utils.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshView.isRefreshing = false
                    // No data is an empty page: a new category shows none; a page past the last keeps the feed.
                    if (resource.data == null && categoryClicked) setUpRv(category, emptyList())
                    resource.data?.let { currentPostList ->
                        postPage = currentPostList.pageNumber
                        currentPostList.posts?.let { posts ->
                            if (posts.isNotEmpty())
                                Log.d(TAG, "getPosts: ${posts.size}")
                            // The shared holder is replaced with just this page, while list keeps
                            // the whole feed; the isNotEmpty check above guards only the log line.
                            MainActivity.PostHelper.posts.clear()
                            MainActivity.PostHelper.posts.addAll(posts)
                            setUpRv(category, posts)
                        }
                    }
                    Log.d(TAG, "initViews:  adding news post")
                }

                com.talrevio.plant_identification.utils.Status.ERROR -> {
                    // Clearing the flag after a failed category fetch stops the next successful
                    // page from wiping the feed.
                    categoryClicked = false
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshView.isRefreshing = false
                    Log.d(TAG, "initViews:  error, $resource")
                }

                com.talrevio.plant_identification.utils.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    Log.d(TAG, "initViews: loading")
                }
            }
        }
    }

    override fun onCategoryClick(position: Int) {
        lifecycleScope.launch{
            categoryClicked = true
            // The name comes from the same list the category adapter was built with, so position
            // must be within it.
            currentCategory = translatedString(viewModel.smallBannerArrayList[position].name).trim()
            viewModel.fetchPostsByCategory(1, currentCategory)
        }
    }
    suspend fun translatedString(title : String?) : String
    {
        // A new translation manager is built on each call; when translateText yields null the
        // untranslated title is returned.
        val translationManager = MLKitTranslationManager(requireContext(), targetLanguage(requireContext()), "en")
        if (title != null)
        {
            val translatedText = translationManager.translateText(title)
            return translatedText ?: title
        }
        return  title.toString()
    }

    override fun onBannerClick(position: Int) {
        when(position){
            0 ->{
                //scan image
                (activity as MainActivity).onScanClicked()
            }
            1 ->{
                //get tokens
                if(MyApplication.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM,false)){
                    startActivity(Intent(requireContext(), CameraActivity::class.java))

                }else{
                    val sharedPrefs = requireActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
                    // Scan tokens default to 10 when never stored; this branch only reads them and
                    // opens the camera when any remain.
                    var tokenCount = sharedPrefs.getInt("Scan_count", 10)
                    if (tokenCount<=0)
                    {
                        // Example: with Scan_count 0, a successful ad writes 1 and then opens the
                        // camera; choosing premium changes no count.
                        Utility.watchAdOrBuyPremium(requireActivity(), onBuyPremium = {
                            startActivity(Intent(requireActivity(), PremiumActivity::class.java))
                        }, afterAdSuccess = {
                            val editor = sharedPrefs.edit()
                            editor.putInt("Scan_count", ++tokenCount)
                            editor.apply()
                            startActivity(Intent(requireContext(), CameraActivity::class.java))
                        })

                    }else{
                        startActivity(Intent(requireContext(), CameraActivity::class.java))
                    }
                }

            }
        }

    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        val packageManager = requireContext().packageManager
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps a detached fragment from holding on to the old activity.
        scrollChangeListener = null

    }

}
