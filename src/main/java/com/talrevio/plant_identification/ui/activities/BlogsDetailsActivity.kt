/*
 * Shows one blog article chosen by an intent id. onCreate reads the "mId" extra, parses the
 * bundled blogs_details.json asset through getBlogDataDetails and getJsonFromAssets, then launches
 * initViews on the lifecycle scope for the entry whose id matches. initViews sets the status bar
 * and back button, then fills the header and three sub-sections with text passed through
 * translatedString and images loaded by Glide, and finally requests a native ad. Translation
 * suspends, so the fields are filled one after another while the activity is already on screen.
 */
package com.talrevio.plant_identification.ui.activities

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Detail
import com.talrevio.plant_identification.database.entities.DetailsClass
import com.talrevio.plant_identification.databinding.ActivityBlogsDetailsBinding
import com.talrevio.plant_identification.managers.AdsManager
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.utils.Language
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream

class BlogsDetailsActivity : AppCompatActivity() {
    var tag: String = "BLOGS_DETAILS_ACTIVITY"

    /**
     * Overwritten in onCreate; a missing extra becomes the text "null" because toString is called
     * on a null String?, so no entry can match.
     */
    private var mId = "01"
    private lateinit var binding: ActivityBlogsDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Language().setLanguage(baseContext)
        binding = ActivityBlogsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.showBottomSheet = true
        try {
            mId = intent.getStringExtra("mId").toString()
            val blogsData = this.getBlogDataDetails()
            blogsData?.let {
                // Each entry with the matching id launches its own initViews, so duplicate ids
                // would have several coroutines writing the same views in turn.
                blogsData.details?.forEach { detail ->
                    if (detail.id == mId) {
                        lifecycleScope.launch {
                            initViews(detail)
                        }
                    }
                }
            }
            // With no matching entry, initViews still wires the back button.
            if (blogsData?.details?.none { it.id == mId } != false) lifecycleScope.launch { initViews(null) }

        } catch (e: Exception) {
            e.localizedMessage

        }

    }

    suspend fun initViews(details: Detail?) {
        try {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Everything below needs an entry, so no ad is requested when no entry matched.
        if (details == null) return
        // The source language is fixed to "en" and the target comes from targetLanguage(this); one
        // manager serves all ten translatedString calls in this method.
        val translationManager =
            MLKitTranslationManager(context = this, "en", targetLang = targetLanguage(this))



        // Each call suspends until its translation returns, so the date, author and later fields
        // appear only after the ones before them.
        binding.title.text = translatedString(translationManager, details.title)
        binding.date.text = translatedString(translationManager, details.date)
        binding.autherName.text = translatedString(translationManager, details.author)
        binding.description.text = translatedString(translationManager, details.para)
        Glide.with(this).load(details.image).into(binding.blogImg)

        // Sub Details 1
        binding.subDetail1.titleTv.text = translatedString(translationManager, details.title1)
        binding.subDetail1.descriptionTv.text =
            translatedString(translationManager, details.para1)
        Glide.with(this).load(details.image1).into(binding.subDetail1.subImg)
        // Sub Details 2
        binding.subDetail2.titleTv.text = translatedString(translationManager, details.title2)
        binding.subDetail2.descriptionTv.text =
            translatedString(translationManager, details.para2)
        Glide.with(this).load(details.image2).into(binding.subDetail2.subImg)
        // Sub Details 3
        binding.subDetail3.titleTv.text = translatedString(translationManager, details.title3)
        binding.subDetail3.descriptionTv.text =
            translatedString(translationManager, details.para3)
        Glide.with(this).load(details.image3).into(binding.subDetail3.subImg)

        showAds()

    }

    private suspend fun translatedString(
        translationManager: MLKitTranslationManager,
        title: String?
    ): String {
        // If translateText gives null, the untranslated text is shown instead; a null field skips
        // translation and toString turns it into the word "null", which is then displayed.
        val translated = title?.let { translationManager.translateText(it) }
        return translated ?: title.toString()
    }

    private fun showAds() {
        // Runs only after every text field has been set, so the ad request waits for all
        // translations to finish.
        MyApplication.mInstance.adsManager.loadNativeAd(
            this,
            binding.adFrame,
            AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2),
            binding.shimmerLayout
        )

    }

    /**
     * Asset read errors are caught in getJsonFromAssets, but a parse error from Moshi propagates
     * to onCreate's catch, and then initViews never runs, leaving the back button unwired.
     */
    @Throws(IOException::class)
    private fun getBlogDataDetails(): DetailsClass? {
        val moshi = Moshi.Builder().build()
        val jsonString = getJsonFromAssets(this, "blogs_details.json")
        val type =
            Types.newParameterizedType(
                DetailsClass::class.java, Detail::class.java
            )
        val adapter = moshi.adapter<DetailsClass>(type)
        return adapter.fromJson(jsonString)
    }
    private fun getJsonFromAssets(context: Context, fileName: String): String? {
        var json: String? = null
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            // The buffer is sized by available() and filled by a single read, then decoded as
            // UTF-8.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            // On a failed open or read the stack trace is printed and null is returned to the
            // parser.
            return null
        }
        return json
    }
}
