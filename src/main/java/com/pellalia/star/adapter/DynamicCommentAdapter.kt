/*
 * Binds each comment row from a DynamicCommentInfo, filling the avatar, nickname, comment text and
 * preformatted comment time; every value is shown as stored.
 */
package com.pellalia.star.adapter

import android.app.Activity
import com.pellalia.library.model.DynamicCommentInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicCommentAdapter(val activity: Activity)
    : BaseQuickAdapter<DynamicCommentInfo, BaseViewHolder>(R.layout.item_dynamic_comment) {

    override fun convert(holder: BaseViewHolder, item: DynamicCommentInfo) {
        // sex goes to loadAvatar as text, so 1 is passed as "1".
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvCommentContent, item.content)
        holder.setText(R.id.tvCommentTime, item.commentTimeStr)
    }
}
