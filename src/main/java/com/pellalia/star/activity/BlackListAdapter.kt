/*
 * Binds each BlackListInfo to an item_black_list row. The row shows the avatar, nickname and a sex
 * icon, and tvSign holds the entry's friendPurpose rather than a signature.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.BlackListInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlackListAdapter : BaseQuickAdapter<BlackListInfo, BaseViewHolder>(R.layout.item_black_list) {
    override fun convert(holder: BaseViewHolder, item: BlackListInfo) {
        // The sex code is passed to loadAvatar as a string.
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        // Only sex == 1 shows the blue man icon. Every other value, including 0, shows the red
        // woman icon.
        holder.setImageResource(R.id.ivSex,
                if (item.sex == 1) R.drawable.ic_man_blue else R.drawable.ic_woman_red)
        holder.setText(R.id.tvSign, item.friendPurpose)
    }
}
