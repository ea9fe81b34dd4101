/*
 * Binds a mute notification to the enter-prompt row. It shows a time header, hidden when close to
 * the previous notification, and a fixed notice chosen by the mute duration in seconds.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemRoomMsgEnterpromptBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.yunxin.MsgNotificationModel

class TeamNotificationBinder :
    ViewBindingBinder<MsgNotificationModel, ItemRoomMsgEnterpromptBinding>() {
    override fun binding(parent: ViewGroup): ItemRoomMsgEnterpromptBinding {
        return ItemRoomMsgEnterpromptBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgEnterpromptBinding>,
        item: MsgNotificationModel
    ) {
        holder.binding.run {
            tvTime.goneIf {
                // The header is hidden when a previous time exists and this notification came
                // under five minutes (300000 ms) after it. For example, lastTime 1000000 and
                // createTime 1200000 differ by 200000 ms, so the header is hidden. A lastTime of 0
                // always shows it.
                item.lastTime != 0L && item.createTime - item.lastTime < 5 * 60 * 1000
            }
            // createTime is in milliseconds and is divided by 1000, so formatTime receives
            // seconds.
            tvTime.text = AgeUtil.formatTime(item.createTime / 1000)
            // mute duration in seconds
            when (item.data.duration) {
                // For example, 600 s is 10 minutes and 43200 s is 12 hours. Any other value clears
                // tipsText.
                600 -> {
                    tipsText.text = "你被管理员禁言 10 分钟，请文明发言。"
                }
                3600 -> {
                    tipsText.text = "你被管理员禁言 1 小时，请文明发言。"
                }
                43200 -> {
                    tipsText.text = "你被管理员禁言 12 小时，请文明发言。"
                }
                86400 -> {
                    tipsText.text = "你被管理员禁言 1 天，请文明发言。"
                }
                604800 -> {
                    tipsText.text = "你被管理员禁言 7 天，请文明发言。"
                }
                else -> {
                    // The text is cleared here so a reused holder does not keep the previous row's
                    // notice.
                    tipsText.text = ""
                }
            }
        }
    }
}
