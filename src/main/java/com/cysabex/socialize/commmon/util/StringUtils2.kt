package com.cysabex.socialize.commmon.util

object StringUtils2 {
    /** Null, blank and the text "null" count as empty. */
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s == null || s.isBlank() || s == "null"
}

/** Whether the text holds something (not null, blank or "null"). */
fun hasText(s: String?): Boolean = !StringUtils2.isEmpty(s)
