/*
 * Draws a white stroked ring segment whose sweep is the share progress/max of a full turn, and
 * redraws whenever progress is set.
 */
package com.cysabex.socialize.commmon.widget.svprogresshud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The HUD's progress ring: an arc of progress/max.
 */
class SVCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private val oval = RectF()
    var max = 100
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        // Insetting by the full stroke width keeps the centered stroke inside the view's bounds.
        oval.set(inset, inset, width - inset, height - inset)
        // The arc starts at -90°, the top, and sweeps clockwise; progress 25 of max 100 gives 360
        // * 25 / 100 = 90°, a quarter ring.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
