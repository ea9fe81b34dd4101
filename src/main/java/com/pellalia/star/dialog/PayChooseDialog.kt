/*
 * A bottom sheet for picking a payment channel. It hands the string key "alipay_app" or "wx_app"
 * to callBack and then dismisses, while cancel closes without a callback.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogPayChooseBinding
import com.lxj.xpopup.core.BottomPopupView

class PayChooseDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives the key as a plain string, so callers must compare it against these exact literals.
     */
    var callBack : ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_choose
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPayChooseBinding.bind(popupImplView)
        binding.btnAlipay.setOnClickListener {
            callBack?.invoke("alipay_app")
            dismiss()
        }

        binding.btnWeChat.setOnClickListener {
            callBack?.invoke("wx_app")
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
