/*
 * Immutable record of one user's ban; createTime is numeric, unbanTime is text.
 */
package com.pellalia.library.model

data class BannedInfo (
    val banDayStr: String, val banInfoStr: String, val createTime: Long, val id : Int,
    val reason: String, val unbanTime: String, val userId : Int, val userNo : String
)
