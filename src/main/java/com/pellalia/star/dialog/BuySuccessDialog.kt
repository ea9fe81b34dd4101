/*
 * Shows the result of buying a dress item: its name followed by a smaller grey "remaining days"
 * suffix, the buyer's avatar (only for type 0 with dressType 0), and a preview that is either an
 * SVGA animation or a loaded image. Both dressInfo and callBack are read only inside onCreate, so
 * they must be assigned before the popup is shown. btnDressUp and btnUse report 0 or 1 through
 * callBack and then dismiss, while btnClose only dismisses.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.library.model.DressInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBuySuccessBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class BuySuccessDialog(context: Context) : CenterPopupView(context) {
    /**
     * Must be non-null by onCreate, because name and url are dereferenced with !! and throw
     * NullPointerException otherwise.
     */
    var dressInfo: DressInfo? = null
    var callBack: ((Int) -> Unit)? = null

    /**
     * Width is capped at 85% of XPopupUtils.getAppWidth(context). For example, 1080 gives 918.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

    override fun getImplLayoutId() = R.layout.dialog_buy_success

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBuySuccessBinding.bind(popupImplView)
        // May be null; then loadAvatar receives a null avatar and the string "null" for sex, since
        // toString() on a null Kotlin value yields "null".
        val user = AppPreferences.user

        //皮肤名称及剩余有效天数
        binding.tvName.text = SpanUtils()
            .append(dressInfo?.name!!)
            .append("(剩余${dressInfo?.validDay}天）").apply {
                // SpanUtils setters style the segment appended last, so only the days suffix is
                // grey at 12sp and the name keeps the default style.
                setForegroundColor(ColorUtils.getColor(R.color.color_888888))
                setFontSize(SizeUtils.sp2px(12f))
            }.create()


        // The avatar stays visible only when type and dressType are both 0. INVISIBLE still
        // reserves its layout space.
        if (dressInfo?.type == 0) {
            if (dressInfo?.dressType == 0) {
                binding.ivAvatar.loadAvatar(
                    user?.avatar,
                    user?.sex.toString(),
                    false
                )

            } else {
                binding.ivAvatar.visibility = View.INVISIBLE
            }

        } else {
            binding.ivAvatar.visibility = View.INVISIBLE
        }

        //svga动画直接设置资源，其他图片走图片加载
        if (dressInfo?.url!!.endsWith(".svga")) {
            binding.payView.setSource(dressInfo?.url!!)
        } else {
            ImageLoadUtil.loadTransparentImage(
                context,
                dressInfo?.url!!,
                binding.payView
            )
        }

        if (dressInfo?.type == 0) {
            if (dressInfo?.dressType == 0) {
                binding.ivAvatar.loadAvatar(
                    user?.avatar,
                    user?.sex.toString(),
                    false
                )
            } else {
                binding.ivAvatar.visibility = View.INVISIBLE
            }
        } else {
            binding.ivAvatar.visibility = View.INVISIBLE
        }

        binding.btnDressUp.setOnClickListener {
            // The callback runs before dismiss(), so the chosen action is reported first.
            callBack?.invoke(0)
            dismiss()
        }

        binding.btnUse.setOnClickListener {
            callBack?.invoke(1)
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
