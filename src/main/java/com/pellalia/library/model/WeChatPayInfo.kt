package com.pellalia.library.model

/**
 *
 * @Description: 微信支付实体
 */
data class WeChatPayInfo(
    val appid: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
