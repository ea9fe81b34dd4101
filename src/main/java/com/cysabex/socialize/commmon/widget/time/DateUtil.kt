package com.cysabex.socialize.commmon.widget.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date formats and the birthday picker's bounds. */
object DateUtil {
    /** The time (ms) written in that pattern, e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = format(time, pattern)

    @JvmStatic
    fun format(millisecond: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millisecond))

    /** The latest birthday: 18 years ago today. */
    @JvmStatic
    fun getMaxMillisecond(): Long = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis

    /** The earliest birthday: 1 January 1940. */
    @JvmStatic
    fun getMinMillisecond(): Long = Calendar.getInstance().apply { set(1940, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
}

object TimeUtil {
    @JvmStatic
    fun formatTime(millisecond: Long, pattern: String): String = DateUtil.format(millisecond, pattern)
}
