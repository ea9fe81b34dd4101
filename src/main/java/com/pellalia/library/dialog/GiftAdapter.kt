/*
 * Binds each gift's icon, name and price into a grid cell and highlights one selected cell. The
 * selection is a position index that starts at 0, so the first gift is selected before any tap.
 */
package com.pellalia.library.dialog

import android.widget.ImageView
import com.pellalia.library.R
import com.pellalia.library.model.GiftInfo
import com.pellalia.library.util.ImageLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftAdapter : BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_gift) {

    private var selectedPosition = 0//选中的位置
    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        //礼物图标
        ImageLoadUtil.loadImageSimple( context,item.icon, holder.getView<ImageView>(R.id.ivGift))
        holder.setText(R.id.tvGiftName, item.name)
        holder.setText(R.id.tvGold, "${item.price}金币")
        holder.setBackgroundResource(
            R.id.layoutGift,
            if (selectedPosition == holder.layoutPosition) R.drawable.bg_gift_selected else R.color.transparent
        )
    }

    /**
     * Returns the gift at the stored position. The list must hold an item there, which is why
     * ChatGiftDialog checks that the list is non-empty before calling this.
     */
    fun getSelectedItem(): GiftInfo {
        return getItem(selectedPosition)
    }

    /**
     * Rebinds every row so that the old cell loses bg_gift_selected and the new one gets it.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

}
