/*
 * Shows a failed report request's error message as a toast in the dialog's context; the dialog
 * stays open.
 */
package com.cysabex.socialize.commmon.ui

import com.cysabex.socialize.commmon.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误信息展示consumer
 */
class ReportErrorConsumer (private val fragment: ReportDialogFragment) :Consumer<Throwable> {

    override fun accept(it: Throwable) {
        showError(it)
    }

    private fun showError(it: Throwable?) {
        it?.let {
            ToastUtils.show(fragment.context, it.message)
        }
    }
}
