/*
 * Shows a centered form for name, ID card, mobile, bank name and bank card number. The bind button
 * reads all five fields and checks four of them in a fixed order. It shows a toast for the first
 * empty one and stops there. Once all four pass, the popup closes.
 */
package com.pellalia.star.dialog

import android.content.Context

import com.pellalia.star.R
import com.pellalia.star.databinding.DialogBindBankBinding
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import ext.showToast
import ext.textString

import v7.BankBindCallback

class BindBankDialog(context: Context): CenterPopupView(context) {

    // The callback is not stored; setting it has no effect.
    var callBack: BankBindCallback?
        get() = null
        set(value) {}

    override fun onCreate() {
        super.onCreate()

        val binding = DialogBindBankBinding.bind(popupImplView)

        binding.btnBind.setOnClickListener {
            val name = binding.editName.textString()
            val idCard = binding.editIdCard.textString()
            val mobile = binding.editMobile.textString()
            val bankName = binding.editBankName.textString()
            val bankCard = binding.editBank.textString()
            // The order of these checks decides which toast shows. With name and mobile both
            // empty, only the name message appears.
            if (StringUtils.isEmpty(name)) {
                showToast("姓名不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(idCard)) {
                showToast("身份证号不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(mobile)) {
                showToast("手机号不能为空!")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(bankCard)) {
                showToast("银行卡号不能为空!")
                return@setOnClickListener
            }
            // Reached only when name, ID card, mobile and bank card are all non-empty.
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_bank

    /**
     * Capped at 85% of XPopupUtils.getAppWidth(context); 1080 gives 918.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

}
