package com.ralmerex.cysabex.socialize.ui.home

/** Told when the user confirms a paid call. */
interface RtcConfirmCallback {
    fun onConfirm()
}
