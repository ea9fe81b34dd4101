/*
 * Builds room messages from the input field, a recorded voice file or a GIF URL, and sends all of
 * them through one private send. That method reports successes to the EmojiSendListener and
 * failures as toasts. Each typed text also becomes a signed GIF search, and any hits go to the
 * same listener. Until setCallback is called, successes and search results reach no one.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.control

import com.ralmerex.cysabex.socialize.databinding.ActivityRoomPublicBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.kit.chatkit.ui.funs.view.gif.GifAttachment
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.ToastUtils
import java.io.File
import java.security.MessageDigest

/** Sends the room's text (with its @mentions), voice and GIF messages and looks up GIFs for the typed text. */
class RoomEmojiControl(val ctx: BaseActivity, val binding: ActivityRoomPublicBinding, val roomId: String) {
    /**
     * Null until setCallback. Every use goes through ?., so an unset listener just drops the
     * event.
     */
    private var callback: EmojiSendListener? = null

    fun setCallback(callback: EmojiSendListener) {
        this.callback = callback
    }

    fun sendTextMessage() {
        val text = binding.inputEt.text.toString().trim()
        // The text is trimmed first, so an input of only spaces sends nothing.
        if (text.isEmpty()) return
        val message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text)
        val mentions = binding.inputEt.getMentions()
        // The mentions ride along as a JSON string under "MENTIONLIST" in the remote extension,
        // and only when there is at least one; a plain message carries no extension.
        if (mentions.isNotEmpty()) {
            message.remoteExtension = mapOf<String, Any>("MENTIONLIST" to JsonUtil.toJson(mentions))
        }
        send(message)
    }

    fun sendGif(url: String) {
        send(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, GifAttachment("1850", url)))
    }

    fun sendAudio(file: File, duration: Long) {
        send(ChatRoomMessageBuilder.createChatRoomAudioMessage(roomId, file, duration))
    }

    private fun send(message: ChatRoomMessage) {
        // On success the listener gets back the same message object that was built here.
        NIMClient.getService(ChatRoomService::class.java).sendMessage(message, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(result: Void?) {
                    callback?.onMessageSent(message)
                }

                override fun onFailed(code: Int) {
                    // 13006: the sender is muted for a while
                    ToastUtils.show(ctx, if (code == 13006) "你已被禁言，请稍后再发言" else "发送失败($code)")
                }

                override fun onException(exception: Throwable?) {
                    ToastUtils.show(ctx, exception?.message ?: "发送失败")
                }
            })
    }

    /** Looks up GIFs for the typed text at the GIF search, on the host of the API URL setting; an empty text resets the input. */
    fun onInputTextChanged(text: String) {
        if (text.isBlank()) {
            callback?.onInputReset()
            return
        }
        // The signature is the uppercase hex MD5 of "app id#app secret#time", and the same
        // millisecond time is sent with it as a string.
        val time = System.currentTimeMillis()
        val sign = MessageDigest.getInstance("MD5").digest("YOUR_APP_ID#YOUR_APP_SECRET#$time".toByteArray())
            .joinToString("") { "%02X".format(it) }
        ApiManager.service.searchGif(BaseApplication.requireInstance().apiKey.trimEnd('/') + "/1.0/search", text, "$time", sign, "YOUR_APP_ID", 30, 1, 0)
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                // Only a 200 status with at least one result shows the list. Any other reply, and
                // any error (the empty handler), leaves the screen as it is.
                if (it.meta.status == 200 && !it.data.isNullOrEmpty()) {
                    binding.recyclerView.visible()
                    callback?.showGifs(it.data)
                }
            }, {})
    }
}
