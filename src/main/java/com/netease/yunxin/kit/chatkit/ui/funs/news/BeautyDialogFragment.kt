package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogBeautyBinding

/** The beauty panel over a running video call; the call's controls come back when it closes. */
class BeautyDialogFragment() : DialogFragment() {

    // The context is not needed, so a dialog that the system re-creates (after a rotation, say)
    // goes without it.
    constructor(activity: Context) : this()

    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogBeautyBinding.inflate(inflater, container, false).root
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
