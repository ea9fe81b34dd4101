package com.pellalia.star.dialog

import android.content.Context

import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBindAlipayBinding
import com.blankj.utilcode.util.z_2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2

import k.showToast
import k.textString

import v7.AlipayBindCallback

class BindAlipayDialog(context: Context): CenterPopupView(context) {

    var callBack: AlipayBindCallback? = null

    override fun D() {
        super.D()

        val binding = DialogBindAlipayBinding.bind(y)

        binding.btnBind.setOnClickListener {
            val name = binding.editName.textString()
            val account = binding.editAccount.textString()
            // Name is checked before account; only the first empty field gets a toast, and the
            // dialog stays open.
            if (z_2.d(name)) {
                showToast("姓名不能为空!")
                return@setOnClickListener
            }
            if (z_2.d(account)) {
                showToast("账号不能为空!")
                return@setOnClickListener
            }
            // A valid submit closes the dialog even when callBack is null.
            callBack?.invoke(name, account)
            o()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_alipay

    override fun getMaxWidth() = (e_2.r(context) * 0.85f).toInt()

}
