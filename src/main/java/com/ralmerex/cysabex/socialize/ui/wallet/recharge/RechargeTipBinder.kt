/*
 * Renders selectable recharge rows in which a tap marks exactly the tapped id as checked.
 * selectById walks all adapter items, sets isChecked by id and rebinds the whole list.
 * onBindViewHolder then draws the checked or default background from isChecked. The badge follows
 * the same per-type mapping from RechargeTypeEnum, and a row tap runs selection before notifying
 * the listener set through setListener.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.recharge

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemPayTipBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.utils.RechargeTypeEnum
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.util.ResourceUtils

class RechargeTipBinder : ViewBindingBinder<RechargeModel, ItemPayTipBinding>() {
    /**
     * Stays null until setListener is called, but selection still happens on taps without it.
     */
    private var listener: RechargeListener? = null
    override fun binding(parent: ViewGroup): ItemPayTipBinding {
        return ItemPayTipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    /**
     * Every adapter item must be a RechargeModel, or the cast throws. With ids a, b and c and id
     * b, only b ends up checked and the other two are cleared. If several items share id b, all of
     * them are checked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectById(id: String) {
        adapterItems.forEach {
            val item = (it as RechargeModel)
            item.isChecked = item.id == id
        }
        // The full refresh rebinds every row, so each background picks up its new isChecked value,
        // including the row that was checked before.
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemPayTipBinding>,
        item: RechargeModel
    ) {
        val mVBinding = holder.binding
        // Hides the badge for type 0 on every bind. The when below then sets text and background
        // per known type and hides the badge for any other value.
        mVBinding.rechargeFirst.goneIf { item.type == 0 }
        when (item.type) {
            RechargeTypeEnum.RECHARGETYPE_0.type -> {
            }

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
                mVBinding.rechargeFirst.gone()
            }
        }
        // Within this class isChecked is set only by selectById, so the checked background follows
        // the most recent tap.
        mVBinding.rootContainer.background = if (item.isChecked) {
            ResourceUtils.getDrawable(R.mipmap.ic_balance_checked)
        } else {
            ResourceUtils.getDrawable(R.mipmap.ic_balance_defalut)
        }
        mVBinding.rechargeTitle.text = item.title
        mVBinding.rechargeDescription.text = item.remark
        // A rechargeAmount of 30 shows as ￥30.
        mVBinding.payText.text = "￥${item.rechargeAmount}"
        // The whole row is the click target. Selection runs before the listener, so when the
        // listener is called this item is already checked and all others are cleared.
        mVBinding.rootContainer.setOnClickListener {
            val id = item.id
            selectById(id)
            listener?.onClick(item)
        }


    }

    fun setListener(listener: RechargeListener) {
        this.listener = listener
    }
}
