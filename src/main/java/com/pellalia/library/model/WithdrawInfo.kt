/*
 * Immutable record of a withdrawal option: coin amount, price text and transfer price.
 */
package com.pellalia.library.model

data class WithdrawInfo(
    val coin: Int,
    val id: Int,
    val name: String,
    val priceStr: String,
    val transferPrice: Int
)
