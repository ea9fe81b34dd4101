package com.ralmerex.cysabex.socialize.ui.home

/** Told when a video invite may go ahead. */
interface InviteCallback {
    fun onInviteAllowed()
}
