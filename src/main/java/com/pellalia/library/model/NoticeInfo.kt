/*
 * Holds one notice's title, content, creation time, and integer type and status.
 */
package com.pellalia.library.model

data class NoticeInfo(
        val content: String,
        val createTime: String,
        val id: Int,
        val status: Int,
        val title: String,
        val type: Int
)
