/*
 * Displays blog entries with an image loaded by Glide and a title and tag translated from English
 * into the target language. Taps report the blog's id through `onBlogClick`. The list starts empty
 * and is replaced only through `updateList`, which redraws every row. Each holder keeps its
 * translation Job so that rebinding the row can cancel the earlier work.
 */
package com.talrevio.plant_identification.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrevio.plant_identification.database.entities.Blog
import com.talrevio.plant_identification.databinding.LayoutBlogsBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlogsAdapter(
    val context: Context,
    private val activity: Activity
) : RecyclerView.Adapter<BlogsAdapter.BlogsViewHolder>() {

    /**
     * While this list is empty, `getItemCount` returns 0 and no row is bound.
     */
    private var mBlogsList: List<Blog> = listOf()  // Initialize with an empty list
    /**
     * While this is null, taps on rows do nothing; the owner of the adapter has to set it.
     */
    var onBlogClick: ((blogId: String) -> Unit)? = null  // Click listener for blog items


    class BlogsViewHolder(val binding: LayoutBlogsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the coroutine launched by the latest bind, and it is null before the first bind.
         */
        var translation: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogsViewHolder {
        val binding = LayoutBlogsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BlogsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlogsViewHolder, position: Int) {
        val model = mBlogsList[position]
        holder.binding.apply {
            // The image loads through Glide using the row's own context, into `blogImg`.
            Glide.with(root.context).load(model.image).into(holder.binding.blogImg)

            // Translate title and tag, falling back to the original text; a recycled row's earlier
            // translation is cancelled first
            holder.translation?.cancel()
            holder.translation = GlobalScope.launch(Dispatchers.Main) {
                val translationManager =
                    MLKitTranslationManager(context, "en", targetLanguage(context))
                // The title is translated first and then the type, which goes into the tag view.
                // Each one falls back to its original text.
                holder.binding.blogText.text =
                    translationManager.translateText(model.title) ?: model.title
                holder.binding.blogTag.text =
                    translationManager.translateText(model.type) ?: model.type
            }
            // The listener captures `model`, so a tap passes the id of the blog bound at this
            // moment.
            root.setOnClickListener {
                onBlogClick?.invoke(model.id)  // Pass blog ID as string
            }
        }
    }


    override fun getItemCount(): Int {
        return mBlogsList.size
    }

    /**
     * The adapter keeps the given list as its data source in place of the old one.
     */
    fun updateList(blogList: List<Blog>) {
        mBlogsList = blogList
        // Every row is rebound, which restarts the translations for the visible rows.
        notifyDataSetChanged()
    }

}
