/*
 * Inflates the three-bubble layout into this FrameLayout and routes a tap on any bubble to one
 * shared callback, so the caller cannot tell which bubble was hit.
 */
package com.pellalia.star.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellalia.star.databinding.LayoutBubbleViewBinding

/**
 * 海底气泡 View：3 个气泡，点击任一个回调
 */
class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setCallBack runs, so earlier taps do nothing; a later call replaces the previous
     * callback.
     */
    private var callBack: (() -> Unit)? = null

    fun setCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

    init {
        val binding = LayoutBubbleViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewBubble1.setOnClickListener { callBack?.invoke() }
        binding.viewBubble2.setOnClickListener { callBack?.invoke() }
        binding.viewBubble3.setOnClickListener { callBack?.invoke() }
    }
}
