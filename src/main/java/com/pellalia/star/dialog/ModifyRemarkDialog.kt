/*
 * A centered editor for a remark. The field is seeded from remark when the popup is created, and
 * confirm hands the edited text to callBack before dismissing, while cancel discards it. The text
 * is passed exactly as typed, so an empty or unchanged string still reaches callBack.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogModifyRemarkBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ModifyRemarkDialog(context: Context) : CenterPopupView(context) {

    /**
     * This is only read in onCreate, so it must be set before the popup is shown.
     */
    var remark = ""
    var callBack: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_modify_remark
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogModifyRemarkBinding.bind(popupImplView)
        binding.editRemark.setText(remark)
        // Puts the cursor after the existing text so that typing appends; a 5-character remark
        // gives index 5.
        binding.editRemark.setSelection(remark.length)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            callBack?.invoke(binding.editRemark.text.toString())
            dismiss()
        }
    }

    /**
     * Narrower than the other dialogs: 70% of the app's width, so 1080 gives 756.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.7f).toInt()
    }
}
