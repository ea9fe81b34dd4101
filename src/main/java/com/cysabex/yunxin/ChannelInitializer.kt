package com.cysabex.yunxin

import android.app.Application
import com.cysabex.socialize.commmon.publicapi.PlatformInfo

/**
 * Sets the install channel the app reports (PlatformInfo.getChannel).
 */
object ChannelInitializer {
    fun init(app: Application, channel: String) {
        PlatformInfo.setChannel(channel)
    }
}
