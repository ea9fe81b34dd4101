/*
 * Immutable data class of six token fields, compared by value.
 */
package com.pellalia.library.model

data class AccessTokenInfo(
    val access_token: String, val expires_in: Int, val refresh_token: String, val openid: String,
    val scope: String, val unionid: String)
