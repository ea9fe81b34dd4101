package com.cysabex.yunxin

import android.app.Application
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatP2PNextActivity
import com.netease.yunxin.kit.corekit.route.XKitRouter

/**
 * Set-up of the IM kit's UI: the route of the one-to-one chat page.
 */
object YunxinSetup {
    var done = false
        private set

    fun setup(app: Application) {
        XKitRouter.registerRouter("imkit://chat/p2pChat.fun.page2", FunChatP2PNextActivity::class.java)
        done = true
    }
}
