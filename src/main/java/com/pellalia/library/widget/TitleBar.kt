package com.pellalia.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The title bar over a screen: a back button on the left, the title in the middle, actions on the right.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_previous)
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    private val titleView = TextView(context).apply {
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setOnBackClickListener(listener: (View) -> Unit) {
        backView.setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /**
     * Adds [action] at the right end of the bar: its picture, with its word beside it (the string resource
     * named as the picture's drawable, where there is one), and its performAction on a tap.
     */
    fun addAction(action: ImageAction) {
        val view = TextView(context).apply {
            setCompoundDrawablesWithIntrinsicBounds(action.drawable, 0, 0, 0)
            val word = resources.getIdentifier(resources.getResourceEntryName(action.drawable), "string", context.packageName)
            if (word != 0) setText(word)
            gravity = Gravity.CENTER_VERTICAL
            val dp = resources.displayMetrics.density
            compoundDrawablePadding = (4 * dp).toInt()
            setPadding(0, 0, (12 * dp).toInt(), 0)
            setOnClickListener { action.performAction(it) }
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** An action shown as a picture. */
    abstract class ImageAction(val drawable: Int) {
        abstract fun performAction(view: View?)
    }

    /** Shows the action's word on the right; a tap performs it. */
    fun addAction(action: TextAction) {
        addView(TextView(context).apply {
            text = action.text
            setOnClickListener { action.performAction(it) }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** An action of the title bar that shows as a word. */
    abstract class TextAction(val text: String) {
        abstract fun performAction(v: View?)
    }
}
