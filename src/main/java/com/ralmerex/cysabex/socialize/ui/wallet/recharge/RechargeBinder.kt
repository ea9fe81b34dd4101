/*
 * Renders one recharge option row. On bind it sets a badge from the numeric type through the
 * RechargeTypeEnum entries and picks the row background from firstRecharge. It then fills in the
 * title, the remark and a price with a currency sign. Taps on the price button go to a listener
 * that is set through setListener.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemListRechargeBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.utils.RechargeTypeEnum
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.util.ResourceUtils

class RechargeBinder : ViewBindingBinder<RechargeModel, ItemListRechargeBinding>() {
    /**
     * Stays null until setListener is called, so earlier taps do nothing.
     */
    private var listener: RechargeListener? = null
    override fun binding(parent: ViewGroup): ItemListRechargeBinding {
        return ItemListRechargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemListRechargeBinding>,
        item: RechargeModel
    ) {
        val mVBinding = holder.binding

        // Runs before the when on every bind. The when then sets badge text and background for
        // each known type, leaves the badge untouched for RECHARGETYPE_0, and hides it for any
        // other value.
        mVBinding.rechargeFirst.goneIf { item.type == 0 }
        when (item.type) {
            RechargeTypeEnum.RECHARGETYPE_0.type -> {
            }

            // Types 1 and 2 use the same drawable and differ only in the description text, while
            // type 3 uses a mipmap background.
            RechargeTypeEnum.RECHARGETYPE_1.type -> {
                mVBinding.rechargeFirst.text = RechargeTypeEnum.RECHARGETYPE_1.des
                mVBinding.rechargeFirst.background =
                    ResourceUtils.getDrawable(R.drawable.recharge_frist_bg)
            }

            RechargeTypeEnum.RECHARGETYPE_2.type -> {
                mVBinding.rechargeFirst.text = RechargeTypeEnum.RECHARGETYPE_2.des
                mVBinding.rechargeFirst.background =
                    ResourceUtils.getDrawable(R.drawable.recharge_frist_bg)
            }

            RechargeTypeEnum.RECHARGETYPE_3.type -> {
                mVBinding.rechargeFirst.text = RechargeTypeEnum.RECHARGETYPE_3.des
                mVBinding.rechargeFirst.background =
                    ResourceUtils.getDrawable(R.mipmap.ic_recharge_frist_bg)
            }

            else -> {
                // A type matching no entry here, say 7, hides the badge instead of keeping text
                // that a recycled row set for an earlier item.
                mVBinding.rechargeFirst.gone()
            }
        }
        // The background depends only on firstRecharge, not on type, so a row can pair any badge
        // with either background.
        mVBinding.rootContainer.background =
            if (item.firstRecharge) ResourceUtils.getDrawable(R.mipmap.ic_recharge_first_bg) else ResourceUtils.getDrawable(
                R.mipmap.ic_recharge_bg
            )
        mVBinding.rechargeTitle.text = item.title
        mVBinding.rechargeDescription.text = item.remark
        // A rechargeAmount of 30 shows as ￥30, with the value inserted as is.
        mVBinding.rechargeButton.text = "￥${item.rechargeAmount}"
        // The handler is set again on each bind and captures this item, so the listener receives
        // the model now shown in the row.
        mVBinding.rechargeButton.onClick { listener?.onClick(item) }


    }

    fun setListener(listener: RechargeListener) {
        this.listener = listener
    }
}
