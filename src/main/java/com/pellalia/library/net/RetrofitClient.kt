package com.pellalia.library.net

import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.Logger
import com.blankj.utilcode.util.p_2
import com.blankj.utilcode.util.z_2
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ConnectionPool
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // 使用 by lazy 延迟初始化
    val service: PellaliaApiService by lazy {
        createService(PellaliaApiService::class.java)
    }

    private var retrofit: Retrofit? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .e(10, TimeUnit.SECONDS)
        .f(10, TimeUnit.SECONDS)
        .V(10, TimeUnit.SECONDS)
        .s0(10, TimeUnit.SECONDS)
        .W(true)
        .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        .T(listOf(Protocol.HTTP_1_1))
        .l(false)
        .a(HttpLoggingInterceptor(::log).d(HttpLoggingInterceptor.Level.BODY))
        .a(RequestInterceptor())
        .sslSocketFactory(SslUtils.getSSLSocketFactory(), SslUtils.getX509TrustManager())
        .hostnameVerifier(SslUtils.getHostnameVerifier())
        .c()

    private fun log(msg: String) {
        Logger.instance.debugLong("log: $msg")
    }

    /**
     * 创建超时为 60 秒、不带拦截器的 http client
     */
    fun createPlainClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .e(60, TimeUnit.SECONDS)
            .f(60, TimeUnit.SECONDS)
            .V(60, TimeUnit.SECONDS)
            .s0(60, TimeUnit.SECONDS)
            .W(true)
            .l(false)
            .sslSocketFactory(SslUtils.getSSLSocketFactory(), SslUtils.getX509TrustManager())
            .hostnameVerifier(SslUtils.getHostnameVerifier())
            .c()
    }

    fun <T> createService(clazz: Class<T>): T {
        if (retrofit == null) {
            Logger.instance.warnWithTag("TAG_CHANNEL", "CHANNEL: ${p_2.a("CHANNEL")}")
            val baseUrl = AppPreferences.instance.getBaseApiUrl()
            retrofit = if (z_2.d(baseUrl)) {
                Retrofit.Builder()
                    .baseUrl("https://www.backend.example/sapi/app-api/")
                    .f(client)
                    .a(s9.a_2.f())
                    .d()
            } else {
                Retrofit.Builder()
                    .baseUrl("$baseUrl/app-api/")
                    .f(client)
                    .a(s9.a_2.f())
                    .d()
            }
        }
        return retrofit!!.create(clazz)
    }
}
