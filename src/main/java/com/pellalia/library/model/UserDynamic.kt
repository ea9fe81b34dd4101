/*
 * Pairs a numeric id with a url. Two instances are equal only when both fields match.
 */
package com.pellalia.library.model

data class UserDynamic(val id: Int, val url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDynamic) return false

        if (id != other.id) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // For example, id 2 gives 31 * 2 + url.hashCode(), which is 62 plus the url's hash.
        result = 31 * result + url.hashCode()
        return result
    }
}
