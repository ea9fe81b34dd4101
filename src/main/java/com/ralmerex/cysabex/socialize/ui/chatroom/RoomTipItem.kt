package com.ralmerex.cysabex.socialize.ui.chatroom

/** The tip under the history, made at createTime; lastTime is the last message's time (0 for none). */
class RoomTipItem(private val createTime: Long, private val lastTime: Long) {
    fun createTime() = createTime

    fun lastTime() = lastTime

    fun messageTime() = createTime
}
