// Stand-in for com.google.mlkit.vision.objects.ObjectDetector (ML Kit object detection is not
// served). It finds one object: the box around the pixels that differ clearly from the picture's
// border colour. A plain picture has no object.
package com.google.mlkit.vision.objects

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import standin.PictureColours

class ObjectDetector internal constructor() {

    fun process(image: InputImage): Task<List<DetectedObject>> = try {
        val box = PictureColours.analyse(image.bitmap).objectBox
        Tasks.forResult(listOfNotNull(box?.let { DetectedObject(it) }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
