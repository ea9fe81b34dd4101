/*
 * Process-wide setup: refresh header and footer defaults are registered while the object is
 * constructed, attachBaseContext gives WebView a per-process data directory, and onCreate stores
 * the instance, then initializes utilities, routing, MMKV, screen adaptation to a 375 by 812 dp
 * design and an HTTP response cache. The cache size 1024*1024*128.toLong() is computed as a Long:
 * 134,217,728 bytes, or 128 MiB.
 */
package com.pellalia.library.base

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Build
import android.webkit.WebView
import com.pellalia.library.model.RequestEvent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$activity`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import java.io.File

open class BaseApplication : Application() {

    /**
     * Runs during construction, before any SmartRefreshLayout can be inflated, so each layout
     * without its own header or footer gets these classic ones, with a finish duration of 0.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setFinishDuration(0)
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setFinishDuration(0)
            }
        }
    }

    companion object {

        private lateinit var instance: BaseApplication

        /**
         * Global mutable settings that nothing in this class assigns, so they keep these defaults
         * unless set from outside.
         */
        var channel = ""

        var debugMode = false

        var userAgent = ""

        // 在 onCreate 之前调用会抛出 UninitializedPropertyAccessException
        fun requireInstance(): BaseApplication {
            return instance
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Application.getProcessName exists only from API 28, and the suffix must be set before
        // the process creates its first WebView, which is why it runs this early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            WebView.setDataDirectorySuffix(processName)
        }
    }

    /**
     * 发送 RequestEvent 事件
     */
    open fun postRequestEvent(duration: Int) {
        EventBus.getDefault().post(RequestEvent(duration))
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so requireInstance succeeds from this point on.
        instance = this
        Utils.init(this)
        // ARouter finds its route tables by reading the APK's dex files; a host without them
        // (the JVM) finds none, so the tables are handed over before it starts
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("activity", `ARouter$$Group$$activity`())
        ARouter.init(this)
        MMKV.initialize(this)

        //屏幕适配
        AutoSizeConfig.getInstance()
            .setDesignWidthInDp(375)
            .setDesignHeightInDp(812)
            .setCustomFragment(true)

        //启用 HTTP 响应缓存
        HttpResponseCache.install(File(applicationContext.cacheDir,"http"),1024*1024*128.toLong());
    }
}
