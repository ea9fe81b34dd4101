/*
 * Holds a user id with a nickname. Equality and hashing use both fields, so two entries with one
 * id but different nicknames are unequal.
 */
package com.pellalia.library.model

data class UnreadUserBean(val userId: String = "", var nickname: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnreadUserBean) return false

        if (userId != other.userId) return false
        if (nickname != other.nickname) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // Nickname is a var, so renaming changes this hash.
        result = 31 * result + nickname.hashCode()
        return result
    }
}
