/*
 * Lets the user pick one of eight fixed plant categories shown in a two-column grid, with a native
 * ad beneath. addSmallBanner fills the list before the adapter is built with that same list, and
 * onCategoryClick indexes it by the clicked position. A pick is written both to
 * HomeFragment.currentCategory and to the MyApplication.category LiveData, and then the activity
 * closes, so other screens can read or observe the choice.
 */
package com.talrevio.plant_identification.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivitySearchBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.CategoriesAdapter
import com.talrevio.plant_identification.ui.dataClass.CategoriesDataClass
import com.talrevio.plant_identification.ui.fragments.HomeFragment
import com.talrevio.plant_identification.ui.interfaces.CategoryInterface
import com.talrevio.plant_identification.utils.Language

class SearchActivity : AppCompatActivity(), CategoryInterface {
    lateinit var binding: ActivitySearchBinding
    /**
     * Holds the categories in display order, so an adapter position maps directly to an entry
     * here.
     */
    private var smallBannerArrayList: ArrayList<CategoriesDataClass> =
        ArrayList<CategoriesDataClass>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Language().setLanguage(baseContext)


        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        showAds()

    }


    fun initViews() {
        // Status bar styling failures are ignored so that the list and listeners are still set up.
        try {
            with(window) {
                statusBarColor = Color.WHITE // Set status bar color to white

                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Light status bar text color
            }


        } catch (e: Exception) {
            e.localizedMessage
        }


        binding.backBtn.setOnClickListener {
            finish()
        }

        // This must run before the adapter is created, because the adapter receives this list as
        // its data.
        addSmallBanner()
        binding.categoriesRV.setHasFixedSize(true)
        // Up to ten off-screen item views are kept, so with eight entries every item can stay
        // cached once shown.
        binding.categoriesRV.setItemViewCacheSize(10)
        // There are two spans, scrolling vertically, with LinearLayoutManager's VERTICAL constant
        // used as the orientation.
        binding.categoriesRV.layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        //Set Adapter Here
        binding.categoriesRV.adapter = CategoriesAdapter(this, smallBannerArrayList, true, this)

    }


    private fun showAds() {
        // The medium no-media native ad loads into adFrame, with shimmerLayout passed alongside
        // it.
        MyApplication.mInstance.adsManager.loadNativeAd(
            this,
            binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2), binding.shimmerLayout
        )
    }
    private fun addSmallBanner() {
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.plants), R.drawable.plant_small_banner))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.herbs), R.drawable.herbs))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.shrubs), R.drawable.shrubs))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.vegetables), R.drawable.vegetables))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.succulent), R.drawable.succulent))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.foliage), R.drawable.foliage))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.mushrooms), R.drawable.mushrooms))
        smallBannerArrayList.add(CategoriesDataClass(getString(R.string.trees), R.drawable.trees))
    }

    override fun onCategoryClick(position: Int) {
        // The static field and the LiveData both get the same name. position must be within 0..7.
        HomeFragment.currentCategory = smallBannerArrayList[position].name
        MyApplication.category.value = smallBannerArrayList[position].name
        finish()
    }

    /**
     * Each call builds a new translation manager from English to targetLanguage(this). A null
     * title returns the text "null" without translating.
     */
    private suspend fun translatedString(title: String?): String {
        val manager = MLKitTranslationManager(this, targetLanguage(this), "en")
        if (title == null) {
            return title.toString()
        }
        // Falls back to the original text when no translation comes back
        val translated = manager.translateText(title) ?: title
        return translated
    }

}
