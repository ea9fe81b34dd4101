package com.cysabex.yunxin

import android.app.Application

/**
 * Set-up of the IM kit's UI (conversation and chat config, custom message parsers). These come
 * with the chat screens; until then it only marks the set-up done.
 */
object YunxinSetup {
    var done = false
        private set

    fun setup(app: Application) {
        done = true
    }
}
