/*
 * Binds recharge options into list rows that show a name and a "¥"-prefixed price. The row whose
 * layout position equals selectedPosition gets a stroked background, and all other rows get the
 * plain white one.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.RechargeInfo
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeAdapter : BaseQuickAdapter<RechargeInfo, BaseViewHolder>(R.layout.item_recharge, null) {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition=0

    override fun convert(
        holder: BaseViewHolder,
        item: RechargeInfo
    ) {
        holder.setText(R.id.tvGold, item.name)
            .setText(R.id.tvMoney,"¥"+item.payPriceStr)
        if (selectedPosition==holder.layoutPosition){
            holder.setBackgroundResource(R.id.layoutRecharge,R.drawable.bg_ff9b87_round_10_stroke)
        }else{
            holder.setBackgroundResource(R.id.layoutRecharge,R.drawable.bg_white_round_10)
        }
    }

    fun setSelectedPosition(position: Int){
        selectedPosition=position
        // A full refresh reruns convert for every bound row, so the previous row loses its stroke.
        // A position outside the list highlights no row.
        notifyDataSetChanged()
    }

}
