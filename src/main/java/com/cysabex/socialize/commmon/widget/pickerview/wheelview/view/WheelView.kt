package com.cysabex.socialize.commmon.widget.pickerview.wheelview.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import com.cysabex.socialize.commmon.widget.pickerview.pickerview.adapter.ArrayWheelAdapter

/**
 * A wheel of choices: it shows the current item, a tap turns it one step on (after the last, to the first); a drag
 * turns it by the dragged distance over the item's height, up to later items, down to earlier ones (past an end, round).
 */
class WheelView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    enum class DividerType { FILL, WRAP, CIRCLE, CUSTOM }

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private var listener: OnItemSelectedListener? = null
    private var downY = 0f
    private var downItem = 0
    private var dragged = false
    var adapter: ArrayWheelAdapter<*>? = null
        set(value) {
            field = value
            show()
        }
    var currentItem = 0
        set(value) {
            field = value
            show()
        }

    init {
        gravity = Gravity.CENTER
        minHeight = (48 * resources.displayMetrics.density).toInt()
        setOnClickListener {
            val count = adapter?.itemsCount ?: 0
            if (count > 0) {
                currentItem = (currentItem + 1) % count
                listener?.onItemSelected(currentItem)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.itemsCount ?: 0
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downItem = currentItem
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                dragged = dragged || Math.abs(event.y - downY) > ViewConfiguration.get(context).scaledTouchSlop
                if (dragged && count > 0) currentItem = Math.floorMod(downItem + Math.round((downY - event.y) / height), count)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragged) {
                if (currentItem != downItem) listener?.onItemSelected(currentItem)
                return super.onTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }) // a drag is no tap
            }
        }
        return super.onTouchEvent(event)
    }

    private fun show() {
        text = adapter?.let { if (currentItem in 0 until it.itemsCount) it.getItem(currentItem).toString() else "" } ?: ""
    }

    /** The wheel always turns on from the last item to the first. */
    fun setCyclic(cyclic: Boolean) {}

    /** The wheel draws no divider lines. */
    fun setDividerType(type: DividerType) {}

    fun setLineSpacingMultiplier(multiplier: Float) = setLineSpacing(0f, multiplier)

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
