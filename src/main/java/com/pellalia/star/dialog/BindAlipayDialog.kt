/*
 * Collects a name and an account in a centered popup. Both values go to callBack only after each
 * field passes a non-empty check.
 */
package com.pellalia.star.dialog

import android.content.Context

import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBindAlipayBinding
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import ext.showToast
import ext.textString

import v7.AlipayBindCallback

class BindAlipayDialog(context: Context): CenterPopupView(context) {

    var callBack: AlipayBindCallback? = null

    override fun onCreate() {
        super.onCreate()

        val binding = DialogBindAlipayBinding.bind(popupImplView)

        // Checks run name first, so with both fields blank only the name toast appears. The popup
        // stays open until both checks pass.
        binding.btnBind.setOnClickListener {
            val name = binding.editName.textString()
            val account = binding.editAccount.textString()
            if (StringUtils.isEmpty(name)) {
                showToast("姓名不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(account)) {
                showToast("账号不能为空!")
                return@setOnClickListener
            }
            // If callBack is null, the popup still dismisses and the entered values are dropped.
            callBack?.invoke(name, account)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_alipay

    /**
     * Capped at 85% of the app width, truncated, so a width of 1080 gives 918.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

}
