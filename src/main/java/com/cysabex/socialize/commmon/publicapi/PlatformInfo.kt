package com.cysabex.socialize.commmon.publicapi

import android.os.Build

/**
 * The install channel (set once at start) and the device brand, as sent to the server.
 */
object PlatformInfo {
    private var installChannel = ""

    @JvmStatic
    fun setChannel(channel: String) {
        installChannel = channel
    }

    @JvmStatic
    fun getChannel(): String = installChannel

    @JvmStatic
    fun getBrand(): String = Build.BRAND ?: ""
}
