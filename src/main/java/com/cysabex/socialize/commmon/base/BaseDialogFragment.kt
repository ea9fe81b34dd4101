package com.cysabex.socialize.commmon.base

import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * disposable is disposed in onDestroy. With cancelableDismiss false, neither back press nor an
 * outside touch closes the dialog.
 */
open class BaseDialogFragment : DialogFragment() {
    val disposable = CompositeDisposable()

    open val cancelableDismiss: Boolean
        get() = true

    override fun onStart() {
        super.onStart()
        isCancelable = cancelableDismiss
        dialog?.setCanceledOnTouchOutside(cancelableDismiss)
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
