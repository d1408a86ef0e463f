/*
 * Lets any activity show a bottom sheet through its support fragment manager, tagged with the
 * sheet's class name.
 */
package com.talrevio.nickgenerator.extensions

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows this sheet over the activity, unless the activity's state is already saved.
 */
fun BottomSheetDialogFragment.openBottomSheet(activity: FragmentActivity) {
    // Showing after the state is saved throws IllegalStateException, so the sheet is skipped
    // instead.
    if (!activity.supportFragmentManager.isStateSaved) {
        show(activity.supportFragmentManager, this::class.java.simpleName)
    }
}
