/*
 * Immutable holder of two integer day counts and a todaySignIn flag.
 */
package com.pellalia.library.model

data class SummaryInfo(
        val continuousDay: Int,
        val todaySignIn: Boolean,
        val totalDay: Int)
