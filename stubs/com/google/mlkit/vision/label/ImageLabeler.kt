// Stand-in for com.google.mlkit.vision.label.ImageLabeler (ML Kit image labelling is not served).
// It names the kind of the picture's dominant colour from a small table; a plain picture, or one
// with no coloured pixels, gets no label.
package com.google.mlkit.vision.label

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import standin.PictureColours

class ImageLabeler internal constructor() {

    fun process(image: InputImage): Task<List<ImageLabel>> = try {
        val kind = PictureColours.analyse(image.bitmap).dominantKind
        // Gives at most one label, where ML Kit returns every label above its confidence
        // threshold.
        Tasks.forResult(listOfNotNull(kind?.let { ImageLabel(LABELS.getValue(it)) }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private companion object {
        val LABELS = mapOf(
            PictureColours.Kind.GREEN to "Plant",
            PictureColours.Kind.YELLOW to "Flower",
            PictureColours.Kind.PURPLE to "Flower",
            PictureColours.Kind.RED to "Petal",
            PictureColours.Kind.ORANGE to "Fruit",
            PictureColours.Kind.BROWN to "Wood",
            PictureColours.Kind.BLUE to "Sky"
        )
    }
}
