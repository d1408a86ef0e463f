/*
 * Draws corner brackets at the four corners of a rectangle handed in at construction, as a frame
 * marker over other content. Each corner gets two 100-pixel strokes, one horizontal and one
 * vertical, both running inward from the corner. All eight lines share one red stroke paint. The
 * view keeps a reference to the rectangle and reads it again on every draw.
 */
package com.talrevio.plant_identification.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat

import com.talrevio.plant_identification.R

class CustomOverlayView(context: Context, private val boundingBox: Rect) : View(context) {
    /**
     * Built once with the view, not inside onDraw, so each frame reuses the same paint.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.mbridge_cpb_red)
        style = Paint.Style.STROKE
        // Width is in pixels, and strokes are centred on the line, so half of the thickness falls
        // outside the box edge.
        strokeWidth = 12f // Adjust bracket thickness as needed
    }

     override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Top-left corner: for a box with left 50 and top 80, the arms end at (150, 80) and (50,
        // 180).
        canvas.drawLine(
            boundingBox.left.toFloat(),
            boundingBox.top.toFloat(),
            boundingBox.left.toFloat() + 100,
            boundingBox.top.toFloat(),
            paint
        )
        canvas.drawLine(
            boundingBox.left.toFloat(),
            boundingBox.top.toFloat(),
            boundingBox.left.toFloat(),
            boundingBox.top.toFloat() + 100,
            paint
        )

        // Right-hand arms subtract 100 from x so they point back into the box; in a box narrower
        // than 200 pixels the left and right arms overlap.
        canvas.drawLine(
            boundingBox.right.toFloat(),
            boundingBox.top.toFloat(),
            boundingBox.right.toFloat() - 100,
            boundingBox.top.toFloat(),
            paint
        )
        canvas.drawLine(
            boundingBox.right.toFloat(),
            boundingBox.top.toFloat(),
            boundingBox.right.toFloat(),
            boundingBox.top.toFloat() + 100,
            paint
        )

        // Bottom corners subtract 100 from y so their vertical arms run up into the box.
        canvas.drawLine(
            boundingBox.left.toFloat(),
            boundingBox.bottom.toFloat(),
            boundingBox.left.toFloat() + 100,
            boundingBox.bottom.toFloat(),
            paint
        )
        canvas.drawLine(
            boundingBox.left.toFloat(),
            boundingBox.bottom.toFloat(),
            boundingBox.left.toFloat(),
            boundingBox.bottom.toFloat() - 100,
            paint
        )

        canvas.drawLine(
            boundingBox.right.toFloat(),
            boundingBox.bottom.toFloat(),
            boundingBox.right.toFloat() - 100,
            boundingBox.bottom.toFloat(),
            paint
        )
        canvas.drawLine(
            boundingBox.right.toFloat(),
            boundingBox.bottom.toFloat(),
            boundingBox.right.toFloat(),
            boundingBox.bottom.toFloat() - 100,
            paint
        )
    }
}
