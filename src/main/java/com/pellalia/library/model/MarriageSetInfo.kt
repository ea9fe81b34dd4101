package com.pellalia.library.model

/**
 * 婚姻设置
 */
data class MarriageSetInfo(
        val marriageEnable: Boolean,
        val remainCount: Int,
        val totalCount: Int
)
