package com.ralmerex.cysabex.socialize.ui.chatroom

/** Taps on a room message's avatar: a tap opens the member sheet, a long press mentions the user. */
interface AvatarClickListener {
    fun onMention(userId: String, userName: String)

    fun onClick(userId: String)
}
