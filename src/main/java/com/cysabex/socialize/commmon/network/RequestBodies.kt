/*
 * Turns a key-value map into a JSON request body for the POST endpoints.
 */
package com.cysabex.socialize.commmon.network

import com.cysabex.socialize.commmon.util.JsonUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request bodies are the map's JSON.
 */
object RequestBodies {
    /**
     * A null value in the map is left out of the JSON, since Gson skips nulls by default.
     */
    @JvmStatic
    fun getRequestBody(map: Map<String, Any?>): RequestBody =
        JsonUtil.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Top-level form of the same call, for Kotlin callers.
 */
fun getRequestBody(map: Map<String, Any?>): RequestBody = RequestBodies.getRequestBody(map)
