/*
 * Immutable record of one blocked user; the data class supplies value equality, hashing and
 * copy().
 */
package com.pellalia.library.model

data class BlackListInfo(
    val age: Int,
    val avatar: String,
    val blackUserId: Int,
    val createTime: String,
    val friendPurpose: String,
    val id: Int,
    val magicNo: String,
    val nickname: String,
    val sex: Int
)
