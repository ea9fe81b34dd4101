/*
 * Performs XUpdate's update-check requests over OkHttp. GET parameters go into the query string
 * and POST parameters into a JSON body. Both go through enqueue, which reports the response text
 * on a 2xx reply and reports an error otherwise.
 */
package com.cysabex.socialize.commmon.update

import com.cysabex.socialize.commmon.network.HttpClientFactory
import com.cysabex.socialize.commmon.network.retrofit.HttpInterceptor
import com.cysabex.socialize.commmon.util.JsonUtil
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * XUpdate's requests, made with the app's OkHttp client (and so its headers).
 */
class UpdateHttpService : IUpdateHttpService {
    /**
     * Built with HttpInterceptor, so update requests carry the same User-Agent, channel and token
     * headers as API calls.
     */
    private val client = HttpClientFactory.createOkHttpClient(HttpInterceptor())

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // toHttpUrl throws IllegalArgumentException if url is not a valid http or https URL.
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            // Each value is sent as its toString(), for example a version code of 12 becomes "12".
            params.forEach { (k, v) -> addQueryParameter(k, v.toString()) }
        }.build()
        enqueue(Request.Builder().url(httpUrl).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // The parameters are sent as one JSON object, not as form fields.
        val body = JsonUtil.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        enqueue(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        // OkHttp calls these callbacks on its own background thread, not on the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)

            override fun onResponse(call: Call, response: Response) {
                // use closes the response body after the callback. A 2xx reply passes its text, or
                // "" when there is no body. Any other code becomes an IOException such as "HTTP
                // 404".
                response.use {
                    if (it.isSuccessful) callBack.onSuccess(it.body?.string() ?: "")
                    else callBack.onError(IOException("HTTP ${it.code}"))
                }
            }
        })
    }
}
