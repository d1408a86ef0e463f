/*
 * Shows banner images in a RecyclerView and reports a tapped banner's position through
 * BannerClick. Each row uses the `img` value of its list entry as a background resource on the
 * holder's image view. The holder keeps only that image view from the inflated binding.
 */
package com.talrevio.plant_identification.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.databinding.LayoutBannersAdapterBinding
import com.talrevio.plant_identification.ui.dataClass.BannerDataClass
import com.talrevio.plant_identification.ui.interfaces.BannerClick

/**
 * `bannerList` is read by index when binding and gives the item count; nothing in this adapter
 * changes it.
 */
class BannerAdapter(
    private val context: Context,
    private var bannerList: ArrayList<BannerDataClass>,
    val bannerClick: BannerClick
) : RecyclerView.Adapter<BannerAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding =
            LayoutBannersAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyHolder(binding)

    }

    override fun onBindViewHolder(holder: MyHolder, @SuppressLint("RecyclerView") position: Int) {

        // An exception thrown while setting the image or listener is caught here, so one bad entry
        // does not stop the list from binding.
        try {
            // `img` is treated as a drawable resource id.
            holder.image.setBackgroundResource(bannerList[position].img)
            holder.itemView.setOnClickListener {
                // The callback gets the position captured at bind time, not the banner, so the
                // receiver must index into the same list.
                bannerClick.onBannerClick(position)
            }

        } catch (ex: Exception) {
            ex.localizedMessage
        }

    }

    override fun getItemCount(): Int {

        return bannerList.size
    }

    class MyHolder(binding: LayoutBannersAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        val image: ImageView = binding.image

    }
}
