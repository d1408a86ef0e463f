/*
 * Shows the photos found for the identified plant, one item each, loading webformatURL with Glide.
 * A tap on an item passes its ImageData to onClick. The list is fixed when the adapter is built.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrevio.plant_identification.databinding.ItemMoreImagesRvBinding
import com.talrevio.plant_identification.network.models.ImageData

/**
 * More photos of the identified plant, from the image search; a tap hands the photo to onClick.
 */
class MoreImagesAdapter(
    private val context: Context,
    private val arrayList: List<ImageData>,
    private val onClick: (ImageData) -> Unit
) : RecyclerView.Adapter<MoreImagesAdapter.ModRvViewHolder>() {

    class ModRvViewHolder(val binding: ItemMoreImagesRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding = ItemMoreImagesRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {
        val image = arrayList[position]
        // The shimmer placeholder is hidden on every bind, so a recycled row never shows it again
        // while its new photo loads.
        holder.binding.shimmerLayout.visibility = View.GONE
        // Only the webformatURL size is loaded here, and any other URL on ImageData is left to the
        // click handler.
        Glide.with(context).load(image.webformatURL).into(holder.binding.image)
        holder.binding.root.setOnClickListener {
            onClick(image)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
