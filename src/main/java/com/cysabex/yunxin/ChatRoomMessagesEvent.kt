package com.cysabex.yunxin

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/** Chat room messages that reached this account. */
class ChatRoomMessagesEvent(val messages: List<ChatRoomMessage>)
