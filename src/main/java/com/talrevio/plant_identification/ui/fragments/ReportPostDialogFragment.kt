/*
 * Bottom sheet that asks the user to confirm reporting a post. It inflates a shared yes/no layout,
 * fills in the report title and question, and passes the user's answer to the onClick callback set
 * by the host.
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

class ReportPostDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set by the host before the user taps; true means yes and false means no, and while it is
     * null taps do nothing. It is a plain field, so it is not restored if the system recreates the
     * fragment.
     */
    var onClick: ((Boolean) -> Unit)? = null

    companion object {
        val TAG = "ReportPostDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_bottom_sheet_dialog_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the background color here
        context?.let {
            // Clears the sheet container's background so only the inflated layout's own background
            // shows.
            val color: Int =
                ContextCompat.getColor(it, android.R.color.transparent)
            (view.parent as View).setBackgroundColor(color)
        }

        val yesTv: TextView = view.findViewById(R.id.yes_tv)
        val noTv: TextView = view.findViewById(R.id.no_tv)
        val titleTv: TextView = view.findViewById(R.id.title_tv)
        val descriptionTv: TextView = view.findViewById(R.id.description_tv)

        titleTv.text = context?.getString(R.string.report_post)
        descriptionTv.text = context?.getString(R.string.are_you_sure_to_report)

        // Neither listener dismisses the sheet itself.
        yesTv.setOnClickListener {
            onClick?.invoke(true)
        }

        noTv.setOnClickListener {
            onClick?.invoke(false)
        }
    }
}
