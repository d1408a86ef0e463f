/*
 * Shows one card per colour string, tinting each card with that colour. The list is read-only here
 * and fixed at construction, so the item count never changes after creation.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.plant_identification.databinding.ItemColorsRvBinding

class ColorsRvAdapter(
    private val arrayList: List<String>
) : RecyclerView.Adapter<ColorsRvAdapter.ModRvViewHolder>() {
    class ModRvViewHolder(val binding: ItemColorsRvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding = ItemColorsRvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ModRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {

        val colorCode= arrayList[position]
        // parseColor throws IllegalArgumentException for an unknown string, and that exception is
        // not caught here; for example, "#FF0000" gives a solid red ColorStateList.
        val colorList=ColorStateList.valueOf(Color.parseColor(colorCode))
        // Setting a tint list on the card recolours its background while keeping the card's shape.
        holder.binding.parentCard.backgroundTintList = colorList

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

}
