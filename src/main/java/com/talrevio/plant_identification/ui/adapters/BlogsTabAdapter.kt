/*
 * Shows a row of category tabs, each with an image and a title that is translated asynchronously,
 * and tells a BlogsSelection listener which tab was tapped. Highlighting depends on two shared
 * fields: selectedPosition, set by the click listener, and isFirstLoad, consumed on the first bind
 * of row 0. Each tap stores the position, then calls notifyDataSetChanged so every row is rebound
 * and recoloured, then notifies the listener. Each holder keeps its translation Job so that a
 * rebind can cancel the previous one.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.databinding.LayoutBlogsTabBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.ui.dataClass.CategoriesDataClass
import com.talrevio.plant_identification.ui.interfaces.BlogsSelection

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlogsTabAdapter(
    private val context: Context,
    private var categoriesList: ArrayList<CategoriesDataClass>,
    private var isCenter: Boolean,
    val blogsSelection: BlogsSelection
) : RecyclerView.Adapter<BlogsTabAdapter.MyHolder>() {
    /**
     * Index of the tapped tab; -1 matches no row, so until a tap every row except the first-load
     * case is coloured black.
     */
    private var selectedPosition = -1
    /**
     * True only until row 0 is first bound; after that, row 0 is white only when selectedPosition
     * is 0.
     */
    private var isFirstLoad = true
    class MyHolder(binding: LayoutBlogsTabBinding) : RecyclerView.ViewHolder(binding.root){
        val image=binding.image
        val title=binding.categoryName
        /**
         * Holds the running translation coroutine for this view, so that a rebind with another
         * position can cancel it before it writes a stale title.
         */
        var translation: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val layoutInflater=LayoutInflater.from(context)
        return MyHolder(LayoutBlogsTabBinding.inflate(layoutInflater,parent,false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        try {
            // img is passed to setBackgroundResource, so it must be a drawable resource id.
            holder.image.setBackgroundResource(categoriesList[position].img)

            // Example: on the first layout, row 0 turns white and the flag flips; if row 0 is
            // bound again before any tap, selectedPosition is -1 and it turns black.
            if (isFirstLoad && position == 0){
                holder.title.setTextColor(context.getColor(R.color.white))
                isFirstLoad = false
            } else {
                if (position == selectedPosition) {
                    holder.title.setTextColor(context.getColor(R.color.white))
                } else {
                    holder.title.setTextColor(context.getColor(R.color.black))
                }
            }

            // Translation is always from "en" into targetLanguage(context). The title is set
            // inside the coroutine, so the text stays unset until it runs. A recycled row's earlier
            // translation is cancelled first.
            holder.translation?.cancel()
            // Launched on the Main dispatcher, so the suspended translateText call can return and
            // the view can be updated directly without switching threads.
            holder.translation = GlobalScope.launch(Dispatchers.Main) {
                val translationManager = MLKitTranslationManager(
                    context,
                    "en", // Source language code
                    targetLanguage(context) // Target language code
                )
                // A null result falls back to the untranslated name, so the title is never left
                // empty once the coroutine finishes.
                val translatedText =
                    translationManager.translateText(
                        categoriesList[position].name,
                    )
                if (translatedText != null) {
                    holder.title.text = translatedText
                } else {
                    holder.title.text = categoriesList[position].name
                }
            }

            // The position is captured at bind time; the full-data refresh rebinds all rows, so
            // both the old and the new selection change colour.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                blogsSelection.onTypeSelect(position)
            }
        }catch (e : Exception){
            e.localizedMessage
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }
}
