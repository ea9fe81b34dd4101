package com.cysabex.socialize.commmon.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /** A short toast; nothing without a context or a message. */
    @JvmStatic
    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}

/** Shows the message as a short toast. */
fun Context?.toast(msg: String?) = ToastUtils.show(this, msg)

/** A short toast of the message. */
fun Context.showToast(msg: String?) = ToastUtils.show(this, msg)
