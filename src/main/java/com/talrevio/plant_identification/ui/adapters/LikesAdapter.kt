/*
 * The owner assigns list, which replaces the data and redraws every row, and may set a click
 * handler with setOnClick. Each row shows the liker's userName and loads imageUrl into a circular
 * view through loadGlideProfileImage.
 */
package com.talrevio.plant_identification.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.PostLikeDto
import com.talrevio.plant_identification.utils.loadGlideProfileImage
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Lists the users who liked a post. A tap hands the tapped like to the click callback.
 */
class LikesAdapter : RecyclerView.Adapter<LikesAdapter.ViewHolder>() {

    /**
     * With no diffing, each assignment rebinds every visible row, even unchanged ones.
     */
    var list: List<PostLikeDto.Like> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is null until setOnClick is called, and taps before then do nothing. The handler is
     * read at tap time, so one set later also applies to rows already bound.
     */
    private var onClick: ((PostLikeDto.Like) -> Unit)? = null

    fun setOnClick(onClick: (PostLikeDto.Like) -> Unit) {
        this.onClick = onClick
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are found once per holder rather than on every bind.
         */
        val userImage: CircleImageView = view.findViewById(R.id.user_profile_iv)
        val userName: TextView = view.findViewById(R.id.user_profile_name_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.post_likes_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val like = list[position]
        holder.userName.text = like.userName
        holder.userImage.context.loadGlideProfileImage(like.imageUrl, holder.userImage)
        holder.itemView.setOnClickListener {
            onClick?.invoke(like)
        }
    }
}
