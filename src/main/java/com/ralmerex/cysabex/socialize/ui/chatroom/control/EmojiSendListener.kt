/*
 * Receives what the room's input controls report back to the screen. RoomEmojiControl calls it for
 * a reset input, for GIF search results and for each message the server accepted.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.control

import com.cysabex.socialize.commmon.publicapi.GifImageModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/** What the room's input controls tell the screen. */
interface EmojiSendListener {
    fun onInputReset()

    fun onInputClose()

    fun onEmojiSendClick()

    fun showGifs(list: ArrayList<GifImageModel.GifDataModel>)

    fun onMessageSent(mChatRoomMessage: ChatRoomMessage)
}
