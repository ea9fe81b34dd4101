/*
 * Links a remarked user's id to the nickname shown for them. Equality and hashing use both fields,
 * and defaults on every parameter allow construction with no arguments.
 */
package com.pellalia.library.model

data class UserRemarkBean(val remarkUserId: String = "", var nickname: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRemarkBean) return false

        if (remarkUserId != other.remarkUserId) return false
        if (nickname != other.nickname) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remarkUserId.hashCode()
        result = 31 * result + nickname.hashCode()
        return result
    }
}
