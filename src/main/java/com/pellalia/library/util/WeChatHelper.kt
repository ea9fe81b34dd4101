package com.pellalia.library.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat app's API: registers the app with WeChat and asks it for a sign-in code. The reply
 * comes back to the WeChat callback screen.
 */
class WeChatHelper private constructor() {

    private var wxApi: IWXAPI? = null

    fun register(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true).apply {
            registerApp(APP_ID)
        }
    }

    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        wxApi?.sendReq(req)
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"

        private var instance: WeChatHelper? = null

        @Synchronized
        fun getInstance(): WeChatHelper? {
            if (instance == null) {
                instance = WeChatHelper()
            }
            return instance
        }
    }
}
