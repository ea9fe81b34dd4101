package com.cysabex.socialize.commmon.util

import com.cysabex.socialize.commmon.BaseApplication
import timber.log.Timber

/**
 * Logs to Logcat while the app's isLoggable is on (debug builds on the develop or test server).
 */
class LogTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = BaseApplication.requireInstance().isLoggable
}
