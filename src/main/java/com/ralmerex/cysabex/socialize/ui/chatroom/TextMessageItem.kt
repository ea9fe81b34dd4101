package com.ralmerex.cysabex.socialize.ui.chatroom

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.Date

/** A text message of the room; time is the time of the message before it (0 for the first). */
class TextMessageItem(val msg: ChatRoomMessage, val time: Long) {
    var isAntiSpam = false
    var isHidden = false

    fun messageDate() = Date(msg.time)
}
