/*
 * A bottom sheet that offers fixed report reasons. Tapping a reason passes its Chinese label to
 * callBack and then dismisses the sheet, while the cancel button only dismisses it. The listeners
 * are attached in onCreate to the binding of popupImplView, so callBack can be set at any time
 * before the first tap.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogReportBinding
import com.lxj.xpopup.core.BottomPopupView
import ext.ErrorLogger

/**
 * 举报
 */
class ReportDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives the chosen reason label. If callBack is null, tapping a reason just closes the
     * sheet and nothing is reported.
     */
    var callBack: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.dialog_report

    override fun onCreate() {
        super.onCreate()

        DialogReportBinding.bind(popupImplView).run {
            // btnType1 gets no click listener; it is passed to ErrorLogger.hide instead.
            ErrorLogger.hide(btnType1)
            btnType2.setOnClickListener {
                // Each reason button has its own handler that sends a fixed label, so adding a
                // reason means adding a button, a handler and its label.
                onHarassmentClick(it)
            }
            btnType3.setOnClickListener {
                onSpamClick(it)

            }
            btnType4.setOnClickListener {
                onObsceneClick(it)

            }
            btnType5.setOnClickListener {
                onFraudClick(it)

            }
            btnType6.setOnClickListener {
                onBotClick(it)

            }
            btnType7.setOnClickListener {
                onOtherClick(it)

            }
            btnCancel.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    /**
     * 恶意骚扰
     */
    private fun onHarassmentClick(view: View) {
        // The label is delivered before dismiss() runs, in every reason handler.
        callBack?.invoke("恶意骚扰")
        dismiss()
    }

    /**
     * 垃圾广告
     */
    private fun onSpamClick(view: View) {
        callBack?.invoke("垃圾广告")
        dismiss()
    }

    /**
     * 色情低俗
     */
    private fun onObsceneClick(view: View) {
        callBack?.invoke("色情低俗")
        dismiss()
    }

    /**
     * 疑似欺诈
     */
    private fun onFraudClick(view: View) {
        callBack?.invoke("疑似欺诈")
        dismiss()
    }

    /**
     * 疑似机器人
     */
    private fun onBotClick(view: View) {
        callBack?.invoke("疑似机器人")
        dismiss()
    }

    /**
     * 其他
     */
    private fun onOtherClick(view: View) {
        callBack?.invoke("其他")
        dismiss()
    }

    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        // Cancel does not invoke callBack, so the caller cannot tell a cancel apart from a
        // dismissal by any other means.
        dismiss()
    }
}
