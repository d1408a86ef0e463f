// Stand-in for com.google.mlkit.vision.objects.DetectedObject (ML Kit object detection is not
// served).
package com.google.mlkit.vision.objects

import android.graphics.Rect

/**
 * Carries no tracking id or labels, unlike ML Kit's DetectedObject.
 */
class DetectedObject internal constructor(val boundingBox: Rect)
