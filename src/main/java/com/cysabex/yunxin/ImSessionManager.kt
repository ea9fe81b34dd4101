package com.cysabex.yunxin

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import org.greenrobot.eventbus.EventBus

/**
 * The IM session: started once the SDK is up; on login it enters the public chat room whose id the
 * IM config hands out, and posts the room's messages as ChatRoomMessagesEvent.
 */
object ImSessionManager {
    var started = false
        private set
    var chatRoomId = ""
        private set

    private val roomObserver = Observer<List<ChatRoomMessage>> { EventBus.getDefault().post(ChatRoomMessagesEvent(it)) }

    fun start() {
        started = true
    }

    fun onLogin(roomId: String) {
        chatRoomId = roomId
        if (roomId.isEmpty()) return
        NIMClient.getService(ChatRoomService::class.java).enterChatRoom(EnterChatRoomData(roomId))
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(roomObserver, false)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(roomObserver, true)
    }
}
