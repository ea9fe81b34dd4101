package com.ralmerex.cysabex.socialize.ui.chatroom

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.Date

/** A custom (GIF) message of the room; time is the time of the message before it (0 for the first). */
class CustomMessageItem(val msg: ChatRoomMessage, val time: Long) {
    var isHidden = false

    fun messageDate() = Date(msg.time)
}
