/*
 * Binds each BubbleInfo row of item_luck_person to an avatar, a nickname and a coin count;
 * LuckyPersonDialog feeds it its bubbleInfos list.
 */
package com.pellalia.star.dialog

import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LuckyPersonAdapter : BaseQuickAdapter<BubbleInfo, BaseViewHolder>(R.layout.item_luck_person) {

    override fun convert(holder: BaseViewHolder, item: BubbleInfo) {
        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar, item.sex.toString(), false)
        holder.setText(R.id.tvNickName, item.nickname)
        // The coin count is shown in its plain toString() form, with no unit or formatting.
        holder.setText(R.id.tvCoin, item.coin.toString())
    }
}
