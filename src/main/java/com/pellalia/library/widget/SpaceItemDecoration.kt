/*
 * Gives every RecyclerView item horizontalSpacing on its left and right and verticalSpacing above
 * and below. With includeTopEdge false, adapter position 0 gets no top space. Neighbouring items
 * each add their own space, so two rows sit 2 × verticalSpacing apart.
 */
package com.pellalia.library.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeTopEdge: Boolean
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For example, with includeTopEdge false and verticalSpacing 8, item 0 gets top 0 and
        // bottom 8, and every later item gets 8 on both sides.
        if (!includeTopEdge && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        } else {
            outRect.top = verticalSpacing
        }
        outRect.bottom = verticalSpacing
        outRect.right = horizontalSpacing
        outRect.left = horizontalSpacing
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
    }
}
