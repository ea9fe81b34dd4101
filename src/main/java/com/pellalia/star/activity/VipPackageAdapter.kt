/*
 * Binds VIP package items to item_vip_package rows, formatting duration and prices as styled spans
 * and highlighting one row. convert reads selectedPosition on each bind, and setSelectedPosition
 * changes it and then redraws the list.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.VipPackageInfo
import com.pellalia.star.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPackageAdapter : BaseQuickAdapter<VipPackageInfo, BaseViewHolder>(R.layout.item_vip_package) {

    @JvmField
    var selectedPosition = 0

    public override fun convert(holder: BaseViewHolder, item: VipPackageInfo) {
        holder.setText(R.id.tvName, item.name)
        // The month count uses integer division of validDay by 30, so 90 days shows 3 before 个月
        // and 45 days shows 1.
        holder.setText(
            R.id.tvName,
            SpanUtils().append((item.validDay / 30).toString()).setBold()
                .append("个月").setFontSize(
                    SizeUtils.sp2px(14F)
                ).appendSpace(
                    SizeUtils.dp2px(3F)
                ).setBold().create()
        )
        holder.setText(
            R.id.tvAmount,
            SpanUtils().append("￥").append(item.priceStr).setFontSize(
                SizeUtils.sp2px(14F)
            ).appendSpace(
                SizeUtils.dp2px(3F)
            ).create()
        )
        holder.setText(R.id.tvMoney, item.remark)

        holder.setText(
            R.id.tvMoney,
            SpanUtils().append("￥").append(item.priceStr).append("元/月").setFontSize(
                SizeUtils.sp2px(12F)
            ).appendSpace(
                SizeUtils.dp2px(3F)
            ).create()
        )

        // Recycled holders need both branches: the selected index gets the stroked rounded
        // background, and every other row is reset to transparent.
        if (selectedPosition == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.layoutRecharge, R.drawable.bg_ff9b87_round_10_stroke)
        } else {
            holder.setBackgroundResource(R.id.layoutRecharge, com.pellalia.library.R.color.transparent)
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row, which clears the highlight from the previous row.
        notifyDataSetChanged()
    }
}
