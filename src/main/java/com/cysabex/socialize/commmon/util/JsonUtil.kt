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

    /** A JSON array as a list of the class; text that does not parse gives an empty list. */
    @JvmStatic
    fun <T> jsonToBeanList(json: String?, clazz: Class<T>): List<T> {
        val type = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, clazz).type
        return fromJson<List<T>>(json, type) ?: emptyList()
    }

    private fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
