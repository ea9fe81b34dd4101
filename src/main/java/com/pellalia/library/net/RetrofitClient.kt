/*
 * Builds one Retrofit instance on first use over a shared OkHttp client, and creates API service
 * proxies from it. The shared client has 10-second timeouts, uses HTTP/1.1 only, follows no
 * redirects, logs full bodies and runs RequestInterceptor. createPlainClient builds a separate
 * client with 60-second timeouts and no interceptors. Because the retrofit field is filled only
 * once, the base URL read then stays in use for later services.
 */
package com.pellalia.library.net

import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.Logger
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.StringUtils
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ConnectionPool
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // 使用 by lazy 延迟初始化
    val service: PellaliaApiService by lazy {
        createService(PellaliaApiService::class.java)
    }

    private var retrofit: Retrofit? = null

    private val client: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        .protocols(listOf(Protocol.HTTP_1_1))
        .followRedirects(false)
        .addInterceptor(HttpLoggingInterceptor(::log).setLevel(HttpLoggingInterceptor.Level.BODY))
        .addInterceptor(RequestInterceptor())
        .sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.createTrustManager())
        .hostnameVerifier(SslUtils.createHostnameVerifier())
        .build()

    private fun log(msg: String) {
        Logger.debugLong("log: $msg")
    }

    /**
     * 创建超时为 60 秒、不带拦截器的 http client
     */
    fun createPlainClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.createTrustManager())
            .hostnameVerifier(SslUtils.createHostnameVerifier())
            .build()
    }

    fun <T> createService(clazz: Class<T>): T {
        // The base URL is read only on this first call.
        if (retrofit == null) {
            Logger.warnWithTag("TAG_CHANNEL", "CHANNEL: ${MetaDataUtils.getMetaDataInApp("CHANNEL")}")
            val baseUrl = AppPreferences.baseApiUrl
            retrofit = if (StringUtils.isEmpty(baseUrl)) {
                Retrofit.Builder()
                    .baseUrl("https://www.backend.example/sapi/app-api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            } else {
                Retrofit.Builder()
                    .baseUrl("$baseUrl/app-api/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
        }
        // Each call returns a new proxy from the same Retrofit instance.
        return retrofit!!.create(clazz)
    }
}
