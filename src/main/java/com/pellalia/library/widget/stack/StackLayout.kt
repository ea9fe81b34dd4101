package com.pellalia.library.widget.stack

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A stack of cards from an [Adapter]: the top card follows a sideways drag and leaves the stack
 * past a third of the width (to the right: liked), or comes back; [swipe] sends it away as well.
 */
class StackLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract class Adapter {
        internal var layout: StackLayout? = null

        abstract fun getItemCount(): Int

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder

        abstract fun onBindViewHolder(holder: ItemHolder, position: Int)

        fun notifyDataSetChanged() {
            layout?.showCards()
        }
    }

    open class ItemHolder(val itemView: View)

    /** The position of the top card. */
    var position = 0
        private set

    var adapter: Adapter? = null
        set(value) {
            field = value
            value?.layout = this
            position = 0
            showCards()
        }

    private var swipeListener: ((Int, Boolean) -> Unit)? = null
    private var downX = 0f

    /** [listener] gets the position of a card that left the stack, and whether it went right. */
    fun setOnSwipeListener(listener: (Int, Boolean) -> Unit) {
        swipeListener = listener
    }

    /** Sends the top card away, to the right when [right]; nothing when the stack is empty. */
    fun swipe(right: Boolean) {
        val count = adapter?.getItemCount() ?: 0
        if (position >= count) return
        val gone = position++
        showCards()
        swipeListener?.invoke(gone, right)
    }

    private fun showCards() {
        removeAllViews()
        val adapter = adapter ?: return
        val last = minOf(adapter.getItemCount(), position + VISIBLE_CARDS) - 1
        for (i in last downTo position) {
            val holder = adapter.onCreateViewHolder(this, 0)
            adapter.onBindViewHolder(holder, i)
            addView(holder.itemView)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > TOUCH_SLOP
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = if (childCount > 0) getChildAt(childCount - 1) else return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> top.translationX = event.x - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                top.translationX = 0f
                if (abs(dx) > width / 3f) swipe(dx > 0)
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_CARDS = 3
        const val TOUCH_SLOP = 16
    }
}
