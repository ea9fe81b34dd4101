/*
 * Centered popup, 85% of app width, whose single confirm button sends the user to authentication
 * and then closes itself. Nothing is returned to the caller.
 */
package com.pellalia.star.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogLiveAuthenticationBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveAuthenticationDialog(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_authentication
    }

    override fun onCreate() {
        super.onCreate()
        DialogLiveAuthenticationBinding.bind(popupImplView).apply {
            btnConfirm.setOnClickListener { v ->
                onConfirmClick(v)
            }
        }
    }

    /**
     * Because of the cast, the popup must be built with an Activity as its context; any other
     * Context throws ClassCastException on confirm.
     */
    fun onConfirmClick(view: View) {
        // Opens the authentication route from the popup's activity with arguments 1 and 1003, then
        // closes.
        RouteNavigator.instance.openAuthenticate(context as Activity, 1, 1003)
        dismiss()
    }
}
