package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogCancelAccountBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2

/**
 * @class 注销账号确认弹框
 */
class CancelAccountDialog(context: Context) : CenterPopupView(context) {

    /**
     * Invoked only from btnConfirm. btnCancel calls o() without it.
     */
    var callBack: (() -> Unit)? = null

    override fun getMaxWidth() = (e_2.r(context) * 0.85f).toInt()

    override fun getImplLayoutId() = R.layout.dialog_cancel_account

    override fun D() {
        super.D()
        val binding = DialogCancelAccountBinding.bind(y)
        binding.btnCancel.setOnClickListener { o() }
        binding.btnConfirm.setOnClickListener {
            // Runs before o(), so the confirmation is reported before anything else happens.
            callBack?.invoke()
            o()
        }
    }

}
