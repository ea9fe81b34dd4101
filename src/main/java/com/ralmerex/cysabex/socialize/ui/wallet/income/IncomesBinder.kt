/*
 * Renders one income option row in a list. On bind it picks the row background and the badge
 * visibility from firstOut, then shows the title and the amount. Taps on the button go to a
 * listener that is set through setListener.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.income

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemListIncomeBinding
import com.ralmerex.cysabex.socialize.network.model.IncomesModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.util.ResourceUtils

class IncomesBinder : ViewBindingBinder<IncomesModel, ItemListIncomeBinding>() {
    /**
     * Stays null until setListener is called, so taps before that are dropped by the safe call
     * below.
     */
    private var listener: IncomesListener? = null
    /**
     * Passing false inflates the row without attaching it to parent, which leaves attachment to
     * the list that owns the holder.
     */
    override fun binding(parent: ViewGroup): ItemListIncomeBinding {
        return ItemListIncomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemListIncomeBinding>,
        item: IncomesModel
    ) {
        val mVBinding = holder.binding
        // The badge and the background both key off firstOut, so the two always change together
        // for a given item.
        mVBinding.rechargeFirst.visibleIf { !item.firstOut }
        mVBinding.rootContainer.background =
            if (item.firstOut) ResourceUtils.getDrawable(R.mipmap.ic_recharge_first_bg) else ResourceUtils.getDrawable(
                R.mipmap.ic_recharge_bg
            )
        mVBinding.rechargeTitle.text = item.title
        // An outAmount of 50 shows as 50 followed by the fixed suffix, with the value inserted
        // unformatted.
        mVBinding.rechargeButton.text = "${item.outAmount}积分"
        // The handler is set again on each bind and captures this item, so a recycled row reports
        // the item it now shows.
        mVBinding.rechargeButton.onClick { listener?.onClick(item) }


    }

    fun setListener(listener: IncomesListener) {
        this.listener = listener
    }
}
