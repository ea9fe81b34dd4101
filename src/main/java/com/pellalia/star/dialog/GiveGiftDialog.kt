/*
 * Centered popup that asks for a recipient ID and hands it to callBack. type must be set before
 * creation, because onCreate reads it once to choose the title. Confirm checks the typed ID before
 * calling back and dismissing, while close just dismisses.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogGiveGiftBinding
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import util.ErrorLogger

class GiveGiftDialog(context: Context) : CenterPopupView(context) {

    // 1 为赠送VIP会员
    var type: Int = 0

    var callBack: ((String) -> Unit)? = null

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_give_gift
    }

    override fun onCreate() {
        super.onCreate()
        DialogGiveGiftBinding.bind(popupImplView).apply {
            // Only type 1 replaces the title; any other value keeps the layout's own title text.
            if (type == 1) {
                tvTitle.text = "赠送他人VIP会员"
            }
            btnConfirm.setOnClickListener { v -> onConfirmClick(this, v) }
            btnClose.setOnClickListener { v-> onCloseClick(v) }
        }
    }

    fun onConfirmClick(binding: DialogGiveGiftBinding, view: View) {
        val id = ErrorLogger.getInputText(binding.editId)
        // When StringUtils.isEmpty(id) holds, the toast is shown and the method returns before the callback and
        // dismiss(), so the user can edit and retry.
        if (StringUtils.isEmpty(id)) {
            ErrorLogger.showToast("受赠人ID号不能为空!")
            return
        }
        // The callback runs before dismiss(), with the text exactly as getInputText returned it.
        callBack?.invoke(id)
        dismiss()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }
}
