/*
 * Shows a centred teenage-mode prompt with two buttons. Both record through
 * AppPreferences.setTeenageModeShown(true) that the prompt was shown, then dismiss. Only btnStart
 * also opens teenage mode through RouteNavigator.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogTeenageModeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 青少年模式
 */
class TeenageModeDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenage_mode
    }

    override fun getMaxWidth(): Int {
        // Example: 1080 from XPopupUtils.getAppWidth gives a max width of 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        var binding = DialogTeenageModeBinding.bind(popupImplView)
        //开启青少年模式
        binding.btnStart.setOnClickListener {
            // Navigation starts before the shown flag is written and before the popup dismisses.
            RouteNavigator.instance.openTeenageMode()
            AppPreferences.setTeenageModeShown(true)
            dismiss()
        }
        //我知道了
        binding.btnConfirm.setOnClickListener {
            // Declining writes the same flag as accepting, so either choice marks the prompt as
            // handled.
            AppPreferences.setTeenageModeShown(true)
            dismiss()
        }
    }
}
