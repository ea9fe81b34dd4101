package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogTeenageModeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2

/**
 * 青少年模式
 */
class TeenageModeDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenage_mode
    }

    override fun getMaxWidth(): Int {
        // Example: 1080 from e_2.r gives a max width of 864.
        return (e_2.r(context) * 0.8f).toInt()
    }

    override fun D() {
        super.D()
        var binding = DialogTeenageModeBinding.bind(y)
        //开启青少年模式
        binding.btnStart.setOnClickListener {
            RouteNavigator.openTeenageMode()
            AppPreferences.setTeenageModeShown(true)
            o()
        }
        //我知道了
        binding.btnConfirm.setOnClickListener {
            AppPreferences.setTeenageModeShown(true)
            o()
        }
    }
}
