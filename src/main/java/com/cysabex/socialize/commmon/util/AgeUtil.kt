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

    /** The star sign of a birthday (ms), as the profile's constellation row shows it. */
    @JvmStatic
    fun calculate(birthday: Long): String = getConstellation(birthday)

    @JvmStatic
    fun getConstellation(birthday: Long): String = com.cysabex.socialize.commmon.util.getConstellation(birthday)
}
