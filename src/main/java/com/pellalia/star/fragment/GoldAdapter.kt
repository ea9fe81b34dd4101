/*
 * Binds one wallet transaction row. The layout is chosen by the constructor's type, which is fixed
 * for the adapter's whole lifetime. Type 1 shows coin, createTime, statusName and a withdrawal
 * amount from priceStr. Type 2 shows coin, payTime, a fixed recharge-success status and
 * payPriceStr. Type 3 shows title, createTime and a signed coin amount, and hides the status view.
 * Any other type sets no text at all.
 */
package com.pellalia.star.fragment

import com.pellalia.library.model.TransactionInfo
import com.pellalia.star.R
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoldAdapter(val type: Int) :
    BaseQuickAdapter<TransactionInfo, BaseViewHolder>(R.layout.item_gold) {
    override fun convert(holder: BaseViewHolder, item: TransactionInfo) {
        when (type) {
            1 -> {
                holder.setText(R.id.tvGold, "金币${item.coin}")
                holder.setText(R.id.tvTime,  TimeUtils.millis2String(item.createTime.toLong()))
                holder.setText(R.id.tvStatus,  item.statusName)

                holder.setText(R.id.tvAmount, "提现金额${item.priceStr}元")
            }
            2 -> {
                holder.setText(R.id.tvGold, "金币${item.coin}")
                holder.setText(R.id.tvTime,  TimeUtils.millis2String(item.payTime.toLong()))
                holder.setText(R.id.tvStatus, "充值成功")
                holder.setText(R.id.tvAmount, "充值金额${item.payPriceStr}元")
            }
            3 -> {
                holder.setText(R.id.tvGold, item.title)
                holder.setText(R.id.tvTime,  TimeUtils.millis2String(item.createTime.toLong()))
                holder.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.color_FF565E))
                // Only a positive price gets a "+" prefix, since a negative one already prints its
                // own "-". For example, 50 gives "+50金币", -20 gives "-20金币" and 0 gives "0金币".
                holder.setText(
                    R.id.tvAmount,
                    "${if(item.price>0){"+"}else{""}}${item.price}金币"
                )
                holder.setVisible(R.id.tvStatus, false)
            }
        }
    }
}
