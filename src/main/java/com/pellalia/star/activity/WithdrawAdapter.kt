/*
 * Binds withdrawal options as cards showing the name and a ¥-prefixed price, outlining the card
 * whose layout position equals selectedPosition and giving every other card a plain white
 * background.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.WithdrawInfo
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawAdapter : BaseQuickAdapter<WithdrawInfo, BaseViewHolder>(R.layout.item_withdraw) {

    /**
     * Read only during binding, so a change shows once the affected items are rebound.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: WithdrawInfo) {
        holder.setText(R.id.tvGold, item.name)
        holder.setText(R.id.tvMoney, "¥" + item.priceStr)
        if (selectedPosition == holder.layoutPosition){
            holder.setBackgroundResource(R.id.layoutWithdraw, R.drawable.bg_ff9b87_round_10_stroke)
        }else{
            holder.setBackgroundResource(R.id.layoutWithdraw, R.drawable.bg_white_round_10)
        }
    }
}
