/*
 * Stores app settings and session state in the MMKV instance with ID "app", reopening it by ID in
 * every accessor instead of keeping a reference. Each getter decodes one key with a fallback:
 * false, an empty string, or MMKV's default long. Each setter encodes the same key and, where it
 * returns Boolean, passes back MMKV's encode result. The user and the token are kept as JSON
 * strings through GsonUtils. Assigning user also writes the "login" flag that isLoggedIn reads, so
 * the two change together when the user goes through that property.
 */
package com.pellalia.library.util

import android.text.TextUtils
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.UserToken
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

/**
 * 综合管理工具
 */
object AppPreferences {
    /**
     * Reads false until setLoggedIn, or the user setter, has written the flag.
     */
    val isLoggedIn: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("login", false)

    val baseApiUrl: String
        get() = MMKV.mmkvWithID("app").decodeString("base_api_url") ?: ""

    fun setBaseApiUrl(baseApiUrl: String): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("base_api_url", baseApiUrl)
    }

    val baseH5Url: String
        get() = MMKV.mmkvWithID("app").decodeString("base_h5_url") ?: ""

    fun setBaseH5Url(baseH5Url: String): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("base_h5_url", baseH5Url)
    }

    /**
     * The getter and setter use the key "isAgree", which differs from the property name; the
     * setter discards the encode result.
     */
    var isAgreed: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("isAgree", false)
        set(agree) {
            val mmkv = MMKV.mmkvWithID("app")
            mmkv.encode("isAgree", agree)
        }

    val search: String
        get() = MMKV.mmkvWithID("app").decodeString("search") ?: ""

    fun setSearch(search: String): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("search", search)
    }

    val teenagePassword: String
        get() = MMKV.mmkvWithID("app").decodeString("teenage_mode_psd") ?: ""

    /**
     * 设置青少年模式密码
     * @param password String
     */
    fun setTeenagePassword(password: String): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("teenage_mode_psd", password)
    }

    /**
     * Falls back to MMKV's default long when the key has never been written.
     */
    val tipsCloseTime: Long
        get() = MMKV.mmkvWithID("app").decodeLong("tips_close_time")

    fun setTipsCloseTime(tipsCloseTime: Long): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("tips_close_time", tipsCloseTime)
    }

    fun setLastShowTime(lastShowTime: Long): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("last_show_time", lastShowTime)
    }

    /**
     * 获取是否展示过青少年模式页面
     * @return Boolean
     */
    val isTeenageModeShown: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("isShowedTeenageMode", false)

    /**
     * An absent or empty stored string reads as null, so clearing only needs an empty string.
     * Assigning null writes "" and clears the login flag, and a non-null user writes its JSON and
     * sets the flag. In both cases the user is written before the flag.
     */
    var user: UserInfo?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val str = mmkv.decodeString("user")
            return if (TextUtils.isEmpty(str)) {
                null
            } else GsonUtils.fromJson<UserInfo>(str, UserInfo::class.java)

        }
        set(user) {
            val mmkv = MMKV.mmkvWithID("app")
            if (user == null) {
                mmkv.encode("user", "")
                setLoggedIn(false)
                return
            }
            mmkv.encode("user", GsonUtils.toJson(user))
            setLoggedIn(true)
        }

    /**
     * With no stored user, user?.id is null, so for example isCurrentUser(5) compares null with 5
     * and returns false.
     */
    fun isCurrentUser(userId: Int): Boolean = user?.id == userId

    /**
     * 判断当前是否是男生
     * @return Boolean
     */
    fun isMale() = user?.sex == 1

    /**
     * Never returns null: with nothing stored it yields UserToken("", "", ""), and otherwise the
     * parsed JSON must be non-null because of the !! assertion. The setter always stores the
     * serialized token.
     */
    var token: UserToken
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val str = mmkv.decodeString("token") ?: ""
            return if (TextUtils.isEmpty(str)) {
                UserToken("", "", "")
            } else GsonUtils.fromJson<UserToken>(str, UserToken::class.java)!!
        }
        set(token) {
            val mmkv = MMKV.mmkvWithID("app")
            mmkv.encode("token", GsonUtils.toJson(token))
        }

    fun setIntact(intact: Boolean) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("intact", intact)
    }

    /**
     * 设置是否登录
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("login", isLoggedIn)
    }

    /**
     * 设置青少年模式页面展示状态
     * @param isShown Boolean
     */
    fun setTeenageModeShown(isShown: Boolean) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("isShowedTeenageMode", isShown)
    }
}
