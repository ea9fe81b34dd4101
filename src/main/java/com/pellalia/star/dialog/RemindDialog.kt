/*
 * A centered notice with a title, content and a single confirm button that runs callBack and then
 * dismisses. title and content are copied into the views only in onCreate, so they must be set
 * before showing; the empty defaults leave both text views blank.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RemindDialog(context: Context) : CenterPopupView(context) {

    var title = ""
    var content = ""
    var callBack : (() -> Unit)?= null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remind
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogRemindBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnConfirm.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }
}
