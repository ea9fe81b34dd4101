/*
 * Profile and relationship data for two user ids: follow and fans flags, intimacy level and value,
 * age, sex and names.
 */
package com.pellalia.library.model

data class RelationInfo(
    val age: Int,
    val avatar: String,
    val avatarFrame: String,
    val fans: Boolean,
    val follow: Boolean,
    val friendPurpose: String,
    val intimateLevel: Int,
    val intimateValue: Int,
    val inPerson: Boolean,
    val magicNo: String,
    val nickname: String,
    val originNickName: String,
    val sex: Int,
    val userId: Int,
    val userIdOther: Int
)
