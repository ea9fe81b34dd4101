/*
 * Draws one AccostModel row: the rounded avatar, the nickname, the age joined with the AgeUtil
 * result from the birthday, and a check icon chosen by item.checked. Taps on the icon go to the
 * listener. The binder never changes checked itself, so the icon only changes once the item is
 * bound again.
 */
package com.ralmerex.cysabex.socialize.ui.dialogfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemDayAccostBinding
import com.ralmerex.cysabex.socialize.network.model.AccostModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.AgeUtil

class AccostBinder : ViewBindingBinder<AccostModel, ItemDayAccostBinding>() {

    /**
     * Null until setListener is called, and taps on the icon are ignored while it is null.
     */
    private var listener: AccostListener? = null

    fun setListener(mAccostBinderListener: AccostListener) {
        this.listener = mAccostBinderListener
    }

    override fun binding(parent: ViewGroup): ItemDayAccostBinding {
        return ItemDayAccostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemDayAccostBinding>,
        item: AccostModel
    ) {
        val itemBinding = holder.binding
        GlideUtil.loadRoundedImage(item.avatar, item.gender, itemBinding.smoothHead)
        itemBinding.name.text = item.nickname
        // The age and the AgeUtil result are joined by a full-width bar.
        itemBinding.des.text = "${item.age}岁" + "｜" + AgeUtil.calculate(item.birthday)
        if (item.checked) {
            itemBinding.isChecked.setImageResource(R.mipmap.ic_accost_checked)
        } else {
            itemBinding.isChecked.setImageResource(R.mipmap.ic_accost_defalut)
        }
        // The listener gets the same item object, so a change it makes to checked shows on the
        // next bind.
        itemBinding.isChecked.onClick {
            listener?.onAccostClick(item)
        }
    }


    interface AccostListener {
        fun onAccostClick(item: AccostModel)
    }

}
