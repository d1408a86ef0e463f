// Stand-in for com.google.mlkit.vision.label.ImageLabel (ML Kit image labelling is not served).
package com.google.mlkit.vision.label

/**
 * Carries no confidence or index, unlike ML Kit's ImageLabel.
 */
class ImageLabel internal constructor(val text: String)
