/*
 * Binds one quick-reply item to a text row and passes a tap on that row to the listener set
 * through setQuickSendMessageListener.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.yunxin.kit.chatkit.ui.databinding.QuickTextviewItemBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.publicapi.QuickReplyModel

class QuickBinder : ViewBindingBinder<QuickReplyModel, QuickTextviewItemBinding>() {
    /**
     * Holds the quick-send listener despite its name; while it is null, taps do nothing.
     */
    private var giftListener: QuickSendMessageListener? = null

    interface QuickSendMessageListener {
        fun onSendMessage(message: QuickReplyModel)
    }

    fun setQuickSendMessageListener(listener: QuickSendMessageListener) {
        this.giftListener = listener

    }

    override fun binding(parent: ViewGroup): QuickTextviewItemBinding {
        return QuickTextviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<QuickTextviewItemBinding>,
        item: QuickReplyModel
    ) {
        holder.binding.apply {
            textView.text = item.text
            // The click handler is set again on every bind and captures the current item, so a
            // recycled row sends its new item.
            textView.onClick {
                giftListener?.onSendMessage(item)
            }
        }
    }


}
