/*
 * Immutable record of a user profile: ids, nickname, sex, location and avatar URL.
 */
package com.pellalia.library.model

data class WxUserInfo(
    val openid: String,
    val nickname: String,
    val sex: Int,
    val province: String,
    val city: String,
    val country: String,
    val headimgurl: String,
    val unionid: String
)
