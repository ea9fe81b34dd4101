/*
 * Immutable record of a bound withdrawal account, with its bank details, QR code URL and owning
 * user.
 */
package com.pellalia.library.model

data class WithdrawBindInfo(
    val accountNo: String,
    val accountQrcodeUrl: String,
    val bankAddress: String,
    val bankName: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val type: Int,
    val userId: Int
)
