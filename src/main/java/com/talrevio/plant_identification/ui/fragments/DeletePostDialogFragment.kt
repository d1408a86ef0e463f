/*
 * Asks the user to confirm deleting a post in a bottom sheet and passes the answer to a callback
 * supplied by the caller. The view comes from the shared confirmation layout inflated in
 * onCreateView. onViewCreated sets the delete-post title and message and binds both buttons to the
 * callback.
 */
package com.talrevio.plant_identification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.plant_identification.R

class DeletePostDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller before the sheet is used: yes passes true and no passes false. With no
     * callback set, a tap has no effect, and closing the sheet is not done here.
     */
    var onClick: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_bottom_sheet_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the dialog background transparent
        context?.let {
            (view.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }

        // All four ids must exist in the shared layout. Otherwise findViewById returns null and
        // the text or listener assignments below throw.
        val yesTextView = view.findViewById<TextView>(R.id.yes_tv)
        val noTextView = view.findViewById<TextView>(R.id.no_tv)
        val titleTextView = view.findViewById<TextView>(R.id.title_tv)
        val descriptionTextView = view.findViewById<TextView>(R.id.description_tv)

        titleTextView.text = context?.getString(R.string.delete_post)
        descriptionTextView.text = context?.getString(R.string.are_you_sure_to_delete)

        // Set click listeners for Yes and No buttons
        yesTextView.setOnClickListener {
            onClick?.invoke(true)
        }

        noTextView.setOnClickListener {
            onClick?.invoke(false)
        }
    }

    companion object {
        val TAG = "DeletePostBottomSheetDialogFragment"
    }
}
