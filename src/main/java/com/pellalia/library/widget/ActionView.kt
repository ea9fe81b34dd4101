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
        binding.tvLeftText.text = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
    }

    fun setRightText(text: CharSequence) {
        binding.tvRightText.text = text
    }
}
