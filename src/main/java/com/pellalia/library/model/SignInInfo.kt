/*
 * Immutable holder that pairs a createTime string with four integer counters.
 */
package com.pellalia.library.model

data class SignInInfo(
        val createTime: String,
        val day: Int,
        val experience: Int,
        val point: Int,
        val totalPoint: Int)
