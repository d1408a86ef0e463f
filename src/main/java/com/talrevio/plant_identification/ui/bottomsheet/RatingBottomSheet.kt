/*
 * A bottom sheet with cancel, submit and a star bar. Cancel closes it and records nothing. Submit,
 * or a user rating of four stars or more, saves "hasRatedBefore" through SavePref; the high rating
 * also opens the store through Utility.moveToConsoleRating.
 */
package com.talrevio.plant_identification.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.utils.SavePref
import com.talrevio.plant_identification.utils.Utility

/**
 * Asks the user to rate the app. Four stars or more open the store listing; submitting or rating
 * records "hasRatedBefore", so the main screen does not ask again.
 */
class RatingBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rating_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.submit).setOnClickListener {
            // Submit records the rating whatever star count is chosen, even none.
            SavePref(requireContext()).setRateUsPref("hasRatedBefore", true)
            Toast.makeText(requireContext(), getString(R.string.thanks_message), Toast.LENGTH_SHORT).show()
            dismiss()
        }
        view.findViewById<RatingBar>(R.id.simpleRatingBar).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating >= 4) {
                SavePref(requireContext()).setRateUsPref("hasRatedBefore", true)
                Utility.moveToConsoleRating(requireActivity())
                dismiss()
            }
        }
    }
}
