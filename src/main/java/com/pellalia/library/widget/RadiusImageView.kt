/*
 * Clips the picture to a rounded rectangle before the image is drawn. setCornerRadius stores the
 * radius in pixels and redraws the view.
 */
package com.pellalia.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with rounded corners: the picture is clipped to the corner radius.
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius = 0

    private val clip = Path()

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero, the starting value, or a negative one skips clipping, so the image
        // draws with square corners.
        if (cornerRadius > 0) {
            clip.reset()
            // The rectangle is rebuilt from the current width and height on every draw, so the
            // clip follows size changes.
            clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
            canvas.clipPath(clip)
        }
        super.onDraw(canvas)
    }
}
