package com.cysabex.socialize.commmon.util

object ListUtils {
    /** The first n items (all of them when there are fewer). */
    @JvmStatic
    fun <T> take(list: List<T>, n: Int): List<T> = list.take(n)
}
