// Stand-in for com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions (ML Kit object
// detection is not served). The stand-in detector works on single pictures and finds at most one
// object, whatever the options say.
package com.google.mlkit.vision.objects.defaults

class ObjectDetectorOptions private constructor() {

    class Builder {
        fun setDetectorMode(mode: Int): Builder = this

        fun enableMultipleObjects(): Builder = this

        fun enableClassification(): Builder = this

        fun build(): ObjectDetectorOptions = ObjectDetectorOptions()
    }

    companion object {
        const val SINGLE_IMAGE_MODE = 2
    }
}
