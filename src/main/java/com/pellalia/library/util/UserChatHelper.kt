package com.pellalia.library.util

/**
 * The chat side's record of the remarks the signed-in user gave other users (by user id), kept
 * up to date when a remark is set or cleared.
 */
class UserChatHelper private constructor() {

    private val remarks = HashMap<String, String>()

    /** An empty remark removes the user's remark. */
    fun updateRemark(userId: String, remark: String) {
        if (remark.isEmpty()) remarks.remove(userId) else remarks[userId] = remark
    }

    companion object {
        private val helper = UserChatHelper()

        @JvmStatic
        fun getInstance(): UserChatHelper? = helper
    }
}
