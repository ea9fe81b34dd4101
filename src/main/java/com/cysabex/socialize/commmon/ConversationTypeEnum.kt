/*
 * Conversation kinds, each pairing a display title with a numeric type code.
 */
package com.cysabex.socialize.commmon

enum class ConversationTypeEnum(val title: String, val type: Int) {

    DEFALUT("默认", 1),
    LOVE("丘比特", 2),
    INTIMACY("亲密度", 3);
}
