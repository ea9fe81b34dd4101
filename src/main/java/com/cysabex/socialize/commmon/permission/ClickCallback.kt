package com.cysabex.socialize.commmon.permission

/** Told that the user chose to go on. */
interface ClickCallback {
    fun onClick()
}
