/*
 * Lists users by name and picture. setUsers replaces every row, and a tap passes the tapped user
 * to onClick.
 */
package com.talrevio.plant_identification.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.utils.loadGlideProfileImage

class UserAdapter : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    /**
     * The adapter's own list, which setUsers fills by copying the caller's entries. Later changes
     * to the caller's list do not show here.
     */
    private val users: MutableList<User> = mutableListOf()

     var onClick : ((User)->Unit) ? = null

    /**
     * The views are looked up once when the holder is created and reused on every rebind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userNameTv: TextView = view.findViewById(R.id.user_profile_name)
        val userImageView: ImageView = view.findViewById(R.id.user_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_profile_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentUser = users[position]
        holder.userNameTv.text = currentUser.name
        holder.userImageView.context.loadGlideProfileImage(currentUser.imageUrl, holder.userImageView)
        holder.itemView.setOnClickListener {
            // The user is captured at bind time. While onClick is null, taps do nothing.
            onClick?.invoke(currentUser)
        }

    }

    fun setUsers(list: List<User>) {
        this.users.clear()
        this.users.addAll(list)
        // Every row is redrawn, and an empty list clears the view.
        notifyDataSetChanged()

    }
}
