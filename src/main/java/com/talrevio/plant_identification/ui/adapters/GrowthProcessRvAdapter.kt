/*
 * Lists UseAndBenefit entries as numbered rows, each showing a title and a description translated
 * from English into the target language. The context and list are fixed at construction, and the
 * row count is always the list size. Each bind launches a main-thread coroutine whose job is
 * stored on the holder, so rebinding that holder cancels the earlier one.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.plant_identification.databinding.ItemGrowthProcessRvBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.network.models.UseAndBenefit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GrowthProcessRvAdapter(private val context: Context, private val arrayList: ArrayList<UseAndBenefit>) :
    RecyclerView.Adapter<GrowthProcessRvAdapter.ModRvViewHolder>() {

    class ModRvViewHolder(val binding: ItemGrowthProcessRvBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the holder is first bound; after that it holds the latest bind's coroutine.
         */
        var translation: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding = ItemGrowthProcessRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModRvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {
        // Every field, including the number, is set inside the coroutine, so the row stays
        // unfilled until both translations return. A recycled row's earlier translation is
        // cancelled first.
        holder.translation?.cancel()
        holder.translation = GlobalScope.launch(Dispatchers.Main) {
            val translator = MLKitTranslationManager(context, "en", targetLanguage(context))
            // Position 0 shows "1." and position 2 shows "3.".
            holder.binding.bulletNumber.text = "${position + 1}."
            // Text is trimmed before translation, so surrounding whitespace is neither translated
            // nor shown. The title is translated before the description, one after the other.
            holder.binding.title.text = translatedString(translator,arrayList[position].title.trim())
            holder.binding.description.text = translatedString(translator,arrayList[position].description.trim())

        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Falls back to the original text when no translation is available
    private suspend fun translatedString(translator: MLKitTranslationManager, title: String?) =
        if (title == null)
            title.toString()
        else
            translator.translateText(title) ?: title
}
