package com.cysabex.socialize.commmon.util

object StringUtils2 {
    /** Null, blank and the text "null" count as empty. */
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s == null || s.isBlank() || s == "null"
}

/** Whether the text holds something (not null, blank or "null"). */
fun hasText(s: String?): Boolean = !StringUtils2.isEmpty(s)

/** Whether the text is empty (null, blank or "null"). */
fun String?.isEmptyText(): Boolean = StringUtils2.isEmpty(this)

/** The drawable of that id, from the app's resources. */
fun drawableOf(resId: Int): android.graphics.drawable.Drawable? = ResourceUtils.getDrawable(resId)

/** The star sign of a birthday (ms), "" when there is none. */
fun getConstellation(birthday: Long?): String {
    if (birthday == null) return ""
    val day = java.time.Instant.ofEpochMilli(birthday).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    val starts = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    val names = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
    val month = day.monthValue - 1
    return if (day.dayOfMonth < starts[month]) names[month] else names[month + 1]
}
