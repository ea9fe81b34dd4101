package com.pellalia.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellalia.library.databinding.ActionViewBinding

/**
 * A settings row: a label on the left (the layout's android:text), a value on the right (action_view).
 */
class ActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ActionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The row's label: the layout's android:text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            binding.tvLeftText.text = getText(0)
            recycle()
        }
    }

    fun setRightText(text: CharSequence) {
        binding.tvRightText.text = text
    }
}
