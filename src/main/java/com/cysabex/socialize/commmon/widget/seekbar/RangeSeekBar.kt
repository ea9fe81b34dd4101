/*
 * Keeps two values, left ≤ right, inside 18..60. Touches map x to a value, and the thumb picked on
 * ACTION_DOWN follows the finger until it is lifted. setProgress and touches both redraw the bar
 * and report the range; isFromUser tells them apart.
 */
package com.cysabex.socialize.commmon.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs over the ages 18 to 60: a drag moves the nearer thumb, never past the
 * other one.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5C8A") }
    private var listener: OnRangeChangedListener? = null
    private var left = MIN
    private var right = MAX
    private var draggingLeft = true

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    fun setProgress(leftValue: Float, rightValue: Float) {
        // Out-of-order input is clamped: setProgress(70f, 10f) gives left 60 and right
        // coerceIn(60, 60) = 60.
        left = leftValue.coerceIn(MIN, MAX)
        right = rightValue.coerceIn(left, MAX)
        invalidate()
        listener?.onRangeChanged(this, left, right, false)
    }

    private fun valueAt(x: Float): Float {
        val w = (width - paddingLeft - paddingRight).coerceAtLeast(1)
        // Maps x linearly over the padded width. With a width of 300 and no padding, x = 150 gives
        // 18 + 0.5 × 42 = 39, and x outside the bar clamps to 18 or 60.
        return (MIN + (x - paddingLeft) / w * (MAX - MIN)).coerceIn(MIN, MAX)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is chosen, and a tie goes to the left thumb, for example when
                // both sit on the same value.
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right)
                listener?.onStartTrackingTouch(this, draggingLeft)
            }
            // Lifting the finger ends the drag without moving either thumb.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onStopTrackingTouch(this, draggingLeft)
                return true
            }
        }
        // ACTION_DOWN falls through to this point too, so a tap makes the chosen thumb jump to the
        // touched value straight away.
        if (draggingLeft) left = value.coerceAtMost(right) else right = value.coerceAtLeast(left)
        invalidate()
        listener?.onRangeChanged(this, left, right, true)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val y = height / 2f
        val x1 = paddingLeft + (left - MIN) / (MAX - MIN) * w
        val x2 = paddingLeft + (right - MIN) / (MAX - MIN) * w
        canvas.drawRect(x1, y - 2, x2, y + 2, paint)
        // The thumb radius is a quarter of the view's height.
        canvas.drawCircle(x1, y, y / 2, paint)
        canvas.drawCircle(x2, y, y / 2, paint)
    }

    private companion object {
        const val MIN = 18f
        const val MAX = 60f
    }
}
