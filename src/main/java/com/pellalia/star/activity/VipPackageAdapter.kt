package com.pellalia.star.activity

import com.pellalia.library.model.VipPackageInfo
import com.pellalia.star.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.x_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPackageAdapter : BaseQuickAdapter<VipPackageInfo, BaseViewHolder>(R.layout.item_vip_package) {

    @JvmField
    var selectedPosition = 0

    public override fun convert(holder: BaseViewHolder, item: VipPackageInfo) {
        holder.setText(R.id.tvName, item.name)
        // Integer division counts whole 30-day blocks: 90 days gives 3 and 45 gives 1.
        holder.setText(
            R.id.tvName,
            SpanUtils().a((item.validDay / 30).toString()).g()
                .a("个月").j(
                    x_2.c(14F)
                ).b(
                    x_2.a(3F)
                ).g().f()
        )
        holder.setText(
            R.id.tvAmount,
            SpanUtils().a("￥").a(item.priceStr).j(
                x_2.c(14F)
            ).b(
                x_2.a(3F)
            ).f()
        )
        holder.setText(R.id.tvMoney, item.remark)

        holder.setText(
            R.id.tvMoney,
            SpanUtils().a("￥").a(item.priceStr).a("元/月").j(
                x_2.c(12F)
            ).b(
                x_2.a(3F)
            ).f()
        )

        // Compared against layoutPosition, so only the row currently at that position is
        // highlighted.
        if (selectedPosition == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.layoutRecharge, R.drawable.bg_ff9b87_round_10_stroke)
        } else {
            holder.setBackgroundResource(R.id.layoutRecharge, g_2.a(com.pellalia.library.R.color.transparent))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row so the previous highlight is cleared.
        notifyDataSetChanged()
    }
}
