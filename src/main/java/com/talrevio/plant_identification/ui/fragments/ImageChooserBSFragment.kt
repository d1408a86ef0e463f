/*
 * A bottom sheet that lets the user pick camera or gallery as an image source and reports the
 * choice to a listener registered through setIChooserClick. setupDialog inflates the layout, makes
 * the sheet container transparent, and hooks a behavior callback that dismisses the fragment once
 * the sheet is dragged hidden. Taps before a listener is set do nothing. Picking an option does
 * not close the sheet; only the close icon or hiding does.
 */
package com.talrevio.plant_identification.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.plant_identification.R

class ImageChooserBSFragment : BottomSheetDialogFragment() {
    private var mIChooserClick: IChooserClick? = null

    interface IChooserClick {
        fun onCameraClick()
        fun onGalleryClick()
    }
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        @SuppressLint("InflateParams") val contentView =
            View.inflate(context, R.layout.fragment_image_chooser_dialog, null)
        dialog.setContentView(contentView)

        // The inflated view's parent is the sheet container inside the CoordinatorLayout, and the
        // sheet behavior is held in its layout params.
        val layoutParams =
            (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // The callback is only attached when the container actually carries a BottomSheetBehavior.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        (contentView.parent as View).setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )

        contentView.findViewById<View>(R.id.image_close).setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.camera_view).setOnClickListener {
            if (mIChooserClick != null) {
                mIChooserClick!!.onCameraClick()
            }
        }
        contentView.findViewById<View>(R.id.gallery_view).setOnClickListener {
            if (mIChooserClick != null) {
                mIChooserClick!!.onGalleryClick()
            }
        }
    }

    fun setIChooserClick(iChooserClick: IChooserClick) {
        this.mIChooserClick = iChooserClick
    }

    /**
     * Turns a drag to STATE_HIDDEN into a real dismiss, so the fragment is removed along with the
     * hidden sheet.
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
