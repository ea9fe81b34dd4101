/*
 * Binds each relation entry into an item_praise row, filling the avatar, nickname, sex icon,
 * purpose text and the follow button label from that one item.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FansAdapter : BaseQuickAdapter<UserRelationsInfo, BaseViewHolder>(R.layout.item_praise, null) {

    public override fun convert(holder: BaseViewHolder, item: UserRelationsInfo) {
        val titleBar = holder.getView<AvatarImageView>(R.id.ivAvatar)
        titleBar.loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        // Only sex value 1 gets the blue icon; any other value shows the red one.
        holder.setImageResource(R.id.ivSex, if (item.sex == 1) R.drawable.ic_man_blue else R.drawable.ic_woman_red)
        holder.setText(R.id.tvSign, item.friendPurpose)
        // The label depends only on item.follow.
        holder.setText(R.id.btnAttention, if (item.follow) "互相关注" else "关注")
    }
}
