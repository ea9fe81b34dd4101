/*
 * Shows a centered popup for one dress item. An owned item is offered for use; otherwise the
 * item's price is listed for buying or giving. Callers set dressInfo, vip, vipExpiredTime, buy and
 * callBack before showing. onCreate reads these once to choose the preview, title, price text and
 * visible buttons. Each action button passes an Int code to callBack and then dismisses: btnGive
 * sends 0, btnBuy 1, and btnUse 2 or 3.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View

import com.pellalia.library.model.DressInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBuyDressUpBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import ext.gone
import ext.invisible
import ext.setVisible

import com.pellalia.library.util.DressActionCallback

class BuyDressUpDialog(context: Context) : CenterPopupView(context) {

    var vip = false
    /**
     * Passed to TimeUtils.getTimeSpanByNow with a one-day unit, so it is a millisecond timestamp.
     * It is shown only for a VIP when vipPrice is 0.
     */
    var vipExpiredTime = 0L
    /**
     * Must hold a non-null url before onCreate runs, because the url is force-unwrapped there.
     */
    var dressInfo: DressInfo? = null
    var callBack: DressActionCallback<Int>? = null

    //是否是已拥有
    var buy = false

    override fun onCreate() {
        super.onCreate()

        val binding = DialogBuyDressUpBinding.bind(popupImplView)

        // When user is null, loadAvatar gets a null avatar and the string "null" for sex.
        val user = AppPreferences.user

        // The avatar shows only when type and dressType are both 0. Any other pair, or a null
        // dressInfo, hides it with INVISIBLE, which keeps its space.
        if (dressInfo?.type == 0 && dressInfo?.dressType == 0) {
            binding.ivAvatar.loadAvatar(user?.avatar, user?.sex.toString(), false)
        } else {
            binding.ivAvatar.visibility = View.INVISIBLE
        }
        // A url ending in .svga goes to payView.setSource. Any other url is loaded into the same
        // view as a transparent image.
        if (dressInfo?.url!!.endsWith(".svga")) {
            binding.payView.setSource(dressInfo?.url!!)
        } else {
            ImageLoadUtil.loadTransparentImage(context, dressInfo?.url!!, binding.payView)
        }


        // Owned branch: the title gets the remaining days in grey at 14sp. The price, give and buy
        // controls are hidden, so only the use button remains.
        if (buy) {
            binding.tvTitle.text = SpanUtils()
                .append(dressInfo?.name!!)
                .append("(剩余${dressInfo?.validDay}天）")
                .setForegroundColor(ColorUtils.getColor(R.color.color_888888))
                .setFontSize(SizeUtils.sp2px(14f))
                .create()
            binding.tvGold.gone()
            binding.btnGive.gone()
            binding.btnBuy.gone()
            binding.btnUse.setVisible()
            // btnUse's listener repeats this same test to pick code 2 or 3, so the label and the
            // reported code always match.
            if (dressInfo != null && dressInfo?.status == 0) {
                binding.btnUse.text = "使用"
            } else {
                binding.btnUse.text = "取消使用"
            }
        } else {
            binding.tvTitle.text = dressInfo?.name
            // The item counts as free only when both prices are 0. The give button is then made
            // INVISIBLE, so the layout keeps its space.
            if (dressInfo?.price == 0 && dressInfo?.vipPrice == 0) {
                binding.tvGold.text = "免费"
                binding.btnBuy.text = "免费购买"
                binding.btnGive.invisible()
            } else {
                // With vipPrice 0, everyone sees the regular price plus a VIP-free note. Only a
                // VIP also gets the free-buy label with whole days to vipExpiredTime, truncated,
                // so an expiry 2.5 days from now shows 2.
                if (vip && dressInfo?.vipPrice == 0) {
                    binding.tvGold.text = SpanUtils()
                        .append("${dressInfo?.price}/${dressInfo?.validDay}天")
                        .append("（VIP免费）")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF9B87))
                        .create()

                    binding.btnBuy.text = SpanUtils()
                        .append("免费购买")
                        .append("(VIP剩余${TimeUtils.getTimeSpanByNow(vipExpiredTime, 86400000)}天）")
                        .setFontSize(SizeUtils.sp2px(10f))
                        .create()
                } else if (!vip && dressInfo?.vipPrice == 0) {
                    binding.tvGold.text = SpanUtils()
                        .append("${dressInfo?.price}/${dressInfo?.validDay}天")
                        .append("（VIP免费）")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF9B87))
                        .create()
                } else if (vip) {
                    binding.tvGold.text = "${dressInfo?.vipPrice}/${dressInfo?.validDay}天"
                } else {
                    binding.tvGold.text = "${dressInfo?.price}/${dressInfo?.validDay}天"
                }

                // give is force-unwrapped, so it must be non-null for priced items. A false value
                // removes the button with GONE.
                binding.btnGive.visibility = if (dressInfo?.give!!) View.VISIBLE else View.GONE
            }
        }

        // Give sends 0 and buy sends 1. In both cases the popup closes after the callback returns.
        binding.btnGive.setOnClickListener {
            callBack?.invoke(0)
            dismiss()
        }

        binding.btnBuy.setOnClickListener {
            callBack?.invoke(1)
            dismiss()
        }

        binding.btnUse.setOnClickListener {
            callBack?.invoke(if (dressInfo != null && dressInfo?.status == 0) 2 else 3)
            dismiss()
        }

        // Close dismisses without calling callBack, so the caller receives no code.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_buy_dress_up

    /**
     * Capped at 85% of the app width, truncated, so a width of 1080 gives 918.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

}
