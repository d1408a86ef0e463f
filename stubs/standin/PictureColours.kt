// Helper shared by the stand-ins for ML Kit vision (object detection, image labelling) and the
// generative model (com.google.ai.client.generativeai). It stands in for no library class: it
// looks at a picture's colours so that those stand-ins answer from the picture itself.
package standin

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object PictureColours {

    /** Colour kinds a pixel can have; white, grey and black pixels have none. */
    enum class Kind { RED, ORANGE, BROWN, YELLOW, GREEN, BLUE, PURPLE }

    /**
     * objectBox bounds the pixels that differ clearly from the border colour, in bitmap pixels.
     * Both fields are null for a plain picture (almost nothing differs from its border).
     */
    class Analysis(val objectBox: Rect?, val dominantKind: Kind?)

    private const val MAX_SAMPLES_PER_SIDE = 128
    private const val CLEAR_DIFFERENCE = 60
    private const val MIN_OBJECT_SHARE = 0.01

    /**
     * Samples the picture on a grid of at most 128 x 128 points. The dominant kind is the most
     * common colour kind among the object's pixels, or among all pixels when the object's pixels
     * are all white, grey or black.
     */
    fun analyse(bitmap: Bitmap): Analysis {
        val width = bitmap.width
        val height = bitmap.height
        val step = max(1, (max(width, height) + MAX_SAMPLES_PER_SIDE - 1) / MAX_SAMPLES_PER_SIDE)
        val cols = (width + step - 1) / step
        val rows = (height + step - 1) / step
        val pixels = IntArray(cols * rows) { bitmap.getPixel((it % cols) * step, (it / cols) * step) }

        val border = borderColour(pixels, cols, rows)
        val objectKinds = IntArray(Kind.entries.size)
        val allKinds = IntArray(Kind.entries.size)
        var objectPixels = 0
        var minX = cols
        var minY = rows
        var maxX = -1
        var maxY = -1
        for (y in 0 until rows) {
            for (x in 0 until cols) {
                val pixel = pixels[y * cols + x]
                val kind = kindOf(pixel)
                kind?.let { allKinds[it.ordinal]++ }
                if (differsClearly(pixel, border)) {
                    objectPixels++
                    kind?.let { objectKinds[it.ordinal]++ }
                    minX = min(minX, x)
                    minY = min(minY, y)
                    maxX = max(maxX, x)
                    maxY = max(maxY, y)
                }
            }
        }
        if (objectPixels < MIN_OBJECT_SHARE * pixels.size) return Analysis(null, null)

        val box = Rect(minX * step, minY * step, min(width, (maxX + 1) * step), min(height, (maxY + 1) * step))
        val counts = if (objectKinds.any { it > 0 }) objectKinds else allKinds
        val best = counts.indices.maxBy { counts[it] }
        return Analysis(box, if (counts[best] > 0) Kind.entries[best] else null)
    }

    /** Per-channel median of the outermost rows and columns. */
    private fun borderColour(pixels: IntArray, cols: Int, rows: Int): IntArray {
        val border = ArrayList<Int>()
        for (y in 0 until rows) {
            for (x in 0 until cols) {
                if (y == 0 || y == rows - 1 || x == 0 || x == cols - 1) border.add(pixels[y * cols + x])
            }
        }
        return intArrayOf(16, 8, 0).map { shift ->
            border.map { (it shr shift) and 0xFF }.sorted()[border.size / 2]
        }.toIntArray()
    }

    private fun differsClearly(pixel: Int, border: IntArray): Boolean =
        abs(((pixel shr 16) and 0xFF) - border[0]) >= CLEAR_DIFFERENCE ||
            abs(((pixel shr 8) and 0xFF) - border[1]) >= CLEAR_DIFFERENCE ||
            abs((pixel and 0xFF) - border[2]) >= CLEAR_DIFFERENCE

    /** Kind by hue; too dark (value < 0.2) or too pale (saturation < 0.25) has none. */
    private fun kindOf(pixel: Int): Kind? {
        val r = (pixel shr 16) and 0xFF
        val g = (pixel shr 8) and 0xFF
        val b = pixel and 0xFF
        val high = max(r, max(g, b))
        val low = min(r, min(g, b))
        val value = high / 255f
        if (value < 0.2f || (high - low).toFloat() / high < 0.25f) return null
        val spread = (high - low).toFloat()
        var hue = when (high) {
            r -> 60f * ((g - b) / spread)
            g -> 60f * ((b - r) / spread) + 120f
            else -> 60f * ((r - g) / spread) + 240f
        }
        if (hue < 0f) hue += 360f
        return when {
            hue >= 10f && hue < 50f && value < 0.6f -> Kind.BROWN
            hue < 10f || hue >= 340f -> Kind.RED
            hue < 40f -> Kind.ORANGE
            hue < 70f -> Kind.YELLOW
            hue < 170f -> Kind.GREEN
            hue < 250f -> Kind.BLUE
            else -> Kind.PURPLE
        }
    }
}
