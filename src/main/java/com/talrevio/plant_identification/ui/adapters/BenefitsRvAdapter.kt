/*
 * Lists a plant's uses and benefits, showing each entry's title and description translated from
 * English into the app's target language. Binding a row cancels that row's previous translation
 * Job before launching a new coroutine on the main thread. The new coroutine trims each text and
 * passes it through `translatedString`, which falls back to the text itself when no translation
 * comes back.
 */
package com.talrevio.plant_identification.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.databinding.ItemUsesBenefitsRvBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.network.models.UseAndBenefit
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BenefitsRvAdapter(private val context: Context, private val arrayList: ArrayList<UseAndBenefit>
) : RecyclerView.Adapter<BenefitsRvAdapter.ModRvViewHolder>() {

    class ModRvViewHolder(val binding: ItemUsesBenefitsRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the coroutine started by the latest bind of this row. It is null until the first
         * bind.
         */
        var translation: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModRvViewHolder {
        val binding =
            ItemUsesBenefitsRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModRvViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ModRvViewHolder, position: Int) {
        // Each bind starts a coroutine on the main thread, so title and description are filled in
        // only once translation finishes. A new translation manager from "en" to the target
        // language is made for every bind. A recycled row's earlier translation is cancelled first.
        holder.translation?.cancel()
        holder.translation = GlobalScope.launch(Dispatchers.Main) {
            val translationManager =
                MLKitTranslationManager(context, "en", targetLanguage(context))

            // The two translations run one after the other, so the title can appear before the
            // description is set.
            holder.binding.title.text =
                translatedString(translationManager, arrayList[position].title.trim())

            holder.binding.description.text =
                translatedString(translationManager, arrayList[position].description.trim())
        }
    }

    /**
     * The count is the size of the list passed in; this adapter never changes that list.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }
    /**
     * Returns the translation, or the input when `translateText` gives null. A null input returns
     * the text "null", since `toString` on a null reference yields that.
     */
    private suspend fun translatedString(
        translationManager: MLKitTranslationManager,
        title: String?
    ): String {
        return if (title == null) {
            title.toString()
        } else {
            // For example, if "Rich in fiber" cannot be translated, the row still shows "Rich in
            // fiber".
            translationManager.translateText(title) ?: title
        }
    }
}
