/*
 * Displays a post's comments in a bottom sheet with their count, and lets the user add, open or
 * delete comments through the hosting PostDetailsActivity. setupDialog builds the whole view and
 * wires the adapter and buttons. setComments can replace the list at any time. The adapter exists
 * from construction, so comments passed before setup are kept and shown when setupDialog refreshes
 * the count. Every action casts the host activity to PostDetailsActivity, so the sheet must be
 * hosted there.
 */
package com.talrevio.plant_identification.ui.fragments

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.EditText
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
import com.talrevio.plant_identification.database.entities.Comment
import com.talrevio.plant_identification.database.entities.User
import com.talrevio.plant_identification.ui.activities.PostDetailsActivity
import com.talrevio.plant_identification.ui.adapters.CommentsAdapter
import com.talrevio.plant_identification.utils.UserProfileDataTransferHelper
import com.talrevio.plant_identification.utils.showSnackBar

class CommentsBottomSheetFragment() : BottomSheetDialogFragment() {
    lateinit var contentView: View
    private var smallIconImageView: ImageView? = null
    private var totalNumberOfTextView: TextView? = null
    private var respondMessageTextView: TextView? = null
    private lateinit var submitComment: ImageView
    private val commentsAdapter = CommentsAdapter()
    private lateinit var comment_et: EditText


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.like_comments_bottom_sheet_dialog_layout, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the sheet container inside a CoordinatorLayout, and its
        // layout params carry the BottomSheetBehavior that the callback is attached to.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // mBottomSheetBehaviorCallback is a property initialised when the fragment is constructed,
        // so it is already set here even though it is declared further down.
        if (behavior is BottomSheetBehavior<*>) behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        smallIconImageView = contentView.findViewById(R.id.comment_like_small_icon_iv)
        totalNumberOfTextView = contentView.findViewById(R.id.number_of_tv)
        respondMessageTextView = contentView.findViewById(R.id.respond_message_tv)
        context?.let {
            (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }

        val linearLayoutManager = LinearLayoutManager(contentView.findViewById<RecyclerView>(R.id.contents_rv).context)
        val myRecyclerView = contentView.findViewById<RecyclerView>(R.id.contents_rv)
        myRecyclerView.layoutManager = linearLayoutManager
        myRecyclerView.adapter = commentsAdapter



        smallIconImageView?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.icon_comments) })
        respondMessageTextView?.text = getString(R.string.people_responded)
        comment_et = contentView.findViewById(R.id.comment_et)
        submitComment = contentView.findViewById(R.id.submitComment)
        // The field is cleared right after its text is handed to the activity's addCommentToPost.
        submitComment.setOnClickListener {
            (activity as PostDetailsActivity?)?.addCommentToPost(comment_et.text.toString())
            comment_et.setText("")
        }

        updateTotalNumberOfResponseTextView()

        // Copies the tapped comment's author id, image and bio into a new User and stores it in
        // the shared UserProfileDataTransferHelper.user holder for later readers.
        commentsAdapter.onClick = {
            val user = User()
            user.userId = it.userId
            user.imageUrl = it.userImageUrl
            user.bio = it.userBio.toString()
            UserProfileDataTransferHelper.user = user
        }

        // A long press deletes a comment only when the user is signed in and the comment has an
        // id. A signed-out user gets a snackbar and is sent to login instead.
        commentsAdapter.onLongClick = {
            if ((activity as PostDetailsActivity?)?.checkForUserSignIn() == true) {
                it.commentId?.let { commentId -> (activity as PostDetailsActivity?)?.deleteCommentObserver(commentId) }
            } else {

                (activity as PostDetailsActivity?)?.showSnackBar("Please login first")
                (activity as PostDetailsActivity?)?.loginActivity()
            }

        }
    }

    fun setComments(comments: List<Comment>) {
        commentsAdapter.setCommentsList(comments)
        updateTotalNumberOfResponseTextView()
    }

    /**
     * Shows the adapter's list size as text, so three comments display "3". Before setupDialog the
     * view is null and nothing is set, and any exception is only logged.
     */
    private fun updateTotalNumberOfResponseTextView() {
        try {
            totalNumberOfTextView?.text = commentsAdapter.getCommentsList().size.toString()
        } catch (e: Exception) {
            Log.d("LikeBottomSheetFragment", "setupDialog: " + e.message)
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging the sheet fully down ends the fragment rather than leaving an invisible,
            // hidden sheet.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
