/*
 * Loads chat-room data and publishes it through LiveData. It covers a red package fetched over the
 * app's HTTP API, up to 100 past room messages wrapped as list items, and the single newest text
 * or audio message. History is queried from the NIM chat-room service backwards from the current
 * time, then turned oldest first before observers see it. When the red package call returns no
 * data or fails, a RedEnvelopeEvent(false) goes to the default EventBus and redPackage is left
 * unchanged. getMessageTime reads a millisecond timestamp from each item type the message list can
 * hold.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.RedPackageModel
import com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope.RedEnvelopeEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.yunxin.MsgNotificationModel
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.Collections

class RoomViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Each loadHistoryMessages call sets this exactly once on success, failure or exception. It
     * gets an empty list when nothing usable came back, so observers hear back on every outcome.
     */
    var historyMessages = MutableLiveData<ArrayList<Any>>()
    /**
     * Changed only when the newest message is text or audio. Other types, empty results, failures
     * and exceptions keep the previous value.
     */
    var latestMessage = MutableLiveData<ChatRoomMessage>()
    var redPackage = MutableLiveData<RedPackageModel>()

    fun fetchRedPackage() {
        // The request is composed with the base class's disposable and schedulers. A result with
        // null data is handled like an error, posting the same event as ErrorConsumer.
        ApiClient.service().getRedPackage()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({ result: ApiModel<RedPackageModel> ->
                    if (result.data != null) {
                        redPackage.value = result.data
                    } else {
                        EventBus.getDefault().post(RedEnvelopeEvent(false))
                    }
                }, ErrorConsumer)
    }

    fun loadHistoryMessages(roomId: String) {
        // Asks for at most 100 messages older than now. The result is reversed before wrapping.
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(roomId,
                System.currentTimeMillis(), 100,
                QueryDirectionEnum.QUERY_OLD)
                .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                    override fun onSuccess(param: List<ChatRoomMessage>?) {
                        val messages = ArrayList<Any>()
                        if (param != null && param.isNotEmpty()) {
                            // oldest message first
                            Collections.reverse(param)

                            // The previous time is read from param, not from messages, so it comes
                            // from the preceding message of any type, even one skipped here. For
                            // example, with text at 1000, image at 2000 and text at 3000, the
                            // first text gets 0 and the second text gets 2000, and the image
                            // produces no item.
                            for (i in param.indices) {
                                val chatRoomMessage = param[i]
                                val type = chatRoomMessage.msgType.value
                                // each item also gets the time of the message before it
                                if (type == MsgTypeEnum.text.value) {
                                    val time = if (i == 0) 0L else param[i - 1].time
                                    val message = TextMessageItem(chatRoomMessage, time)
                                    messages.add(message)
                                } else if (type == MsgTypeEnum.audio.value) {
                                    val time = if (i == 0) 0L else param[i - 1].time
                                    val message = AudioMessageItem(chatRoomMessage, time)
                                    messages.add(message)
                                } else if (type == MsgTypeEnum.custom.value) {
                                    val time = if (i == 0) 0L else param[i - 1].time
                                    val message = CustomMessageItem(chatRoomMessage, time)
                                    messages.add(message)
                                }
                            }
                        }
                        historyMessages.setValue(messages)
                    }

                    override fun onFailed(code: Int) {
                        // Posts an empty list rather than null, so a failed query looks like a
                        // room with no history.
                        historyMessages.setValue(ArrayList())
                        Timber.e("CharRoom pullMessageHistoryEx onFailed code = $code")
                    }

                    override fun onException(exception: Throwable?) {
                        historyMessages.setValue(ArrayList())
                        // Falls back to the fixed text when the exception or its message is null.
                        ToastUtils.show(getApplication(), exception?.message ?: "查询历史消息失败")
                    }
                })
    }

    fun loadLatestMessage(roomId: String) {
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(roomId,
                System.currentTimeMillis(), 1,
                QueryDirectionEnum.QUERY_OLD)
                .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                    override fun onSuccess(param: List<ChatRoomMessage>?) {
                        if (param != null && param.isNotEmpty()) {
                            // Only one message was requested, so the first element is the newest
                            // one before now.
                            val chatRoomMessage = param[0]
                            val type = chatRoomMessage.msgType.value
                            // Custom messages count in the history list but are ignored here.
                            if (type == MsgTypeEnum.text.value
                                    || type == MsgTypeEnum.audio.value
                            ) {
                                latestMessage.setValue(chatRoomMessage)
                            }
                        }
                    }

                    // Failure is silent and latestMessage keeps its old value.
                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {
                        ToastUtils.show(getApplication(), exception?.message ?: "查询历史消息失败")
                    }
                })
    }

    /**
     * A single object shared by all instances. It ignores the throwable and only posts the failure
     * event, the same one fetchRedPackage posts for null data.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(throwable: Throwable) {
            EventBus.getDefault().post(RedEnvelopeEvent(false))
        }
    }

    /**
     * Returns milliseconds. Text, audio and custom items read messageDate(), while RoomTipItem and
     * MsgNotificationModel expose the value directly. Any other object yields 0.
     */
    fun getMessageTime(objects: Any): Long {
        if (objects is TextMessageItem) {
            return objects.messageDate().time
        } else if (objects is AudioMessageItem) {
            return objects.messageDate().time
        } else if (objects is RoomTipItem) {
            return objects.messageTime()
        } else if (objects is MsgNotificationModel) {
            return objects.createTime
        } else if (objects is CustomMessageItem) {
            return objects.messageDate().time
        }
        return 0
    }
}
