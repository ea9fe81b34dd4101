package com.cysabex.socialize.commmon.commmonim

/**
 * Custom message types that carry state for the app (task dialog, gold change, income replies,
 * intimacy) and are kept out of the conversation.
 */
object CustomMsgTypes {
    private val SYSTEM_TYPES = setOf(1210, 1900, 2000, 2100)

    @JvmStatic
    fun isSystemType(type: Int): Boolean = type in SYSTEM_TYPES
}
