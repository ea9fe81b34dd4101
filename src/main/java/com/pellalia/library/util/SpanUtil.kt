/*
 * Renames every "span" substring, including inside longer words, to "newSpan".
 */
package com.pellalia.library.util

object SpanUtil {

    /**
     * 替换span标签
     */
    fun replaceSpanTag(content: String): String {
        return content.replace("span", "newSpan")
    }

}
