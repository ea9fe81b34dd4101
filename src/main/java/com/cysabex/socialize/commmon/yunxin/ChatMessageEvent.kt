package com.cysabex.socialize.commmon.yunxin

/** A new chat message to announce: preview text, session, sender's name, gender and avatar. */
class ChatMessageEvent(val text: String, val sessionId: String, val name: String, val sex: Int, val avatar: String)
