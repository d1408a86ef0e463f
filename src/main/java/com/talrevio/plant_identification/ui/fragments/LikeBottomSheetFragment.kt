/*
 * A bottom sheet that lists the users who liked a post, with a like icon, a message and the like
 * count. Tapping a user opens ProfileActivity. setLikes may run before or after setupDialog. The
 * adapter exists from construction and can take a list at any time. The text views stay null until
 * setupDialog finds them, which is why the count is refreshed from both setupDialog and setLikes.
 */
package com.talrevio.plant_identification.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.PostLikeDto
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.ui.activities.ProfileActivity
import com.talrevio.plant_identification.ui.adapters.LikesAdapter
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper

class LikeBottomSheetFragment : BottomSheetDialogFragment() {

    private var totalNumberOfTextView: TextView? = null
    private var respondMessageTextView: TextView? = null
    private var smallIconImageView: ImageView? = null
    /**
     * Created with the fragment rather than in setupDialog, so setLikes can fill it before the
     * dialog is built.
     */
    private val likesAdapter = LikesAdapter()

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        @SuppressLint("InflateParams") val contentView =
            View.inflate(context, R.layout.like_comments_bottom_sheet_dialog_layout, null)
        dialog.setContentView(contentView)

        val layoutParams =
            (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        // When the fragment has no context, the container keeps its default background.
        context?.let {
            val color = ContextCompat.getColor(
                it, android.R.color.transparent
            )
            (contentView.parent as View).setBackgroundColor(color)
        }
        smallIconImageView = contentView.findViewById(R.id.comment_like_small_icon_iv)
        totalNumberOfTextView = contentView.findViewById(R.id.number_of_tv)
        respondMessageTextView = contentView.findViewById(R.id.respond_message_tv)
        val contentsRecyclerView: RecyclerView = contentView.findViewById(R.id.contents_rv)

        contentsRecyclerView.layoutManager = LinearLayoutManager(contentsRecyclerView.context)
        contentsRecyclerView.adapter = likesAdapter
        smallIconImageView?.setImageDrawable(
            context?.let { ContextCompat.getDrawable(it, R.drawable.like) }
        )
        respondMessageTextView?.text = getString(R.string.people_liked_this)
        // Shows the count for likes already handed over by an earlier setLikes call.
        updateTotalNumberOfResponseTextView()

        // Copies the tapped like's user fields into a new User and leaves it in
        // UserProfileDataTransferHelper.user. The intent carries no extras, so ProfileActivity has
        // to read this shared holder.
        likesAdapter.setOnClick {
            val userItem = User()
            userItem.apply {
                userId = it.userId
                imageUrl = it.imageUrl
                bio = it.userBio
                name = it.userName
            }
            UserProfileDataTransferHelper.user =userItem
            startActivity(Intent(context,ProfileActivity::class.java))
        }

    }

    /**
     * Replaces the adapter's whole list instead of appending to it. The count only updates if
     * setupDialog has already run.
     */
    fun setLikes(likes: List<PostLikeDto.Like>) {
        likesAdapter.list = likes
        updateTotalNumberOfResponseTextView()
    }

    /**
     * Writes the list size as text, for example three likes show "3". The safe call makes this a
     * no-op while the text view is still null, and any exception is only logged.
     */
    private fun updateTotalNumberOfResponseTextView() {
        try {
            totalNumberOfTextView?.text = likesAdapter.list.size.toString()
        } catch (e: Exception) {
            Log.d("LikeBottomSheetFragment", "setupDialog: ${e.message}")

        }
    }

    /**
     * Dismisses the fragment when the sheet is dragged to STATE_HIDDEN.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
}
