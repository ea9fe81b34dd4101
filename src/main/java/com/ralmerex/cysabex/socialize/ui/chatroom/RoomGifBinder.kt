/*
 * Binds GIF picker items. Each row passes the item's origin GIF and its thumb GIF to GlideUtil for
 * loading. A tap sends the trimmed origin URL to the listener set through setOnGifClickListener.
 * Until that listener is set, taps do nothing.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.databinding.ItemGifBinding
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.GifImageModel

class RoomGifBinder :
    ViewBindingBinder<GifImageModel.GifDataModel, ItemGifBinding>() {
    private var listener: OnGifClickListener? = null

    override fun binding(parent: ViewGroup) = ItemGifBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemGifBinding>,
        item: GifImageModel.GifDataModel
    ) {
        holder.binding.run {
            System.out.println("RoomGifBinder=" + (item.origin == null))
            System.out.println("RoomGifBinder=" + (item.thumb == null))
            GlideUtil.loadGif(holder.itemView.context, giftImage, item.origin.gif, item.thumb.gif)
            // The click handler is replaced on every bind, so a reused row always reports the URL
            // of its current item.
            root.onClick {
                listener?.onClick(item.origin.gif.trim())
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnGifClickListener(listener: OnGifClickListener) {
        this.listener = listener
    }

    interface OnGifClickListener {
        fun onClick(url: String)
    }
}
