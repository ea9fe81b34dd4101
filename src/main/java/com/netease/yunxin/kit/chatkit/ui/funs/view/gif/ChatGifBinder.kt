/*
 * Binds GIF entries to image rows and forwards the tapped entry's GIF string to a listener.
 * binding inflates the row, and onBindViewHolder loads the image through GlideUtil and sets the
 * row click. GifBinderListener only receives taps after it is set through setGifBinderListener.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.gif

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.databinding.ItemGifBinding
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.GifImageModel

/**
 * Gif绑定viewHolder
 */

class ChatGifBinder : ViewBindingBinder<GifImageModel.GifDataModel, ItemGifBinding>() {

    private var mGifBinderListener: GifBinderListener? = null

    fun setGifBinderListener(listener: GifBinderListener) {
        mGifBinderListener = listener
    }

    override fun binding(parent: ViewGroup): ItemGifBinding {
        return ItemGifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemGifBinding>,
        item: GifImageModel.GifDataModel,
    ) {
        val binding = holder.binding
        // Passes the item's origin GIF first and its thumb GIF second.
        GlideUtil.loadGif(
            holder.itemView.context,
            binding.giftImage,
            item.origin.gif,
            item.thumb.gif
        )
        binding.root.onClick {
            // Sends the origin GIF string with leading and trailing whitespace trimmed. Nothing
            // happens while no listener is set.
            mGifBinderListener?.onClick(item.origin.gif.trim())
        }
    }

    interface GifBinderListener {
        fun onClick(content: String)
    }

}
