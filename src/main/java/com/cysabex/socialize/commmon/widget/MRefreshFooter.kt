package com.cysabex.socialize.commmon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysabex.socialize.commmon.databinding.MRefreshFooterBinding

/** The "loading more" row under a list: the m_refresh_footer layout. */
class MRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        MRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
