package com.cysabex.socialize.commmon.widget.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** The time (ms) written in that pattern, e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
