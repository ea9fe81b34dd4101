package com.pellalia.library.model

/**
 * 问卷答案
 */
data class OptionInfo(
        val id: Int,
        val no: String,
        val option: String,
        val questionId: Int,
        var selected: Boolean = false
)
