package com.pellalia.library.util

/**
 * What the chat side keeps about other users: the remarks the signed-in user gave them (shown as
 * their names in chat), whether a chat is being opened to give a gift (the profile's gift button),
 * and the users whose messages are still unread. Signing out clears the unread users, so the next
 * user starts afresh.
 */
class UserChatHelper private constructor() {

    private val remarks = HashMap<String, String>()

    var isLoading = false

    /** An empty remark drops the user's remark. */
    fun updateRemark(userId: String, remark: String) {
        if (remark.isEmpty()) remarks.remove(userId) else remarks[userId] = remark
    }

    companion object {
        private val instance = UserChatHelper()

        @JvmStatic
        fun getInstance(): UserChatHelper? = instance
    }

    private val unreadUsers = mutableSetOf<String>()

    fun clearUnreadUsers() {
        unreadUsers.clear()
    }
}
