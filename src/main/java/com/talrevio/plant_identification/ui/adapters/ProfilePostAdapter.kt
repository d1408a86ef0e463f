/*
 * Shows a user's posts as image tiles that grow page by page. setPosts feeds pages in: page 1
 * replaces the list, and later pages are appended. Binding the last row asks onFetchMorePosts for
 * the next page once for each list length. Taps go to onClick, and findAndRemoveItem drops a
 * single post with a removal animation.
 */
package com.talrevio.plant_identification.ui.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Post

class ProfilePostAdapter : RecyclerView.Adapter<ProfilePostAdapter.ViewHolder>() {

    /**
     * While this is null, taps are ignored. The same holds for onFetchMorePosts and page requests.
     */
    var onClick: ((Post) -> Unit)? = null
    var onFetchMorePosts: ((pageNum: Int)->Unit)? = null

    val list: MutableList<Post> = mutableListOf()
    private var pageNumber = 1
    private var requestedAtSize = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val postImage: ImageView = itemView.findViewById(R.id.post_img)

        fun bindPost(post: Post) {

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
            // The shimmer serves as both placeholder and error image, so a failed load keeps
            // animating.
            Glide.with(itemView.context).load(post.imageUrl).placeholder(shimmerDrawable).error(shimmerDrawable).apply(options).into(postImage)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile_posts_rv, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindPost(item)

        holder.itemView.setOnClickListener {
            // The position is read at tap time, so the post matches the row's current place even
            // after a removal has shifted it.
            onClick?.invoke(list[holder.bindingAdapterPosition])
        }
        // Binding the final row requests the next page once for each length of the list; for
        // example, with page 1 shown, the first request is for page 2.
        if(position>= list.size-1 && requestedAtSize != list.size){
            requestedAtSize = list.size
            pageNumber++
            onFetchMorePosts?.invoke(pageNumber)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setPosts(newPosts: List<Post>, pageNo: Int) {
        // An empty page is ignored entirely, even when it is page 1, so the earlier posts stay.
        if (newPosts.isNotEmpty()) {
            // Only page 1 resets the counters. Appended pages leave pageNumber at the adapter's
            // own count.
            if (pageNo == 1) {
                pageNumber = 1
                requestedAtSize = 0
                list.clear()
            }
            list.addAll(newPosts)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun findAndRemoveItem(post: Post?) {
        // indexOf matches by Post equality and takes the first match. A null or absent post gives
        // -1 and changes nothing. The shorter list no longer equals requestedAtSize, so binding
        // the new last row can ask for another page.
        val index = list.indexOf(post)
        if (index >= 0) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

}
