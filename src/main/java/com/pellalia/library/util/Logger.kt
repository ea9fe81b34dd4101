/*
 * Sends debug and warning messages to android.util.Log only when AppUtils.isAppDebug() is true,
 * and drops empty or null messages. The debug and debugLong shortcuts use the fixed tag "zwm".
 * debugLongWithTag cuts long text into consecutive pieces of at most 3500 characters and logs each
 * piece with its own call.
 */
package com.pellalia.library.util

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils

object Logger {

    fun debug(msg: String?) {
        debugWithTag("zwm", msg)
    }

    fun debugWithTag(tag: String?, msg: String?) {
        // Empty or null messages are skipped, and nothing is logged unless AppUtils.isAppDebug() returns true.
        if (!TextUtils.isEmpty(msg) && AppUtils.isAppDebug()) {
            Log.d(tag, msg!!)
        }
    }

    fun debugLong(msg: String) {
        debugLongWithTag("zwm", msg)
    }

    /**
     * For 8000 characters after trimming, the loop logs [0,3500), [3500,7000) and [7000,8000),
     * which is three calls. Each piece is trimmed again, so whitespace at piece boundaries is
     * dropped.
     */
    fun debugLongWithTag(tag: String?, msg: String) {
        if (!TextUtils.isEmpty(msg) && AppUtils.isAppDebug()) {
            // The predicate removes leading and trailing spaces and control characters, not only
            // the space character.
            val desContent = msg.trim({ it <= ' ' })
            var startIndex = 0
            while (startIndex < desContent.length) {
                var printContent: String?
                val endIndex = startIndex + 3500    // 设置截取长度
                printContent = if (desContent.length <= endIndex) {
                    desContent.substring(startIndex)
                } else {
                    desContent.substring(startIndex, endIndex)
                }
                Log.d(tag, printContent.trim({ it <= ' ' }))
                // The next piece starts where this one ended, and the loop stops once startIndex
                // reaches or passes the length.
                startIndex = endIndex
            }
        }
    }

    /**
     * Uses the same empty-message and debug-build gate as debugWithTag, but logs at warning level.
     */
    fun warnWithTag(tag: String?, msg: String?) {
        if (!TextUtils.isEmpty(msg) && AppUtils.isAppDebug()) {
            Log.w(tag, msg!!)
        }
    }
}
