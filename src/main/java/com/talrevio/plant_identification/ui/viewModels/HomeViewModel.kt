/*
 * Holds the home screen's state: a banner list, a category list and a post list, plus a
 * main-thread loop that scrolls the banner RecyclerView one step every few seconds. Creating the
 * view model starts a request for page 1 of posts on the IO dispatcher. The results are not stored
 * here, and the screen reads them through the LiveData that getPosts and getPostsByCategory return
 * from PostRepository. The three lists hold nothing until the matching add method runs, and
 * onCleared stops the scroll loop.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.FragmentHomeBinding
import com.talrevio.plant_identification.network.models.PostsDto
import com.talrevio.plant_identification.ui.dataClass.BannerDataClass
import com.talrevio.plant_identification.ui.dataClass.CategoriesDataClass
import com.talrevio.plant_identification.ui.repositories.PostRepository
import com.talrevio.plant_identification.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(val postRepository: PostRepository) :
    ViewModel() {

    /**
     * Stays empty until addBanner runs, and startAutoScroll uses its size as the number of scroll
     * positions.
     */
    var bannerArrayList: ArrayList<BannerDataClass> = ArrayList()
    /**
     * Filled only by addSmallBanner.
     */
    var smallBannerArrayList: ArrayList<CategoriesDataClass> = ArrayList()
    /**
     * Filled only by addPostData; nothing here copies fetched posts into it.
     */
    var postArrayList: ArrayList<Post> = ArrayList()
    /**
     * Index of the banner last scrolled to. It lives in the view model, so a new startAutoScroll
     * call carries on from where the previous loop stopped rather than from 0.
     */
    private var currentPosition = 0

    /**
     * Bound to the main looper, so each scroll step runs on the UI thread where the RecyclerView
     * may be touched.
     */
    private val autoScrollHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // The request begins as soon as the view model is built, before any observer is attached.
        fetchPosts(1)
    }

    /**
     * Appends one banner per call with no duplicate check, so two calls give two identical entries
     * and the scroll cycles over both.
     */
    fun addBanner() {
        bannerArrayList.add(BannerDataClass(R.drawable.scan_banner))
    }

    /**
     * The Activity only resolves the label strings, which are stored as text in the current
     * locale, so a later language change leaves existing entries as they are. Each call appends
     * the same eight categories in this order, and a second call yields sixteen.
     */
    fun addSmallBanner(activity: Activity) {
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.all_plants), R.drawable.plant_small_banner
            )
        )

        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.herbs), R.drawable.herbs
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.shrubs), R.drawable.shrubs
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.vegetables), R.drawable.vegetables
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
               activity.getString(R.string.succulent), R.drawable.succulent
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.foliage), R.drawable.foliage
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.mushrooms), R.drawable.mushrooms
            )
        )
        smallBannerArrayList.add(
            CategoriesDataClass(
                activity.getString(R.string.trees), R.drawable.trees
            )
        )
    }

    /**
     * Appends four fixed Post entries that differ only in one text field. Nothing clears the list
     * first, so each call adds four more.
     */
    fun addPostData() {
        postArrayList.add(
            Post(
                0,
                "",
                1694169513134,
                0,
                "Alex Green",
                "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "",
                "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                "",
                200,
                100,
                "",
                false

            )
        )
        postArrayList.add(
            Post(
                0,
                "",
                1694169513134,
                0,
                "Sam Fern",
                "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "",
                "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                "",
                200,
                100,
                "",
                false
            )
        )
        postArrayList.add(
            Post(
                0,
                "",
                1694169513134,
                0,
                "Robin  Moss",
                "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "",
                "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                "",
                200,
                100,
                "",
                false
            )
        )
        postArrayList.add(
            Post(
                0,
                "",
                1694169513134,
                0,
                "Kim Leaf",
                "What a plant",
                111,
                "https://hips.hearstapps.com/hmg-prod/images/outdoor-hanging-plants-petunia-flowers-1655825453.jpeg?crop=1xw:0.84375xh;center,top&resize=1200:*",
                "",
                "https://images.unsplash.com/photo-1560087637-bf797bc7796a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1yZWxhdGVkfDE1fHx8ZW58MHx8fHx8&w=1000&q=80",
                "",
                200,
                100,
                "",
                false
            )
        )
    }

    /**
     * The runnable holds the binding passed in and reschedules itself until the handler is cleared
     * or bannerArrayList is empty.
     */
    fun startAutoScroll(binding: FragmentHomeBinding) {
        val scrollRunnable = object : Runnable {
            override fun run() {
                // With an empty list the runnable does not post itself again, so the loop ends and
                // only a fresh startAutoScroll call restarts it.
                if (bannerArrayList.isNotEmpty()) {
                    // The modulo wraps back to the first banner: with three banners, position 2
                    // becomes (2 + 1) % 3 = 0. With one banner it stays 0.
                    currentPosition = (currentPosition + 1) % bannerArrayList.size
                    binding.bannersRV.smoothScrollToPosition(currentPosition)
                    autoScrollHandler.postDelayed(this, 4000) // 4 seconds delay between each scroll
                }
            }
        }
        // The first scroll comes 4000 ms after this call, not immediately. A loop started for an
        // earlier view of the screen is removed first.
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.postDelayed(scrollRunnable, 4000)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the pending scroll so the runnable, and the binding it holds, never runs after the
        // view model is gone.
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    private fun fetchPosts(pageNumber: Int) {
        // viewModelScope cancels this request when the view model is cleared; nothing is returned
        // to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.fetchPosts(pageNumber)
        }

    }

    /**
     * Returns the repository's LiveData as is; its mutable type lets callers set values on it too.
     */
    fun getPosts(): MutableLiveData<Resource<PostsDto>> {
        return postRepository.getPosts()
    }
    fun fetchPostsByCategory(pageNumber: Int,category:String) {
        Log.d("CATEGORY_STRING", "fetchPostsByCategory: "+category)
        viewModelScope.launch(Dispatchers.IO) {
            // Only the exact, case-sensitive labels "All Plants" and "Plants" become "All". Any
            // other label, including a translation that differs, is sent unchanged.
            val serverCategory = if(category=="All Plants" || category =="Plants") "All" else category
            postRepository.fetchPostsByCategory(pageNumber,serverCategory)
        }

    }

    /**
     * Only returns the repository's LiveData; fetchPostsByCategory is what starts a request.
     */
    fun getPostsByCategory(): MutableLiveData<Resource<PostsDto>> {
        return postRepository.getPostsByCategory()
    }
}
