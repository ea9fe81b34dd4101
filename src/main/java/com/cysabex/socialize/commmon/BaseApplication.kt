/*
 * Sets up app-wide services when the process starts: it stores itself for requireInstance, then
 * initializes MMKV, DialogX, Toasty's global style and a Timber log tree, in that order.
 * Subclasses supply per-build settings such as the base URL, keys, version and mode flags as
 * abstract properties.
 */
package com.cysabex.socialize.commmon

import android.app.Application
import android.graphics.Typeface
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import com.cysabex.socialize.commmon.util.LogTree
import es.dmoral.toasty.Toasty
import kotlin.jvm.JvmStatic
import timber.log.Timber

abstract class BaseApplication : Application() {
    companion object {

        /**
         * Lateinit, so requireInstance throws UninitializedPropertyAccessException if it is called
         * before onCreate assigns this.
         */
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun requireInstance() = instance //返回Application实例

        /**
         * Shared counter; updateCount replaces the value rather than adding to it.
         */
        private var count = 0

        @JvmStatic
        fun getCount() = count

        @JvmStatic
        fun updateCount(i : Int) {
            count = i
        }

    }

    abstract val baseUrl: String

    abstract val appSecret: String

    abstract val apiKey: String

    abstract val versionCode: Int

    abstract val userAgent: String

    /**
     * Open so a subclass can point the cache somewhere other than the app's cache directory.
     */
    open val cacheDirPath: String
        get() = cacheDir.absolutePath

    abstract val authToken: String

    abstract val volcengine: String

    abstract val channelId: Int

    abstract val isDebugMode: Boolean

    abstract val isLoggable: Boolean

    abstract val isNightMode: Boolean


    override fun onCreate() {
        super.onCreate()

        instance = this //初始化BaseApplication实例对象
        MMKV.initialize(this)

        DialogX.init(this)
        DialogX.autoRunOnUIThread = false
        Toasty.Config
            .getInstance()
            .tintIcon(false)
            .setToastTypeface(Typeface.DEFAULT)
            .setTextSize(12)
            .allowQueue(false)
            .supportDarkTheme(false)
            .setRTL(false)
            .apply()

        Timber.plant(LogTree())

    }

}
