/*
 * Displays a single image whose URI string arrives in the IMAGE_URL_EXTRA extra, together with a
 * large banner ad served by the application's ads manager. The URI is set directly on the image
 * view, then the same string is passed to loadImageBitmapBigSize inside a lifecycle-bound
 * coroutine.
 */
package com.talrevio.plant_identification.ui.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdSize
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.ActivityPictureViewBinding
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.utils.Language
import com.talrevio.plant_identification.utils.loadImageBitmapBigSize
import kotlinx.coroutines.launch

class PictureViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPictureViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Language().setLanguage(baseContext)
        binding=ActivityPictureViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ad is requested before the extras are read, so the banner loads even when no image
        // was passed.
        showAd()
        val extra = intent.extras
        // With no extras at all, nothing is loaded and the image view stays empty; a missing key
        // inside present extras falls back to an empty string.
        if (extra != null) {
            val imageUrl = extra.getString("IMAGE_URL_EXTRA", "")
            lifecycleScope.launch {
                binding.imageView.setImageURI(Uri.parse(imageUrl))
                getBitMaps(imageUrl!!)

            }
        }
        // Routed through onBackPressed so the on-screen button behaves like the system back key.
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private suspend fun getBitMaps(imageUrl: String): Bitmap? {
        return loadImageBitmapBigSize(imageUrl)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * The ad unit ID comes from a string resource, and the shimmer layout is handed over with the
     * frame that receives the banner.
     */
    private fun showAd() {
        MyApplication.mInstance.adsManager.showBanner(
            this,
            AdSize.LARGE_BANNER,
            binding.adFrame,
            getString(R.string.ADMOB_BANNER_V2),
            binding.shimmerLayout
        )
    }
}
