/*
 * Immutable result pairing a balance with an intimacy value, both Int.
 */
package com.pellalia.library.model

data class GiveGiftInfo (
    val balance:Int,//余额
    val intimateValue:Int//亲密值
)
