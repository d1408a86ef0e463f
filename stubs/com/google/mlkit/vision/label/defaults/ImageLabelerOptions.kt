// Stand-in for com.google.mlkit.vision.label.defaults.ImageLabelerOptions (ML Kit image labelling
// is not served). Only the default options are used.
package com.google.mlkit.vision.label.defaults

class ImageLabelerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = ImageLabelerOptions()
    }
}
