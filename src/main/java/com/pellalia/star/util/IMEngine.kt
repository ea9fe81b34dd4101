package com.pellalia.star.util

import android.os.Bundle
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * The IM session over Tencent IM: signs the user in with the signature the server issued
 * (im/config), signs out, and opens the one-to-one chat with a user.
 */
class IMEngine private constructor() {

    companion object {
        val instance: IMEngine by lazy { IMEngine() }

        private const val SDK_APP_ID = 0
    }

    fun login(userSig: String, callback: TUICallback?) {
        val userId = AppPreferences.user?.id?.toString() ?: ""
        TUILogin.login(TUILogin.getAppContext(), SDK_APP_ID, userId, userSig, callback)
    }

    fun logout() {
        TUILogin.logout(null)
    }

    fun startChatById(userId: Int, chatName: String) {
        val param = Bundle()
        param.putString("chatId", userId.toString())
        param.putString("chatName", chatName)
        TUICore.startActivity("TUIC2CChatActivity", param)
    }

    /** Says hello through the server (type names the place it comes from), then opens the chat. */
    fun sayHelloOrChat(userId: Int, chatName: String, type: Int) {
        HttpUtils.sayHello(userId, type) {
            startChatById(userId, chatName)
        }
    }
}
