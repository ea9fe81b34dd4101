package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.library.model.DressInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBuySuccessBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.x_2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2

/**
 * Dialog shown after a dress item is bought. dressInfo must be set before the content is built,
 * because its name and url are force-unwrapped.
 */
class BuySuccessDialog(context: Context) : CenterPopupView(context) {
    var dressInfo: DressInfo? = null
    /**
     * Receives 0 from btnDressUp and 1 from btnUse. btnClose never invokes it.
     */
    var callBack: ((Int) -> Unit)? = null

    /**
     * Width is capped at 85% of e_2.r(context). For example, 1080 gives 918.
     */
    override fun getMaxWidth() = (e_2.r(context) * 0.85f).toInt()

    override fun getImplLayoutId() = R.layout.dialog_buy_success

    override fun D() {
        super.D()
        val binding = DialogBuySuccessBinding.bind(y)
        val user = AppPreferences.getUser()

        //皮肤名称及剩余有效天数
        binding.tvName.text = SpanUtils()
            .a(dressInfo?.name!!)
            .a("(剩余${dressInfo?.validDay}天）").apply {
                l(g_2.a(R.color.color_888888))
                j(x_2.c(12f))
            }.f()


        // The avatar is loaded only when both type and dressType are 0. Otherwise INVISIBLE hides
        // it but keeps its layout space.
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

        binding.payView.setSource(dressInfo?.url!!)
        binding.btnDressUp.setOnClickListener {
            // The callback runs before o(), so the chosen action is reported first.
            callBack?.invoke(0)
            o()
        }

        binding.btnUse.setOnClickListener {
            callBack?.invoke(1)
            o()
        }

        binding.btnClose.setOnClickListener {
            o()
        }
    }
}
