package com.cysabex.socialize.commmon.event

/** The user asked for the next queued chat; sessionId is the chat being left. */
class NextChatEvent(val sessionId: String)
