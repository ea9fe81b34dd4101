/*
 * Application class that starts Koin dependency injection on every launch. It sets up the
 * third-party SDKs only once AppPreferences.isAgreed is true. initSdks covers IM login (with a
 * listener), crash reporting, WAV recording, FFmpeg debug output, WeChat, sharing and the WebView
 * user agent. The login listener handles being kicked offline or an expired signature: it logs out
 * of IMEngine and calls postRequestEvent with 501 or 502.
 */
package com.pellalia.star

import android.webkit.WebView
import com.pellalia.library.base.BaseApplication
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.Logger
import com.pellalia.library.util.ShareHelper
import com.pellalia.library.util.WeChatHelper
import com.pellalia.star.bridge.modules
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ToastUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import io.microshow.rxffmpeg.RxFFmpegInvoke
import logging.ErrorLogger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import service.ServiceManager

class KoinApplication : BaseApplication() {

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: KoinApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before Koin and the SDKs start, so code they run can already reach the
        // application through the companion.
        instance = this
        initKoin()
        // Until the user has agreed, no SDK is set up here, and initSdks has to be called
        // separately.
        if (AppPreferences.isAgreed) {
            initSdks()
        }
    }

    fun initKoin(){
        startKoin {
            androidLogger()
            androidContext(this@KoinApplication)
            modules(modules)
        }
    }

    fun initSdks(){
        //TUILogin初始化
        TUILogin.init(this)
        TUILogin.addLoginListener(loginListener)

        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        RecordManager.getInstance().init(this, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV)
        RxFFmpegInvoke.getInstance().setDebug(true)
        WeChatHelper.getInstance()?.register(this)
        ShareHelper.getInstance()?.initialize(this)
        // A WebView is created only to read its default user agent string, which is stored in
        // channel.
        channel = WebView(this).settings.userAgentString
    }


    /**
     * Property initialisers run when the object is built, before onCreate, so this listener
     * already exists when initSdks registers it.
     */
    private val loginListener = object: TUILoginListener() {

        override fun onKickedOffline() {
            Logger.debugWithTag("TAG=====","onKickedOffline: ===============")
            // debugMode is set before the logout so that later code sees the flag.
            debugMode = true
            ErrorLogger.log("账号异地登录！")
            IMEngine.instance.logout()
            this@KoinApplication.postRequestEvent(501)
        }

        override fun onUserSigExpired() {
            Logger.debugWithTag("TAG=====","onUserSigExpired: ===============")
            ToastUtils.showShort("账号已过期，重新登录！")
            debugMode = true
            // Both the success and the error paths log out of IMEngine and post 502, so the local
            // session ends even when the IM logout fails.
            TUILogin.logout(object : TUICallback() {
                override fun onSuccess() {
                    IMEngine.instance.logout()
                    this@KoinApplication.postRequestEvent(502)
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    IMEngine.instance.logout()
                    this@KoinApplication.postRequestEvent(502)
                }
            })
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            Logger.debugWithTag("TAG=====","onConnectSuccess: ===============")
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Stops ServiceManager when the application is terminated.
        ServiceManager.getInstance().stop()
    }

}
