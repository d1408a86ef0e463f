/*
 * Sets a non-null TextView's text to the activity's translation of the description.
 */
package com.talrevio.plant_identification.ui.activities

import android.widget.TextView

suspend fun ScanningResultActivity.setTranslatedDescription(view: TextView?, description: String) {
    if (view != null) {
        view.text = translatedString(description)
    }
}
