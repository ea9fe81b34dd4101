package com.pellalia.library.model

/**
 * 登录
 */
data class LoginInfo(
        val accessToken: String,
        val expiresTime: String,
        val openid: String,
        val refreshToken: String,
        val user: UserInfo,
        val userId: Int)
