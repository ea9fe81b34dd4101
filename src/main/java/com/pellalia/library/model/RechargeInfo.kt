/*
 * One recharge entry: coins, bonus coins, pay price as number and text, status.
 */
package com.pellalia.library.model

data class RechargeInfo(
    val bonusCoin: Int,
    val coin: Int,
    val displayContent: String,
    val id: Int,
    val name: String,
    val payOrderId: Int,
    val payPrice: Int,
    val payPriceStr: String,
    val status: Int
)
