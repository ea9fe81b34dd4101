/*
 * Push service that receives token, message and send events from the Huawei push channel used by
 * the NIM mixed-push SDK. Every callback only writes a log line through ALog and does nothing
 * else.
 */
package com.ralmerex.cysabex.socialize.push

import com.huawei.hms.push.RemoteMessage
import com.netease.nimlib.sdk.mixpush.HWPushMessageService
import com.netease.yunxin.kit.alog.ALog

class CZYHWPushMessageService : HWPushMessageService() {
    override fun onNewToken(token: String) {
        ALog.i(TAG, " onNewToken, token=$token")
    }

    override fun onDeletedMessages() {
        ALog.i(TAG, " onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        ALog.i(TAG, " onMessageReceived")
    }

    override fun onMessageSent(msgId: String) {
        ALog.i(TAG, " onMessageSent")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        // The failed message id and the exception are both logged at error level.
        ALog.e(TAG, " onSendError, $msgId", exception)
    }

    companion object {
        const val TAG = "CZYHWPushMessageService"
    }
}
