/*
 * Binds rows of users who gave a praise: avatar, nickname, a sex icon, friendPurpose as the sign
 * line and praiseTimeStr as the time. The attention button is hidden in every row.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PraiseAdapter : BaseQuickAdapter<UserRelationsInfo, BaseViewHolder>(R.layout.item_praise) {

    override fun convert(holder: BaseViewHolder, item: UserRelationsInfo) {
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        // Only sex 1 gets the blue man icon; every other value gets the red woman icon.
        if (item.sex == 1) {
            holder.setImageResource(R.id.ivSex, R.drawable.ic_man_blue)
        } else {
            holder.setImageResource(R.id.ivSex, R.drawable.ic_woman_red)
        }
        holder.setText(R.id.tvSign, item.friendPurpose)
        // Hidden with setVisible, so the button keeps its space in the row layout.
        holder.setVisible(R.id.btnAttention, false)
        holder.setVisible(R.id.tvTime, true)
        holder.setText(R.id.tvTime, item.praiseTimeStr)
    }
}
