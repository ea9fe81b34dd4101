/*
 * Turns touches on a TextView into link clicks: each down, move, up or cancel is mapped to a
 * character offset, the ClickableSpan at that offset is looked up, and on release its onClick
 * runs. While a finger rests on a URLSpanDefault, that span is marked pressed and its text
 * selected, so its updateDrawState paints a highlight background; resetPressedSpan clears both.
 * The public pressed flag records whether the last handled event landed on a link. URLSpanDefault
 * passes its URL to an optional LinkClickListener instead of the default URLSpan click behaviour.
 */
package com.cysabex.socialize.commmon.widget.htmltext

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class LocalLinkMovementMethod : LinkMovementMethod() {

    interface LinkClickListener {
        fun onClick(url: String)
    }

    /**
     * 保存 可以被点击的元素
     */
    private var pressedSpan: URLSpanDefault? = null

    /**
     * 是否被按下
     */
    var pressed = false

    /**
     * 重置
     */
    private fun resetPressedSpan(buffer: Spannable) {
        // Does nothing when no span is held, so the selection is only removed when this class set
        // one.
        pressedSpan?.let {
            it.pressed = false
            Selection.removeSelection(buffer)
            pressedSpan = null
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL
        ) {

            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll; for example a touch at x=120 with 20 px left padding and no scroll gives
            // x=100.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // getOffsetForHorizontal snaps to the nearest offset even past the end of a line, so
            // without this width check a touch in the empty space after a line could trigger a
            // link on its last character.
            val extraCheck = layout.getLineWidth(line) > x
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (!extraCheck) {
                resetPressedSpan(buffer)
                pressed = false
                return true
            }

            if (link.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        // When spans overlap, only the first one returned gets the click.
                        link[0].onClick(widget)
                        /** 点击以后重置数据 */
                        resetPressedSpan(buffer)
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        /** 取消按下 removeSelection */
                        resetPressedSpan(buffer)
                    }

                    /** 按下 */
                    else -> {
                        // Clearing the previous span first keeps at most one span highlighted as
                        // the finger moves between links.
                        resetPressedSpan(buffer)
                        if (link[0] is URLSpanDefault) {
                            val pressedSpan = link[0] as URLSpanDefault
                            this@LocalLinkMovementMethod.pressedSpan = pressedSpan
                            pressedSpan.pressed = true
                        }
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0])
                        )
                    }
                }
                pressed = true
                return true
            } else {
                resetPressedSpan(buffer)
            }
        }
        // Touches that are not on a link, and any other actions, fall through to
        // LinkMovementMethod.
        pressed = false
        return super.onTouchEvent(widget, buffer, event)
    }

    internal class URLSpanDefault : URLSpan {

        var pressed = false

        private val listener: LinkClickListener?

        /**
         * Constructs a URLSpan from the given URL string.
         *
         * @param url URL string that this span creates links to.
         */
        constructor(url: String, listener: LinkClickListener?) : super(url) {
            this.listener = listener
        }

        override fun onClick(widget: View) {
            listener?.onClick(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The pressed flag chooses between the highlight colour and a transparent background,
            // and underlining is turned off for every link.
            ds.bgColor = if (pressed) Color.parseColor("#EFEFF4") else Color.TRANSPARENT
            ds.isUnderlineText = false
        }
    }
}
