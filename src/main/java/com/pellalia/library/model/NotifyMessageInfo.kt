/*
 * Holds one notification message for a user: its template code, content and type fields, read flag
 * and read time, with timestamps kept as plain strings.
 */
package com.pellalia.library.model

data class NotifyMessageInfo(
        val createTime: String,
        val id: Int,
        val readStatus: Boolean,
        val readTime: String,
        val templateCode: String,
        val templateContent: String,
        val templateContentType: Int,
        val templateId: Int,
        val templateNickname: String,
        val templateType: Int,
        val userId: Int,
        val userType: String
)
