/*
 * Builds the blog screen from one layout: a horizontal row of category tabs, a horizontal popular
 * strip, and a vertical blog list read from a JSON asset with Moshi. onAttach must run first,
 * because it saves the host activity as the scroll listener. onCreateView then inflates the
 * binding, runs initRv to fill the data and build the adapters, and runs initViews to attach the
 * blog list. Tapping a tab filters the full list by type. Tapping a blog may show an interstitial
 * ad, then opens the details activity with that blog's id.
 */
package com.talrevio.plant_identification.ui.fragments

import android.content.Context
import android.content.Intent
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
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Blog
import com.talrevio.plant_identification.database.entities.BlogsClass
import com.talrevio.plant_identification.databinding.FragmentBlogBinding
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.BlogsDetailsActivity
import com.talrevio.plant_identification.ui.adapters.BlogsAdapter
import com.talrevio.plant_identification.ui.adapters.BlogsTabAdapter
import com.talrevio.plant_identification.ui.adapters.PopularAdapter
import com.talrevio.plant_identification.ui.interfaces.BlogsSelection
import com.talrevio.plant_identification.ui.interfaces.OnScrollChangeListener
import com.talrevio.plant_identification.ui.viewModels.BlogViewModel
import com.talrevio.plant_identification.utils.AdsCounter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlogFragment : Fragment(), BlogsSelection {
    lateinit var binding: FragmentBlogBinding
    internal lateinit var mBlogsAdapter: BlogsAdapter
    private val viewModel: BlogViewModel by viewModels()
    /**
     * Full list parsed from the asset, which tab 0 restores and which the category filter reads
     * from.
     */
    private var mBlogsList = ArrayList<Blog>()
    /**
     * One list that is cleared and refilled for each category, so the adapter is always handed
     * this same instance.
     */
    internal var mBlogsListByCategory: ArrayList<Blog> = ArrayList()
    /**
     * Records that onScrollUp has already been sent for the current run of increasing scrollY, so
     * it is sent only once per run.
     */
    private var isScrollingDown = false
    private var lastScrollY = 0
    /**
     * Idle timer that is restarted on every scroll event.
     */
    private var scrollJob: Job? = null
    private var scrollChangeListener: OnScrollChangeListener? = null
    /**
     * A host that does not implement OnScrollChangeListener fails here with a RuntimeException,
     * before any view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is OnScrollChangeListener ){
            scrollChangeListener = context
        }else{
            throw RuntimeException("$context must implement OnScrollChangeListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false)
        initRv()
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // When scrollY increases, onScrollUp is sent only on the first event of a run.
                // When scrollY decreases, onScrollDown is sent on every event.
                if (!isScrollingDown) {
                    Log.d("Scroll", "gone")
                    scrollChangeListener?.onScrollUp()
                    isScrollingDown = true
                }
            } else if (scrollY < oldScrollY) {
                Log.d("Scroll", "view")
                scrollChangeListener?.onScrollDown()
                isScrollingDown = false
            }

            // Show the bars again once scrolling has stopped for a while
            scrollJob?.cancel()
            // Each event cancels the previous timer, so onScrollDown fires 2000 ms after the last
            // scroll event. The timer does not clear isScrollingDown, so the next increasing
            // scroll sends no onScrollUp until scrollY has decreased once.
            scrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                scrollChangeListener?.onScrollDown()
                Log.d("Scroll", "iew")
            }

            lastScrollY = scrollY
        })
        return binding.root
    }




    /**
     * Needs binding to be set first, since it configures views inside binding. The viewModel add
     * calls run before the adapters are built because those adapters are given the viewModel's
     * lists.
     */
    private fun initRv() {

        mBlogsAdapter = BlogsAdapter(requireContext(), requireActivity())
        viewModel.addSmallBanner()
        viewModel.addPopularImages()
        viewModel.addBlogsData()

        binding.categoriesRV.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Passes this fragment as the BlogsSelection callback, so tab taps arrive in
            // onTypeSelect.
            adapter =
                BlogsTabAdapter(requireContext(), viewModel.selectionArrayList, true, this@BlogFragment)
        }

        binding.popularRV.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = PopularAdapter(viewModel.popularArrayList, requireContext())
        }

        val blogsData = getBlogsData()
        Log.d(tag, "FILE Data is $blogsData")
        // The parsed blogs are stored as the full list that every later filter starts from.
        mBlogsList = blogsData?.blogs as ArrayList<Blog>
        Log.d(tag, "blog list ${mBlogsList}")

        initViews()
    }

    fun initViews() {

        binding.blogRV.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = mBlogsAdapter
            // The adapter is attached first and then given the full list.
            mBlogsAdapter.updateList(mBlogsList)


        }

        // The callback receives the blog's id string. If AdsCounter.showBlogsAd() returns true,
        // the details screen opens from the ad manager's completion callback. Otherwise it opens
        // at once.
        mBlogsAdapter.onBlogClick = {
            if (AdsCounter.showBlogsAd()){
                MyApplication.mInstance.adsManager.loadInterstitialAd(
                    requireActivity(),
                    false
                ) {
                    openBlogsDetails(it)
                }
            }else{
                openBlogsDetails(it)
            }
        }

    }

    private fun openBlogsDetails(mId:String) {
        val intent = Intent(requireActivity(), BlogsDetailsActivity::class.java)
        // The id travels under the extra key "mId".
        intent.putExtra("mId", mId)
        requireActivity().startActivity(intent)
    }

    /**
     * The JSON is parsed as BlogsClass parameterized by Blog. The result is null if the asset
     * could not be read or if the JSON shape does not match, since JsonDataException is only
     * logged. An IOException from parsing is logged and rethrown.
     */
    @Throws(IOException::class)
    fun getBlogsData(): BlogsClass? {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonString: String? = this.getJsonFromAssets(requireContext(), "main_blogs_recycler.json")
        Log.d(tag, "FILE IS $jsonString")
        var blogsClass: BlogsClass? = null
        try {
            val customType: ParameterizedType = Types.newParameterizedType(BlogsClass::class.java, Blog::class.java)
            val jsonAdapter: JsonAdapter<BlogsClass> = moshi.adapter<BlogsClass>(customType)
            if (jsonString != null) {
                blogsClass = jsonAdapter.fromJson(jsonString)
            }
        } catch (e: JsonDataException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
        return blogsClass
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Returns
     * null if opening or reading throws.
     */
    private fun getJsonFromAssets(context: Context, fileName: String): String? {
        var jsonString: String? = null
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonString
    }

    /**
     * Tab positions map to exact type strings. For example, position 2 shows only blogs whose type
     * equals "Plant Care". Position 0 restores the full list, and any position above 4 changes
     * nothing.
     */
    override fun onTypeSelect(position: Int) {
        when (position) {
            0 -> mBlogsAdapter.updateList(mBlogsList)
            1 -> blogSelector("Indoor")
            2 -> blogSelector("Plant Care")
            3 -> blogSelector("Plant Diseases")
            4 -> blogSelector("Plants For Gifts")


        }

    }

    /**
     * Matching uses case-sensitive string equality against each blog's type. The adapter is
     * updated after every element of the full list is checked, not only once at the end.
     */
    private fun blogSelector(type: String) {
        // Runs on the main thread, so one tab's filter ends before the next one starts and the
        // adapter never reads the list while it changes.
        lifecycleScope.launch(Dispatchers.Main) {
            mBlogsListByCategory.clear()
            mBlogsList.forEach {
                if (it.type == type) {
                    mBlogsListByCategory.add(it)
                }
                withContext(Dispatchers.Main) {
                    mBlogsAdapter.updateList(mBlogsListByCategory)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity, so the scroll callbacks and any pending timer
        // become no-ops after detach.
        scrollChangeListener = null
    }


}
