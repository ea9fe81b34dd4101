package com.pellalia.library.model

/**
 * createTime is a String here, unlike the Long used in GiftRecordInfo.
 */
data class IdentityInfo(
    val auditStatus: Int,// 认证状态
    val createTime: String,
    val id: Int,
    val name: String,// 认证 name
    val idCardNo: String,// 认证 身份证
    val identityHeads: String,// 证件照
    val identityTails: String,
    val imageUrl: String,
    val userId: Int
)
