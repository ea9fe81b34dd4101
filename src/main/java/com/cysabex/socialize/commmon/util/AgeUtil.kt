package com.cysabex.socialize.commmon.util

import java.util.concurrent.TimeUnit
import kotlin.math.abs

object AgeUtil {
    /** Whether the two times (ms) fall on the same calendar day here. */
    @JvmStatic
    fun isSameDay(a: Long, b: Long): Boolean = java.time.Instant.ofEpochMilli(a).atZone(java.time.ZoneId.systemDefault()).toLocalDate() ==
        java.time.Instant.ofEpochMilli(b).atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    /** Whether the two times (ms) lie within 24 hours of each other. */
    @JvmStatic
    fun withinDayHours(start: Long, end: Long): Boolean = abs(end - start) < TimeUnit.HOURS.toMillis(24)

    /** The first millisecond of that time's calendar day here. */
    @JvmStatic
    fun getDayStartTime(time: Long): Long = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault())
        .toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
}
