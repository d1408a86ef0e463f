/*
 * Shows a paged feed of posts in a RecyclerView, each row with the post image, the poster's
 * picture, the translated name, location and caption, the time and the counts. updateList puts in
 * the rows and sets the page counter. Binding the final row raises the counter and passes it to
 * PostClick.fetchMorePages. The next request waits until the list length changes or updateList
 * clears the marker. Taps on the row, the profile area or the user name go to the same PostClick.
 * Each holder keeps at most one running translation job.
 */
package com.talrevio.plant_identification.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post
import com.talrevio.plant_identification.databinding.ItemPostRvBinding
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.ui.interfaces.PostClick
import com.talrevio.plant_identification.utils.getFormattedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * context is used for Glide loads, for the translation manager and for date formatting. postClick
 * receives taps and next-page requests.
 */
class PostsAdapter(
    private val context: Context,
    private val postClick: PostClick,
    private val activity: Activity
) :
    RecyclerView.Adapter<PostsAdapter.RvViewHolder>() {
    /**
     * Last page number the adapter knows of. It starts at 1, is set by updateList and goes up by
     * one with each next-page request.
     */
    private var pageNumber = 1
    /**
     * List length at which the last next-page request was made, with 0 meaning none since
     * updateList. A non-empty list never has length 0, so its first last-row bind always asks.
     */
    private var requestedAtSize = 0

    /**
     * Assigning this directly shows no change until something notifies the adapter. updateList
     * does both steps.
     */
    var arrayList: List<Post> = listOf()

    class RvViewHolder(val binding: ItemPostRvBinding) : RecyclerView.ViewHolder(binding.root) {
        // Null until the row is first bound. It is kept so the next bind of this holder can cancel
        // it.
        var translation: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        val binding: ItemPostRvBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_post_rv,
                parent,
                false
            )
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(postList: List<Post>, pageNumberPosts: Int) {
        pageNumber = pageNumberPosts
        requestedAtSize = 0
        arrayList = postList
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {

        val currentItem = arrayList[position]
        // A new drawable is built on each bind. It serves as both placeholder and error image, so
        // a failed load keeps shimmering.
        val shimmerDrawable: Drawable = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000)  // Set animation duration to 1000ms
            .setBaseAlpha(0.7f)  // Set base alpha to provide contrast
            .setHighlightAlpha(0.6f)  // Set highlight alpha for visibility
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)  // Animation direction
            .setAutoStart(true)  // Automatically start the shimmer effect
            .build().let { shimmer ->
                ShimmerDrawable().apply {
                    setShimmer(shimmer)
                }
            }

        val options: RequestOptions = RequestOptions()
            .placeholder(shimmerDrawable) // Placeholder image
        currentItem.let {
            Glide.with(context).load(it.imageUrl).placeholder(shimmerDrawable).error(shimmerDrawable).apply(options).into(holder.binding.postImg)
        }

        val requestOptions2: RequestOptions = RequestOptions()
            .placeholder(R.drawable.user) // Placeholder image


        currentItem.let {
            // Only a placeholder is set for the profile picture; there is no error image.
            Glide.with(context).load(it.userImage).apply(requestOptions2)
                .into(holder.binding.userDp)
        }

        currentItem.let {
            // The launched block is dispatched rather than run inline, so the time and counters
            // below are set before the translated name, location and caption appear. A recycled
            // row's earlier translation is cancelled first.
            holder.translation?.cancel()
            holder.translation = GlobalScope.launch(Dispatchers.Main) {
                // A new manager is made on each bind, translating from English into the language
                // that targetLanguage returns for this context.
                val translator = MLKitTranslationManager(context, "en", targetLanguage(context))
                // Each call suspends, so the name, location and caption appear in that order, each
                // after the previous one finishes.
                holder.binding.userName.text = translatedString(translator, it.userName)
                holder.binding.location.text = translatedString(translator, it.location.toString())
                holder.binding.postCaption.text = translatedString(translator, it.title)
            }
            // When createdAt is null the text is set to null, which a TextView shows as empty.
            holder.binding.postTime.text = currentItem.createdAt?.let { createdAt ->
                context.getFormattedDateTime(createdAt)
            }
            holder.binding.likesCount.text = currentItem.likeCount.toString()
            holder.binding.commentsCount.text = currentItem.commentCount.toString()
            holder.binding.viewsCount.text = currentItem.watcherCount.toString()
        }

        // Each listener looks up arrayList by the position this bind received.
        holder.itemView.setOnClickListener {
            postClick.postClick(arrayList[position])
        }

        holder.binding.profileLay.setOnClickListener {
            postClick.profilePicClick(arrayList[position])
        }

        holder.binding.userName.setOnClickListener {
            postClick.profilePicClick(arrayList[position])
        }

        // Check if we are nearing the end of the list; the next page is asked for once until the
        // list is updated
        if (position >= arrayList.size - 1 && requestedAtSize != arrayList.size) {
            requestedAtSize = arrayList.size
            // For example, with pageNumber 1 and 20 rows, binding row 19 records 20 and asks for
            // page 2. Binding row 19 again asks nothing.
            pageNumber++
            Log.d("POST_ADAPTER", "IN FETCH MORE PAGES IN ADAPTER $position == ${arrayList.size} pgnum $pageNumber")
            postClick.fetchMorePages(pageNumber)
        }

    }

    // Falls back to the original text when no translation is available
    private suspend fun translatedString(translationManager: MLKitTranslationManager, title: String?): String {
        if (title == null) return title.toString()
        return translationManager.translateText(title) ?: title
    }
}
