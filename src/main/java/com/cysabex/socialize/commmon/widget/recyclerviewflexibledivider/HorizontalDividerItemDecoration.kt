/*
 * Reserves size pixels under each item and paints that strip in color across the item's width.
 * Builder values start at 0, which gives no gap and a fully transparent colour unless both are
 * set.
 */
package com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider of a colour and a height between the items of a vertical list. */
class HorizontalDividerItemDecoration private constructor(private val color: Int, private val size: Int) : RecyclerView.ItemDecoration() {
    class Builder(context: Context) {
        private var color = 0
        private var size = 0
        fun color(color: Int) = apply { this.color = color }
        fun size(size: Int) = apply { this.size = size }
        fun build() = HorizontalDividerItemDecoration(color, size)
    }

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is offset, so the last item also gets a strip below it.
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = color
        // Only the attached children are painted. Each strip fills the space that getItemOffsets
        // reserved below the child's bottom edge.
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
        }
    }
}
