/*
 * Record of one bottle and its sender, with value equality from the data class.
 */
package com.pellalia.library.model

data class BottleInfo(
    val age: Int,
    val area: MutableList<String>?,
    val avatar: String,
    val content: String,
    val extra: String,
    val id: Int,
    val magicNo: String,
    val nickname: String,
    val sameCityRemainCount: Int,
    val sex: Int,
    var type: Int = 1,
    val userId: Int
)
