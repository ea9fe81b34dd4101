/*
 * Binds a RoomTipItem row that shows only a time label, using the same five-minute rule as the
 * message rows.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemRoomMsgEnterpromptBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.util.AgeUtil

class RoomMessageTipbinder :
    ViewBindingBinder<RoomTipItem, ItemRoomMsgEnterpromptBinding>() {

    override fun binding(parent: ViewGroup): ItemRoomMsgEnterpromptBinding {
        return ItemRoomMsgEnterpromptBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgEnterpromptBinding>,
        item: RoomTipItem
    ) {
        holder.binding.run {
            // 与上一条消息间隔不足5分钟时隐藏时间
            tvTime.goneIf { item.lastTime() != 0L && item.createTime() - item.lastTime() < 300000 }
            // createTime is in milliseconds and is divided by 1000 for formatTime. Example:
            // lastTime 800000 and createTime 1000000 give a gap of 200000, which is under 300000,
            // so the label is gone. A lastTime of 0 always keeps the label.
            tvTime.text = AgeUtil.formatTime(item.createTime() / 1000)
        }
    }
}
