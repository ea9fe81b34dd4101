/*
 * Binds user cards for an online list: avatar, nickname, a purpose line, age badge, sex icon,
 * ivAuthenticate badge and online marker, plus a greeting button that opens a chat through
 * IMEngine.
 */
package com.pellalia.star.adapter

import android.widget.ImageView
import com.pellalia.library.model.UserInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView

class OnlineAdapter(var mode: Int) : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_online2) {

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // No sex is passed to loadAvatar here, unlike the feed adapters.
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, null, false)
        holder.setText(R.id.tvNickName, item.nickname)
        // An empty friendPurpose shows a fixed placeholder line instead.
        holder.setText(R.id.tvSignature, if (StringUtils.isEmpty(item.friendPurpose)) "真心找个贴心人儿～" else item.friendPurpose)
        holder.getView<SuperTextView>(R.id.tvAge).apply {
            text = item.age
            M(ColorUtils.getColor(if (item.sex == 1)R.color.color_4DB4FF else R.color.color_FF426C))
        }
        // setGone(true) hides a view, so the badge shows only when inPerson is true and the marker
        // only when online is true.
        holder.setGone(R.id.ivAuthenticate, !item.inPerson)
        holder.setImageResource(R.id.ivSex, if (item.sex == 1)R.drawable.ic_man_white else R.drawable.ic_woman_white)
        holder.setGone(R.id.onLine, !item.online)
        holder.getView<ImageView>(R.id.sayhello).setOnClickListener {
            IMEngine.instance.startChatById(item.id, item.nickname)
        }
    }

}
