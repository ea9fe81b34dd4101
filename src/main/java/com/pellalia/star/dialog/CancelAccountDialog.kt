package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogCancelAccountBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @class 注销账号确认弹框
 */
class CancelAccountDialog(context: Context) : CenterPopupView(context) {

    /**
     * Invoked only from btnConfirm. btnCancel calls dismiss() without it.
     */
    var callBack: (() -> Unit)? = null

    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

    override fun getImplLayoutId() = R.layout.dialog_cancel_account

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCancelAccountBinding.bind(popupImplView)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Runs before dismiss(), so the confirmation is reported before anything else happens.
            callBack?.invoke()
            dismiss()
        }
    }

}
