package com.ralmerex.cysabex.socialize.ui.register

/** Told whether a log-in or register request went through. */
interface RegisterCallback {
    fun success()
    fun error()
}
