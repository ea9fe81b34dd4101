package com.pellalia.library.model

/**
 *
 * @Description: 钱包实体类
 */
data class WalletInfo(
    val balance: Int,
    val totalExpense: Int,
    val totalRecharge: Int,
    val totalWithdraw: Int,
    val dayLimit: Int,
    val monthLimit: Int
)
