/*
 * Shows a list of Comment rows in a RecyclerView and translates each commenter's name and comment
 * text from English into the target language while the row is bound. The adapter keeps its own
 * copy of the comments. setCommentsList and updateComment each replace that copy wholesale and
 * then trigger a full refresh. Tapping the profile picture or the name passes that comment to
 * onClick. A long press opens a delete menu whose choice passes the comment to onLongClick, but
 * only when the host is a PostDetailsActivity with a signed-in user who owns the comment. The
 * context captured when a row is created is later used for translation, the long-press checks and
 * the popup menu.
 */
package com.talrevio.plant_identification.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.Comment
import com.talrevio.plant_identification.managers.MLKitTranslationManager
import com.talrevio.plant_identification.managers.targetLanguage
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.utils.getFormattedDateTime
import com.talrevio.plant_identification.utils.loadGlideProfileImage

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommentsAdapter() :
    RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    /**
     * getCommentsList hands out this same mutable instance, so changes made through it do not
     * trigger notifyDataSetChanged.
     */
    private val comments = mutableListOf<Comment>()

    var onClick: ((Comment) -> Unit)? = null
    var onLongClick: ((Comment) -> Unit)? = null


    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before any onBindViewHolder, so
     * later reads find it set. Each newly created row overwrites it with its parent's context.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.response_list_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind starts the translation and sets the image and date. The listeners below are
        // reattached on every bind, replacing those left from the row's previous item.
        holder.bind(comments[position],context)

        holder.itemView.findViewById<CircleImageView>(R.id.user_profile_iv).setOnClickListener {
            onClick?.invoke(comments[position])
        }
        // The name reports the same comment to onClick as the profile picture does.
        holder.itemView.findViewById<TextView>(R.id.user_profile_name_tv).setOnClickListener {
            onClick?.invoke(comments[position])
        }

        // Returns true in every case, so the long press counts as handled even when no menu is
        // shown.
        holder.itemView.setOnLongClickListener { view ->
            Log.e("isCurrentUserPost","${(context as? PostDetailsActivity)?.isCurrentUserPost(comments[position].userId)}")
            if (context is PostDetailsActivity){
                // The menu appears only when a user is signed in and isCurrentUserPost accepts the
                // comment's userId.
                if ((context as PostDetailsActivity).isUserSignedIn() && (context as PostDetailsActivity).isCurrentUserPost(comments[position].userId)){
                    showPopupMenuForCommentdel(position,view)
                }
            }
            true
        }
    }

    /**
     * position is the adapter position from the long click and is used to index comments.
     */
    private fun showPopupMenuForCommentdel(position: Int, view: View) {
        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.delete_comment, popup.menu)

        // Only the delete item is handled, and the removal itself is left to the onLongClick
        // callback. Returning false for any other item leaves that click unconsumed.
        popup.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_delete_comment) {
                onLongClick?.invoke(comments[position])
                true
            } else {
                false
            }
        }
        popup.show()
    }


    override fun getItemCount(): Int = comments.size

    fun setCommentsList(list: List<Comment>) {
        comments.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Behaves the same as setCommentsList: it clears the list, adds the new comments and refreshes
     * every row.
     */
    fun updateComment(commentsOfPost: List<Comment>) {
        comments.run {
            clear()
            addAll(commentsOfPost)
        }
        notifyDataSetChanged()
    }

    fun getCommentsList(): MutableList<Comment> {
        return comments
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userImage: CircleImageView = itemView.findViewById(R.id.user_profile_iv)
        internal val  userName: TextView = itemView.findViewById(R.id.user_profile_name_tv)
        internal val commentTextView: TextView = itemView.findViewById(R.id.description_tv)
        private val dateTimeTextView: TextView = itemView.findViewById(R.id.date_time_tv)
        /**
         * Job of the coroutine launched by the latest bind; null until the first bind.
         */
        private var translation: Job? = null

        fun bind(comment: Comment, context: Context) {
            // Name and comment text change only after translation finishes, while the image and
            // date are set at once. A recycled row's earlier translation is cancelled first.
            translation?.cancel()
            translation = GlobalScope.launch(Dispatchers.Main) {
                // A new translator from "en" to targetLanguage(context) is built on every bind.
                val translator = MLKitTranslationManager(context, "en", targetLanguage(context))
                userName.text = translatedString(translator,comment.userName)
                commentTextView.text = translatedString(translator,comment.commentStr)
            }
            userImage.context.loadGlideProfileImage(comment.userImageUrl,userImage)
            // A null dateTime sets null text, which clears any date left on a recycled row.
            dateTimeTextView.text = comment.dateTime?.let {
                dateTimeTextView.context.getFormattedDateTime(
                    it
                )
            }
        }

        // Falls back to the original text when no translation is available
        internal  suspend fun translatedString(translator: MLKitTranslationManager, title: String?) =
            if (title == null)
                title.toString()
            else
                translator.translateText(title) ?: title

    }

}
