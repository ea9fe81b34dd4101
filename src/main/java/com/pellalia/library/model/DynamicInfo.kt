package com.pellalia.library.model

/**
 * A post in the feed, as the server sends it.
 */
data class DynamicInfo(
    val id: Int,
    val userId: Int,
    val nickname: String,
    val avatar: String,
    val avatarFrame: String?,
    val sex: Int,
    val age: String,
    val area: List<String>?,
    val content: String,
    val publishTimeStr: String,
    val url: List<String>,
    val voiceUrl: String?,
    val voiceDuration: Int,
    var praised: Boolean,
    var praiseCount: Int,
    var praisedUsers: ArrayList<PraisedUserInfo>,
    var followed: Boolean,
    var commentCount: Int,
    val online: Boolean,
    val status: Int
)
