/*
 * Shows a centered card for a matched user, filled from userInfo when the popup is created. Its
 * buttons start a chat with that user, try again through callBack, or simply close, and each of
 * them dismisses. If userInfo is null, the card fields keep whatever the layout gives them and the
 * chat button gets no listener. The width is capped at 85% of the app width.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogMatchingSuccessBinding
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 匹配成功
 */
class MatchingSuccessDialog(context: Context) : CenterPopupView(context) {

    /**
     * This is read once in onCreate, so set it before showing; later changes do not refresh the
     * shown fields.
     */
    var userInfo: UserInfo? = null
    var callBack: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_matching_success
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMatchingSuccessBinding.bind(popupImplView)
        userInfo?.let {
            ImageLoadUtil.loadImageSimple(context, it.avatar, binding.ivAvatar)
            binding.tvNickName.text = it.nickname
            binding.tvAge.text = it.age
            // Only sex == 1 selects the man resources here and the color below; every other value,
            // including 0, selects the woman ones.
            binding.tvAge.H(if (it.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            binding.tvAge.M(
                ColorUtils.getColor(
                    if (it.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C
                )
            )
            binding.tvLocation.text = it.areaText

            // the listener's own parameter is unnamed so that "it" stays the user shown
            binding.btnChat.setOnClickListener { _ ->
                IMEngine.instance.sayHelloOrChat(it.id, it.nickname, 21)
                dismiss()
            }
        }

        // Again and close are wired even when userInfo is null, so the popup can always be left.
        binding.btnAgain.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }
}
