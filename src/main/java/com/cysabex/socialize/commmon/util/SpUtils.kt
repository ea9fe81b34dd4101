package com.cysabex.socialize.commmon.util

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over MMKV's default instance. Models are stored as JSON. A missing int
 * reads as -1, a missing string as "", a missing boolean as false.
 */
object SpUtils {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun put(key: String, value: Any) {
        mmkv.encode(key, JsonUtil.toJson(value))
    }

    @JvmStatic
    fun <T> get(key: String, clazz: Class<T>): T? = JsonUtil.fromJson(mmkv.decodeString(key, null), clazz)

    @JvmStatic
    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""

    @JvmStatic
    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String): Int = mmkv.decodeInt(key, -1)

    @JvmStatic
    fun getIntOrDefault(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    @JvmStatic
    fun clear() {
        mmkv.clearAll()
    }

    /** Whether the user's chat with this session is in its paid state. */
    @JvmStatic
    fun saveSessionState(userId: String, sessionId: String, state: Boolean) {
        putBoolean("SESSIONSTATE_${userId}_$sessionId", state)
    }

    @JvmStatic
    fun saveIntimacy(userId: String, sessionId: String, intimacy: Int) {
        putInt("INTIMACY_${userId}_$sessionId", intimacy)
    }
}
