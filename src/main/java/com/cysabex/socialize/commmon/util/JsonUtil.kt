package com.cysabex.socialize.commmon.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON through Gson. Text that is empty or does not parse gives null.
 */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }
}
