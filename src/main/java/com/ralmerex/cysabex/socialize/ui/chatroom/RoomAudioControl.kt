/*
 * Plays room voice messages through one shared player. getInstance hands out the single instance,
 * and startPlayAudioDelay wraps a message's audio attachment as a Playable and, after the given
 * delay on the main thread, passes it to the base control's play.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable

/** The one audio player of the room's voice messages. */
class RoomAudioControl private constructor() : BaseAudioControl<ChatRoomMessage>() {

    companion object {
        private val instance = RoomAudioControl()

        @JvmStatic
        fun getInstance() = instance
    }

    /** Plays the voice message after the delay, telling the listener. */
    fun startPlayAudioDelay(delayMillis: Int, message: ChatRoomMessage, listener: AudioControlListener) {
        // Messages without an audio attachment return here and leave the current listener in
        // place.
        val audio = message.attachment as? AudioAttachment ?: return
        // The listener is swapped at once, before the delayed play starts.
        changeAudioControlListener(listener)
        val playable = object : Playable {
            override fun getDuration() = audio.duration

            override fun getPath() = audio.path
        }
        Handler(Looper.getMainLooper()).postDelayed({ play(message, playable) }, delayMillis.toLong())
    }
}
