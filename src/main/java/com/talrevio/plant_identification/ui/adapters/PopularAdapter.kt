/*
 * Shows each popular entry's drawable and title from a list passed in at construction. It has no
 * click handling, and rows only change when the adapter is rebuilt.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.databinding.LayoutPopularBinding
import com.talrevio.plant_identification.ui.dataClass.PopularDataClass

/**
 * Shows the blogs page's popular row: each entry's drawable and title.
 */
class PopularAdapter(
    private var popularList: ArrayList<PopularDataClass>,
    private val context: Context
) : RecyclerView.Adapter<PopularAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // The layout is inflated with the adapter's context rather than the parent's.
        val binding = LayoutPopularBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.image.setImageResource(popularList[position].img)
        holder.title.text = popularList[position].title
    }

    override fun getItemCount(): Int {
        return popularList.size
    }

    class MyHolder(binding: LayoutPopularBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The image and title views are taken from the binding once per holder, so binding only
         * sets data.
         */
        val image = binding.popularImg
        val title = binding.popularTitle
    }
}
