/*
 * Binds UserRelationsInfo items into item_attention rows showing the avatar, nickname, a sex icon
 * and the friendPurpose text.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Starts with no data; items are supplied to the adapter later.
 */
class AttentionAdapter : BaseQuickAdapter<UserRelationsInfo, BaseViewHolder>(R.layout.item_attention, null) {

    override fun convert(holder: BaseViewHolder, item: UserRelationsInfo) {
        // The avatar loader receives sex as a string.
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setImageResource(
            R.id.ivSex, if (item.sex == 1) {
                R.drawable.ic_man_blue
            } else {
                R.drawable.ic_woman_red
            }
        )
        holder.setText(R.id.tvSign, item.friendPurpose)

    }


}
