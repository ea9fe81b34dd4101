/*
 * Centered popup, 85% of app width, that shows a caller-supplied title and body with one confirm
 * button that runs callBack and closes.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogLongRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LongRemindDialog(context: Context) : CenterPopupView(context) {

    var callBack: (() -> Unit)? = null

    /**
     * title and content are copied into the views once in onCreate, so later changes don't show;
     * set them before the popup is created.
     */
    var title: String = ""

    var content: String = ""

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_long_remind
    }

    override fun onCreate() {
        super.onCreate()
        DialogLongRemindBinding.bind(popupImplView).apply {
            tvTitle.text = title
            tvContent.text = content
            btnConfirm.setOnClickListener { v -> onConfirmClick(v) }
        }
    }

    fun onConfirmClick(view: View) {
        // The callback runs before dismiss(). Confirm is the only wired button.
        callBack?.invoke()
        dismiss()
    }
}
