package com.pellalia.library.util

/**
 * The chat session's per-user state: the users whose messages are still unread. Signing out
 * clears it, so the next user starts afresh.
 */
class UserChatHelper private constructor() {

    companion object {
        private val instance = UserChatHelper()

        fun getInstance(): UserChatHelper? = instance
    }

    private val unreadUsers = mutableSetOf<String>()

    fun clearUnreadUsers() {
        unreadUsers.clear()
    }
}
