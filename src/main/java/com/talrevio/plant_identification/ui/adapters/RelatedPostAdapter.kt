/*
 * Shows related posts as image-only tiles, and tapping a tile passes its post to
 * PostClick.postClick.
 */
package com.talrevio.plant_identification.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.ItemRelatedPostBinding
import com.talrevio.plant_identification.ui.interfaces.PostClick
import com.talrevio.plant_identification.utils.loadGlideProfileImage

/**
 * The list is fixed at construction and no method replaces it, so showing different posts needs a
 * new adapter.
 */
class RelatedPostAdapter(
    private val arrayList: List<Post>,
    private val context: Context,
    private val postClick: PostClick,

    ) : RecyclerView.Adapter<RelatedPostAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemRelatedPostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        val binding: ItemRelatedPostBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_related_post,
                parent,
                false
            )
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val imageUrl = arrayList[position].imageUrl
        val imageView = holder.binding.postImg
        // Only the image is bound. It is loaded through loadGlideProfileImage with the adapter's
        // context.
        context.loadGlideProfileImage(imageUrl, imageView)

        holder.itemView.setOnClickListener {
            // The post is looked up by the position this bind received.
            postClick.postClick(arrayList[position])
        }
    }
}
