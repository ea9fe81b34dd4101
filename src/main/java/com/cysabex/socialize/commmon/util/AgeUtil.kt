package com.cysabex.socialize.commmon.util

import java.util.concurrent.TimeUnit
import kotlin.math.abs

object AgeUtil {
    /** Whether the two times (ms) fall on the same calendar day here. */
    @JvmStatic
    fun isSameDay(a: Long, b: Long): Boolean = java.time.Instant.ofEpochMilli(a).atZone(java.time.ZoneId.systemDefault()).toLocalDate() ==
        java.time.Instant.ofEpochMilli(b).atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    /** Whether the 24 hours (to reply to a paid message) from start have run out by end. */
    @JvmStatic
    fun withinDayHours(start: Long, end: Long): Boolean = abs(end - start) >= TimeUnit.HOURS.toMillis(24)

    const val dateTimeFormat = "yyyy-MM-dd HH:mm:ss"

    /** A message time given in seconds: the hour today, else the date and hour. */
    @JvmStatic
    fun formatTime(seconds: Long): String {
        val ms = seconds * 1000
        return formatTime(ms, if (isSameDay(ms, System.currentTimeMillis())) "HH:mm" else "yyyy-MM-dd HH:mm")
    }

    /** A time in ms in the given pattern. */
    @JvmStatic
    fun formatTime(ms: Long, pattern: String): String = ms.toDateAndTime(pattern)

    /** Seconds left as HH:mm:ss. */
    @JvmStatic
    fun formatCountdown(seconds: Long): String = seconds.toCountdownHmsTime()

    /** The first millisecond of that time's calendar day here. */
    @JvmStatic
    fun getDayStartTime(time: Long): Long = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault())
        .toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The star sign of a birthday (ms), as the profile's constellation row shows it. */
    @JvmStatic
    fun calculate(birthday: Long): String = getConstellation(birthday)

    @JvmStatic
    fun getConstellation(birthday: Long): String = com.cysabex.socialize.commmon.util.getConstellation(birthday)
}

const val dateAndTimeFormat = "yyyy-MM-dd HH:mm:ss"
const val timeStampFormat = "yyyy-MM-dd HH:mm"

/** This time in ms in the given pattern. */
fun Long.toDateAndTime(pattern: String): String = java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(java.util.Date(this))

/** These seconds as HH:mm:ss. */
fun Long.toCountdownHmsTime(): String = String.format(java.util.Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
