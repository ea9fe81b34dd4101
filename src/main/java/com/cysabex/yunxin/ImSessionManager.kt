package com.cysabex.yunxin

/**
 * The IM session: started once the SDK is up; on login it takes the public chat room to enter.
 * Entering the room comes with the chat room screen.
 */
object ImSessionManager {
    var started = false
        private set
    var chatRoomId = ""
        private set

    fun start() {
        started = true
    }

    fun onLogin(roomId: String) {
        chatRoomId = roomId
    }
}
