/*
 * Shows the device's images in a three-column grid under a banner ad. When opened by the
 * create-post screen, it returns the tapped image's URI as the result. initViews reads the caller
 * tag from the "activity" extra into `from`. imagesCardClick styles the images tab as selected and
 * fills the grid from ImageFetcher.getAllImages. The adapter gets this activity as its
 * GalleryRvClick, and onItemSelected uses `from` to decide whether a tap ends the screen.
 */
package com.talrevio.plant_identification.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdSize
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityGalleryBinding
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.adapters.ImagesAdapter
import com.talrevio.plant_identification.ui.interfaces.GalleryRvClick
import com.talrevio.plant_identification.utils.ImageFetcher
import com.talrevio.plant_identification.utils.Language

class GalleryActivity : AppCompatActivity(), GalleryRvClick {
    lateinit var binding: ActivityGalleryBinding
    val TAG: String = "GALLERY_ACTIVITY"
    /**
     * Caller tag from the "activity" extra; only "CREATE_POST_ACTIVITY" changes behaviour.
     */
    var from: String = ""
    private var imageFetcher: ImageFetcher? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showAd()
        initViews()
    }

    fun initViews(){
        // With no extra, toString() on the null gives "null", so `from` never matches and taps are
        // ignored.
        from = intent.getStringExtra("activity").toString()
        if(from == "CREATE_POST_ACTIVITY"){
            binding.constraintLayout8.visibility = View.GONE
        }
        try {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.localizedMessage
        }
        // Loads the grid once at start. Each tap on the images card repeats the load with a new
        // fetcher and adapter.
        imagesCardClick()
        binding.imagesCard.setOnClickListener {
            imagesCardClick()
        }
        binding.backCross.setOnClickListener {
            finish()
        }
    }
    private fun showAd() {
        MyApplication.mInstance.adsManager.showBanner(
            this@GalleryActivity, AdSize.LARGE_BANNER,
            binding.adFram,
            getString(R.string.ADMOB_BANNER_V2),
            binding.shimmerLayout
        )
    }

    private fun imagesCardClick(){
        // Selected tab: black card with white text. The other tab gets the app background with
        // black text.
        binding.imagesCard.setCardBackgroundColor(ContextCompat.getColor(this@GalleryActivity,R.color.black))
        binding.videosCard.setCardBackgroundColor(ContextCompat.getColor(this@GalleryActivity,R.color.app_bg_color_main))
        binding.imagesText.setTextColor(ContextCompat.getColor(this@GalleryActivity,R.color.white))
        binding.videosText.setTextColor(ContextCompat.getColor(this@GalleryActivity,R.color.black))
        imageFetcher = ImageFetcher(this)
        val imageFileList = imageFetcher!!.getAllImages()
        Log.d(TAG, "imagesCardClick: "+imageFileList.size)
        val rv = binding.rv
        // The activity is passed in, so the adapter's taps can reach onItemSelected through
        // GalleryRvClick.
        val imagesAdapter = ImagesAdapter(imageFileList, this@GalleryActivity,this)
        rv.adapter = imagesAdapter
        rv.layoutManager = GridLayoutManager(this@GalleryActivity,3)
    }

    /**
     * For any caller other than the create-post screen, a tap does nothing and the gallery stays
     * open.
     */
    override fun onItemSelected(uriString: String) {
        if(from == "CREATE_POST_ACTIVITY"){
            val resultIntent = Intent()

            // Set the returned URI in the result intent
            resultIntent.data = Uri.parse(uriString)
            Log.d("Gallery_photo","Cropper result")
            // Set the result code
            setResult(Activity.RESULT_OK, resultIntent)

            finish()
        }
    }
}
