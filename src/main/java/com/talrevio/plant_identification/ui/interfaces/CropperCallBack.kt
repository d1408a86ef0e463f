package com.talrevio.plant_identification.ui.interfaces

/**
 * Takes the cropped image as a String, or a no-result signal.
 */
interface CropperCallBack {
    // Define the callback method
    fun onCropperTriggered(imageString: String)
    fun onShowNoResultDialogue()
}
