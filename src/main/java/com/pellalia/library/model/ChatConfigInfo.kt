/*
 * Immutable chat settings: target user id, token and tips text, all as strings.
 */
package com.pellalia.library.model

data class ChatConfigInfo(
    val toUserId: String,
    val token: String,
    val chatTips: String
)
