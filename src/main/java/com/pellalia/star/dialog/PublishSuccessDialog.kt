/*
 * A centered popup offering either to open the current user's dynamic page or to close. It has no
 * callback and reads the user from AppPreferences only when confirm is tapped, so it reflects
 * whoever is stored at that moment.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogPublishSuccessBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 发布成功
 */
class PublishSuccessDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_publish_success
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPublishSuccessBinding.bind(popupImplView)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // This needs a stored user with an id; with none, !! throws before dismiss runs.
            RouteNavigator.instance.openUserDynamic(AppPreferences.user?.id!!)
            dismiss()
        }

    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

}
