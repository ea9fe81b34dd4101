package com.cysabex.socialize.commmon.permission

/** The answer to a permission request. */
interface PermissionCallback {
    fun granted()

    fun denied()
}
