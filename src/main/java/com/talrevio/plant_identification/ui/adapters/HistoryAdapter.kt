/*
 * Binds each ScanHistory to a card. plantName pulls the title from the stored label, type and date
 * are shown as stored, and Glide loads the saved image Uri. A tap on historyCard passes the entry
 * to historyClick. The list is fixed when the adapter is built.
 */
package com.talrevio.plant_identification.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrevio.plant_identification.database.entities.ScanHistory
import com.talrevio.plant_identification.databinding.ItemHistoryRvBinding
import com.talrevio.plant_identification.ui.interfaces.HistoryClick

/**
 * Saved scans: picture, plant name (the "-1:" section of the stored label), type and date. A tap
 * hands the entry to historyClick.
 */
class HistoryAdapter(
    private val arrayList: List<ScanHistory>,
    activity: Activity,
    private val context: Context,
    private val historyClick: HistoryClick
) : RecyclerView.Adapter<HistoryAdapter.ModRvViewHolder>() {

    class ModRvViewHolder(val binding: ItemHistoryRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding = ItemHistoryRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {
        val history = arrayList[position]
        holder.binding.title.text = plantName(history.label)
        holder.binding.type.text = history.type
        holder.binding.date.text = history.date
        // Glide loads asynchronously, and a new into() on a recycled view replaces that view's
        // earlier request.
        Glide.with(context).load(history.imageUri).into(holder.binding.insectImg)
        holder.binding.historyCard.setOnClickListener {
            historyClick.historyClick(history)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun plantName(label: String): String {
        // The lazy group stops at the next "-digits:" marker or at the end, and the result is
        // trimmed. Example: "-1: Rose -2: Rosa" gives " Rose ", which becomes "Rose". A label with
        // no "-1:" section is returned whole.
        return Regex("-1:(.*?)(-\\d+:|$)").find(label)?.groupValues?.get(1)?.trim() ?: label
    }
}
