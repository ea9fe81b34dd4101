/*
 * Renders a history list in which each row shows a time of day, a signed amount with a unit, a
 * balance and a remark, and rows are grouped under sticky date headers. The header side turns each
 * position's formatTimeLong into both the header id and the header label (formatted as
 * yyyy-MM-dd). Rows therefore share a header exactly when their formatTimeLong values are equal,
 * so that field must be filled before the list is bound.
 */
package com.ralmerex.cysabex.socialize.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemBillHistoryBinding
import com.ralmerex.cysabex.socialize.databinding.ItemHistoryHeadBinding
import com.ralmerex.cysabex.socialize.network.model.GoldHistoryApiModel
import com.cysabex.socialize.commmon.base.ViewBindingBaseAdapter
import com.cysabex.socialize.commmon.base.ViewBindingHolder
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.StickyAdapter
import com.cysabex.socialize.commmon.widget.time.DateUtil

/**
 * billType picks the unit suffix for every amount and balance text: 1 selects one suffix and any
 * other value selects the other; ctx is used only to resolve text colors.
 */
class HistoryStickyAdapter(val ctx: Context, val billType: Int) :
    ViewBindingBaseAdapter<GoldHistoryApiModel.GoldHistoryModel, ItemBillHistoryBinding>(),
    StickyAdapter<ViewBindingHolder<ItemHistoryHeadBinding>> {
    // Items sharing the same day timestamp are grouped under one header
    override fun getHeaderId(position: Int): Long {
        return getItem(position).formatTimeLong.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ViewBindingHolder<ItemHistoryHeadBinding> {
        return ViewBindingHolder(
            ItemHistoryHeadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindHeaderView(holder: ViewBindingHolder<ItemHistoryHeadBinding>, position: Int) {
        // The label formats the same value used as the header id, so all rows under one header
        // show the same date.
        holder.binding.rootLayout.text =
            DateUtil.formatTime(getItem(position).formatTimeLong.toLong(), "yyyy-MM-dd")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBillHistoryBinding> {
        return ViewBindingHolder(
            ItemBillHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemBillHistoryBinding>,
        position: Int,
        binding: ItemBillHistoryBinding,
        bean: GoldHistoryApiModel.GoldHistoryModel,
    ) {
        val itemBinding = holder.binding
        // Rows show only the time of day, because the date is already shown by the header.
        itemBinding.historyTime.text = DateUtil.formatTime(bean.createTime, "HH:mm:ss")
        // Amounts containing a minus already carry their sign, so only the other branch prepends
        // "+". For example, "-50" stays "-50" and "30" becomes "+30", each followed by the unit
        // suffix; the check matches a minus anywhere in the string.
        if (bean.operateTotalAmount.contains("-")) {
            itemBinding.historyGold.setTextColor(ctx.getColor(R.color.color_FFC700))
            itemBinding.historyGold.text =
                "${bean.operateTotalAmount}${if (billType == 1) "金币" else "积分"}"
        } else {
            // This color differs from the one in the minus branch, so negative and other amounts
            // are told apart by color as well as sign.
            itemBinding.historyGold.setTextColor(ctx.getColor(R.color.color_FF5050))
            itemBinding.historyGold.text =
                "+${bean.operateTotalAmount}${if (billType == 1) "金币" else "积分"}"
        }
        // The balance is shown as received, with a fixed prefix and the same unit suffix as the
        // amount.
        itemBinding.historyBalance.text =
            "余额${bean.balance}${if (billType == 1) "金币" else "积分"}"
        itemBinding.historyDes.text = bean.remark
    }
}
