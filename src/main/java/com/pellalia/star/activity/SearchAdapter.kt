/*
 * Fills each search-result row with an avatar loaded from the avatar value and sex, the nickname,
 * an "ID:"-prefixed magicNo and a follow-button label.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter :
    BaseQuickAdapter<UserRelationsInfo, BaseViewHolder>(R.layout.item_search, null) {
    override fun convert(
        holder: BaseViewHolder,
        item: UserRelationsInfo
    ) {
        val avatarImageView = holder.getView<AvatarImageView>(R.id.ivAvatar)
        // sex is passed in its string form, and the third loadAvatar argument is false.
        avatarImageView.loadAvatar(
            item.avatar,
            item.sex.toString(), false
        )
        // Only the label text depends on userFollow: one label when true, the other when false. No
        // click handling is attached here.
        holder.setText(R.id.tvNickName, item.nickname)
            .setText(R.id.tvUserId, "ID:" + item.magicNo)
            .setText(
                R.id.btnAttention,
                if (item.userFollow) "已关注" else "关注"
            )
    }
}
