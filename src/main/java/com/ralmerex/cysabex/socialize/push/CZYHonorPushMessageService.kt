/*
 * Push service for the Honor push channel of the NIM SDK. It logs each new token and passes
 * received messages on to the NIM base class.
 */
package com.ralmerex.cysabex.socialize.push

import com.hihonor.push.sdk.HonorPushDataMsg
import com.netease.nimlib.sdk.mixpush.HonorPushMessageService
import com.netease.yunxin.kit.alog.ALog

class CZYHonorPushMessageService : HonorPushMessageService() {
    override fun onNewToken(token: String?) {
        ALog.i(TAG, " onNewToken, token=$token")
    }

    override fun onMessageReceived(msg: HonorPushDataMsg?) {

        // The message is forwarded unchanged, so the base class does the actual handling.
        super.onMessageReceived(msg)
    }

    companion object {
        const val TAG = "CZYHonorPushMessageService"
    }


}
