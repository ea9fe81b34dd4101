package com.pellalia.library.model

/**
 * A notice about a post (a like or a comment), as the server sends it.
 */
data class DynamicMessageInfo(
    val dynamicId: Int,
    var readStatus: Boolean,
    val nickname: String,
    val avatar: String,
    val sex: Int,
    val age: String,
    val content: String,
    val createTimeStr: String,
    val newsType: Int,
    val newsFeedUrl: String
)
