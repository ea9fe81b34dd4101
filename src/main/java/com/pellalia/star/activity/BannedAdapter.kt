/*
 * Binds each BannedInfo to an item_banned row showing its creation date, user number, reason and
 * ban-day text.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.BannedInfo
import com.pellalia.star.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BannedAdapter :
    BaseQuickAdapter<BannedInfo, BaseViewHolder>(
        R.layout.item_banned,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: BannedInfo) {
        // createTime is taken as epoch milliseconds and shown as a date only, with the time of day
        // dropped.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
        holder.setText(R.id.tvUserId, item.userNo.toString())
        holder.setText(R.id.tvReason, item.reason)
        holder.setText(R.id.tvStatus, item.banDayStr)
    }
}
