/*
 * A centered confirmation popup with a title, a message and cancel and confirm buttons. titleStr
 * and hintStr are copied into the views once, in onCreate, so they must be set before the popup is
 * created. callBack is read at click time. Confirm runs callBack and then dismisses; cancel only
 * dismisses.
 */
package com.pellalia.library.dialog

import android.content.Context
import android.view.View
import com.pellalia.library.R
import com.pellalia.library.databinding.DialogTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class TipsDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogTipsBinding
    var titleStr: String = "温馨提示"
    var hintStr: String = "确认删除该条动态吗？"
    var callBack: (() -> Unit)? = null

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * callBack runs before dismiss, so it runs while the popup is still showing. A null callBack
     * just closes the popup.
     */
    private fun onConfirmClick(view: View) {
        callBack?.invoke()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogTipsBinding.bind(popupImplView)
        binding.tvTitle.text = titleStr
        binding.tvHint.text = hintStr
        binding.btnCancel.setOnClickListener { view ->
            onCancelClick(view)
        }
        binding.btnConfirm.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    override fun getMaxWidth(): Int {
        // The cap is 0.75 times XPopupUtils.getAppWidth(context), so 1080 gives 810.
        return (XPopupUtils.getAppWidth(context) * 0.75F).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips
    }
}
