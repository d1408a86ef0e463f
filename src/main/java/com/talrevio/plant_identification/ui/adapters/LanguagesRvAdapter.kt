/*
 * Shows one row per language with its flag and name, and ticks the row at index selected. A tap
 * redraws only the old and new rows, then passes the tapped language to onClick; what happens next
 * is left to the caller. The list itself never changes here.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.database.entities.ModelLanguage
import com.talrevio.plant_identification.databinding.ItemLanguageRvBinding

/**
 * The language list. A tap moves the tick to that row and reports the language; the choice is
 * saved only when the screen confirms it.
 */
class LanguagesRvAdapter(
    private val context: Context,
    private val list: List<ModelLanguage>,
    private val onClick: (ModelLanguage) -> Unit
) : RecyclerView.Adapter<LanguagesRvAdapter.ViewHolder>() {

    /**
     * This holds the index of the first language flagged isSelect, or -1 if none is, in which case
     * no row is ticked until a tap.
     */
    private var selected = list.indexOfFirst { it.isSelect }

    class ViewHolder(val binding: ItemLanguageRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageRvBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.flag.setImageResource(item.img)
        holder.binding.languageName.text = item.language
        // INVISIBLE keeps the tick's space, so rows keep the same layout whether or not they are
        // ticked.
        holder.binding.tickSelector.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        holder.binding.selector.isSelected = position == selected
        holder.binding.mainLay.setOnClickListener {
            val previous = selected
            // The position is read at tap time from the holder, not from the position given at
            // bind time, which may be stale by then.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selected)
            // The callback gets the item, not the index, and storing the choice is left to the
            // caller.
            onClick(list[selected])
        }
    }
}
