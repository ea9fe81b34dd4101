/*
 * Holds access and refresh tokens with an expiry time; each field defaults to an empty string.
 */
package com.pellalia.library.model

data class UserToken(
    val accessToken: String = "",
    val expiresTime: String = "",
    val refreshToken: String = ""
)
