package com.pellalia.library.model

/**
 * 用户选项
 */
data class NotifyInfo(
        val push: Boolean,
        val shock: Boolean,
        val userId: Int,
        val voice: Boolean
)
