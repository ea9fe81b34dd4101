package com.cysabex.yunxin

import android.app.Application

/**
 * Set-up of the IM kit before the SDK starts. The kit's chat routes and UI config come with the
 * chat screens; until then it only keeps the application.
 */
object YunxinInitializer {
    lateinit var application: Application
        private set

    fun init(app: Application) {
        application = app
    }
}
