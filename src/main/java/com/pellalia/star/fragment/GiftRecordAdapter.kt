package com.pellalia.star.fragment

import com.pellalia.library.model.GiftRecordInfo
import com.pellalia.star.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftRecordAdapter : BaseQuickAdapter<GiftRecordInfo, BaseViewHolder>(R.layout.item_gift_record) {
    override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvUserId, item.magicNo)
        holder.setText(R.id.tvGiftName, item.giftName)
        // createTime is passed unchanged to TimeUtils.millis2String for the time text, and magicNo fills the user
        // ID field.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.createTime))
    }
}
