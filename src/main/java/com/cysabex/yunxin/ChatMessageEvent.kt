package com.cysabex.yunxin

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/** A message this account sent in the chat room (PublicRoomActivity posts it). */
class ChatMessageEvent(val message: ChatRoomMessage)
