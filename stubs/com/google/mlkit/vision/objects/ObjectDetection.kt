// Stand-in for com.google.mlkit.vision.objects.ObjectDetection (ML Kit object detection is not
// served).
package com.google.mlkit.vision.objects

import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions

object ObjectDetection {
    @JvmStatic
    fun getClient(options: ObjectDetectorOptions): ObjectDetector = ObjectDetector()
}
