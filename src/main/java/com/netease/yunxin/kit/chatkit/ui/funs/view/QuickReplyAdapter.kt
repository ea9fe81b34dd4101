/*
 * Shows quick-reply texts as rows separated by divider views and reports the tapped reply to a
 * single registered listener. onCreateViewHolder inflates each row, and onBindViewHolder fills it
 * and connects its click to the listener set through setQuickReplyOnClickListener.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.yunxin.kit.chatkit.ui.databinding.QuickTextviewBinding
import com.cysabex.socialize.commmon.base.ViewBindingBaseAdapter
import com.cysabex.socialize.commmon.base.ViewBindingHolder
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.publicapi.QuickReplyModel

class QuickReplyAdapter(val ctx: Context
) :
    ViewBindingBaseAdapter<QuickReplyModel, QuickTextviewBinding>() {

    /**
     * Stays null until setQuickReplyOnClickListener is called, so taps made before then are
     * ignored.
     */
    private var listener: QuickReplyOnClickListener? = null

    interface QuickReplyOnClickListener {
        fun onClick(model: QuickReplyModel)
    }

    fun setQuickReplyOnClickListener(listener: QuickReplyOnClickListener) {
        this.listener = listener
    }


    override fun onBindViewHolder(
        holder: ViewBindingHolder<QuickTextviewBinding>,
        position: Int,
        binding: QuickTextviewBinding,
        bean: QuickReplyModel
    ) {
        // The start divider's goneIf condition holds only at position 0, and the end divider's
        // only at the last position. With 3 items, row 1 meets neither condition, and a lone row
        // meets both.
        holder.binding.apply {
            // 左边分隔线
            startView.goneIf { position == 0 }
            // 右边分隔线
            endView.goneIf { position == (itemCount - 1) }

            qrText.text = bean.text
            qrText.onClick {
                // Passes the bound model itself, so the listener gets the same QuickReplyModel
                // whose text is shown.
                listener?.onClick(bean)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<QuickTextviewBinding> {
        val binding = QuickTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(binding)
    }
}
