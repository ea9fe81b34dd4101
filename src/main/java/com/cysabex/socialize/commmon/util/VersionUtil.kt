package com.cysabex.socialize.commmon.util

import android.content.Context

object VersionUtil {
    /** The versionName of this app's package. */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
