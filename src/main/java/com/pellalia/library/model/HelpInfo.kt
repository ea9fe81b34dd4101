/*
 * Help entry whose only mutable field, isExpand, defaults to false when omitted.
 */
package com.pellalia.library.model

data class HelpInfo(
    val content: String,
    val createTime: String,
    val id: Int,
    val status: Int,
    val title: String,
    val type: Int,
    var isExpand: Boolean = false
)
