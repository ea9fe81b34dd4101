/*
 * A centered prompt that sends the user to identity verification. The authenticate button opens
 * that screen through RouteNavigator and then dismisses, while cancel only dismisses. It takes no
 * input and reports nothing back, so callers cannot tell which button was used.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogRealNameAuthenticationBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 实名认证
 */
class RealNameAuthenticationDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_name_authentication
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogRealNameAuthenticationBinding.bind(popupImplView)
        binding.btnAuthentication.setOnClickListener {
            RouteNavigator.instance.openAuthenticateIdentity()
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

}
