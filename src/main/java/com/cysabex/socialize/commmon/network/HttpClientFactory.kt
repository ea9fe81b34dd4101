/*
 * Builds the network stack that the API services run on. createOkHttpClient sets 15-second
 * connect, read and write timeouts and adds one interceptor. createService builds a new Retrofit
 * on the application's apiKey base URL, with Gson converting bodies and RxJava3 returning
 * Observables. Each createService call makes a fresh Retrofit and OkHttpClient, so callers keep
 * the returned service rather than calling again per request.
 */
package com.cysabex.socialize.commmon.network

import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.network.retrofit.HttpInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client and the Retrofit services, on the base URL of the app's API setting.
 */
object HttpClientFactory {
    /**
     * Also used directly by UpdateHttpService, so the update checks share these timeouts and
     * whichever interceptor is passed in.
     */
    @JvmStatic
    fun createOkHttpClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * Retrofit rejects a base URL that does not end in "/", so the stored apiKey must keep its
     * trailing slash or this call throws.
     */
    @JvmStatic
    fun <T> createService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BaseApplication.requireInstance().apiKey)
        .client(createOkHttpClient(HttpInterceptor()))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(service)
}
