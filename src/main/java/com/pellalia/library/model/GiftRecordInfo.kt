/*
 * Immutable gift record with gift id and name, count, price, from/to ids and creation time.
 */
package com.pellalia.library.model

data class GiftRecordInfo(
    val count: Int,
    val createTime: Long,
    val from: Int,
    val giftId: Int,
    val giftName: String,
    val id: Int,
    val magicNo: String,
    val nickname: String,
    val price: Int,
    val to: Int,
    val userId: Int
)
