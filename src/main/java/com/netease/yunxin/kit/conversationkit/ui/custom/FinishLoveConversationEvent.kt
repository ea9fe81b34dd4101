/*
 * Empty marker event, and posting it closes LoveConversationActivity.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom

class FinishLoveConversationEvent {
}
