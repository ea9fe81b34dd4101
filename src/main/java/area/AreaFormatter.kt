package area

/**
 * A place as the posts and bells show it: the city (the second entry of province, city, ...), else
 * the only entry, else "未设置".
 */
object AreaFormatter {
    fun format(area: List<String>?): String =
        if (area.isNullOrEmpty()) "未设置" else if (area.size > 1) area[1] else area[0]
}
