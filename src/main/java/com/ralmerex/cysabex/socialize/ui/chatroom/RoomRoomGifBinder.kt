/*
 * Renders one GIF chat message in the same two-sided row layout as the text binder.
 * onBindViewHolder aligns the sides by whether the message was received, fills the matching user
 * views through setDataView, then parses the attachment JSON and hands its URL to GlideUtil to
 * load into the message view.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemRoomMsgGifBinding
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.funs.view.gif.GifAttachment
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.setEnabledIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.JsonUtil

class RoomRoomGifBinder() : ViewBindingBinder<CustomMessageItem, ItemRoomMsgGifBinding>() {
    /**
     * Read at bind time, so it must be set before rows bind; null means no avatar callback.
     */
    private var listener: AvatarClickListener? = null

    fun setOnAvatarClickListener(listener: AvatarClickListener) {
        this.listener = listener
    }

    override fun binding(parent: ViewGroup): ItemRoomMsgGifBinding {
        return ItemRoomMsgGifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgGifBinding>,
        item: CustomMessageItem
    ) {
        val binding = holder.binding
        // Enabled only for items not marked hidden.
        binding.czyIntegralText.setEnabledIf {
            !item.isHidden
        }
        val isReceive = MessageHelper.isReceivedMessage(item.msg)
        alignMessageSides(
            isReceive,
            binding.messageContainer,
            binding.myAvatar,
            binding.otherUserAvatar,
            binding.myInfoLayout,
            binding.otherInfoLayout,
            binding.czyIntegralText
        )
        // Received messages fill the other user's views, sent ones the sender's own.
        if (isReceive){
            setDataView(
                binding.root,
                binding.tvTime,
                binding.otherUsername,
                binding.otherUserAvatar,
                binding.otherUserAge,
                binding.otherUserCity,
                binding.otherUserSex, item.msg, item.time,listener)
        }else{
            setDataView(
                binding.root,
                binding.tvTime,
                binding.myName,
                binding.myAvatar,
                binding.myUserAge,
                binding.myUserCity,
                binding.myUserSex, item.msg, item.time,listener)
        }
        // When fromJson returns null, which the safe call below allows for, the URL falls back to
        // an empty string rather than throwing.
        val gifAttachment =
            JsonUtil.fromJson(item.msg.attachStr, GifAttachment::class.java)
        GlideUtil.loadGif(holder.itemView.context, binding.message, gifAttachment?.url ?: "", "")
    }

}
