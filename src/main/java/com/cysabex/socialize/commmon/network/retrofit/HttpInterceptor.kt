/*
 * Runs on every request of the clients built with it and decorates the outgoing call before
 * sending it.
 */
package com.cysabex.socialize.commmon.network.retrofit

import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.event.LoginExpiredEvent
import com.cysabex.socialize.commmon.publicapi.LoginModel
import com.cysabex.socialize.commmon.publicapi.PlatformInfo
import com.cysabex.socialize.commmon.util.SpUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Adds the session token and the app's channel headers to every request. A 401 reply means the
 * session has expired: LoginExpiredEvent is posted.
 */
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val app = BaseApplication.requireInstance()
        val builder = chain.request().newBuilder()
            .header("User-Agent", app.userAgent)
            .header("channel", PlatformInfo.getChannel())
            .header("channelId", app.channelId.toString())
            .header("brand", PlatformInfo.getBrand())
        // The Authorization header is added only when a LoginModel is stored and has an
        // accessToken; otherwise the request goes out without one.
        SpUtils.get(LoginModel.LOGINMODEL, LoginModel::class.java)?.accessToken?.let {
            builder.header("Authorization", "Bearer $it")
        }
        val response = chain.proceed(builder.build())
        // The event is posted on the OkHttp thread that made the call, and the 401 response is
        // still returned, so the caller's own error handling runs as well.
        if (response.code == 401) EventBus.getDefault().post(LoginExpiredEvent())
        return response
    }
}
