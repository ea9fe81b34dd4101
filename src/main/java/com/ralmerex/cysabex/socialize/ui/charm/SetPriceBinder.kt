/*
 * Renders a PriceConfigModel as a selectable price row: the pay price followed by a coin label, a
 * note about the required level, and a checkbox icon chosen from item.flag. A click on the row
 * goes to the single optional listener, with the item and its position. The binder never changes
 * flag itself, so the listener's owner must update the models and refresh the list before the
 * checkbox changes.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemListPriceBinding
import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick

class SetPriceBinder : ViewBindingBinder<PriceConfigModel, ItemListPriceBinding>() {

    interface OnPriceClickListener {
        fun onPriceSelected(model: PriceConfigModel, position: Int)
    }

    override fun binding(parent: ViewGroup): ItemListPriceBinding {
        return ItemListPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * Holds only one listener, and a later set replaces it; until one is set, clicks are ignored.
     */
    private var listener: OnPriceClickListener? = null

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemListPriceBinding>,
        item: PriceConfigModel
    ) {
        val binding = holder.binding

        binding.priceText.text = StringBuilder(item.payPrice).append(" 金币")

        // A minLevel of 0 and a minLevel of 1 both count as the default price; a minLevel of 3
        // instead shows a note that includes the number 3.
        if (item.minLevel == 1 || item.minLevel == 0) {
            binding.priceDes.text = "（默认）"
        } else {
            binding.priceDes.text =
                StringBuilder("（魅力等级达到").append(item.minLevel.toString()).append(" 级可选）")
        }

        binding.checkBox.setImageResource(
            if (item.flag) {
                R.mipmap.ic_checkbox_selected
            } else {
                R.mipmap.ic_checkbox_default
            }
        )


        binding.rootLayout.onClick {
            // getPosition runs inside the click lambda, so the position is read when the click
            // happens, not when the row is bound, and stays correct after rows move.
            listener?.onPriceSelected(item, getPosition(holder))
        }
    }

    fun setOnPriceClickListener(listener: OnPriceClickListener) {
        this.listener = listener
    }

}
