/*
 * Shows a centered confirm/cancel popup: confirm runs the optional callBack and then dismisses,
 * while cancel only dismisses. callBack is read when the button is tapped, so it can be set any
 * time before then, and a null callBack makes confirm act like cancel.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogMatchingPushBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class MatchingPushDialog(context: Context) : CenterPopupView(context) {

    var callBack: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_matching_push
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMatchingPushBinding.bind(popupImplView)

        binding.btnConfirm.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Width is 85% of XPopupUtils.getAppWidth(context), truncated toward zero: 1080 gives 918.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

}
