/*
 * Binds DressInfo items into item_dress_up rows, with three flags fixed per adapter instance. In
 * use mode each row shows a button reflecting the item's status. In buy mode each row shows a
 * price label, and vipMode picks the VIP price. When style is 1, the picture is also enlarged.
 */
package com.pellalia.star.fragment

import android.view.View
import android.widget.ImageView
import com.pellalia.library.model.DressInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView

class DressUpAdapter(private val style: Int, private val vipMode: Boolean, private val useMode: Boolean) : BaseQuickAdapter<DressInfo, BaseViewHolder>(R.layout.item_dress_up, null) {

    override fun convert(holder: BaseViewHolder, item: DressInfo) {
        ImageLoadUtil.loadImageSimple(context, item.icon, holder.getView(R.id.ivPicture))
        holder.setText(R.id.tvName, item.name)

        // Hidden on every bind so a recycled row does not keep the icon from an earlier item.
        holder.setGone(R.id.ivVipFree, true)
        // Style 1 forces a 120dp square picture, and other styles keep the layout's own size.
        if (style == 1) {
            holder.getView<ImageView>(R.id.ivPicture).apply {
                layoutParams = layoutParams.apply {
                    width = SizeUtils.dp2px(120.0f)
                    height = SizeUtils.dp2px(120.0f)
                }
            }
        }

        if (useMode) {
            // 使用模式
            holder.setVisible(R.id.tvGold, false)
            val btnUse = holder.getView<SuperTextView>(R.id.btnUse)
            btnUse.visibility = View.VISIBLE
            // Status 0 gets a grey "使用" button, and any other value gets the highlighted "使用中"
            // state.
            if (item.status == 0) {
                btnUse.text = "使用"
                btnUse.N(ColorUtils.getColor(R.color.color_E5E5E5))
                btnUse.setTextColor(ColorUtils.getColor(R.color.color_888888))
            } else {
                btnUse.text = "使用中"
                btnUse.N(ColorUtils.getColor(R.color.color_FF9B87))
                btnUse.setTextColor(ColorUtils.getColor(R.color.color_FF9B87))
            }
        } else {
            // 购买模式
            if (item.price == 0 && item.vipPrice == 0) {
                holder.setText(R.id.tvGold, "免费")
            } else {
                if (vipMode) {
                    // With price 100, vipPrice 80 and validDay 30 this shows "80/30天", and with
                    // vipPrice 0 it shows "100/30天".
                    holder.setText(R.id.tvGold, "${if (item.vipPrice > 0) item.vipPrice.toString() else item.price.toString()}/${item.validDay}天")
                } else {
                    holder.setText(R.id.tvGold, "${item.price}/${item.validDay}天")
                }
                // The icon is hidden when vipPrice is positive and shown otherwise, so price 100
                // with vipPrice 0 shows it.
                holder.setGone(R.id.ivVipFree, item.vipPrice > 0)
            }
        }

    }

}
