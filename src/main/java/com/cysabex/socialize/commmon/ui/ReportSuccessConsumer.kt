/*
 * On any successful report response, whatever its value, toasts a confirmation and dismisses the
 * dialog.
 */
package com.cysabex.socialize.commmon.ui

import com.cysabex.socialize.commmon.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 请求成功的consumer
 */
class ReportSuccessConsumer(private val fragment: ReportDialogFragment) : Consumer<Any>{
    override fun accept(it: Any) {
        ToastUtils.show(fragment.context,"举报成功，我们会尽快处理")
        fragment.dismiss()
    }
}
