package com.ralmerex.cysabex.socialize.utils

import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat app's API, registered with the app id on first use. A log-in asks WeChat for a code;
 * the reply comes back to wxapi.WXEntryActivity. Without the WeChat app nothing is sent and the
 * user is told so.
 */
class WeChatHelper private constructor() {

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.requireInstance(), APP_ID, true).apply {
        registerApp(APP_ID)
    }

    fun getWxApi(): IWXAPI = wxApi

    fun login() {
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.show(BaseApplication.requireInstance(), "未安装微信!")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        wxApi.sendReq(req)
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"

        private var instance: WeChatHelper? = null

        @Synchronized
        fun getInstance(): WeChatHelper {
            if (instance == null) {
                instance = WeChatHelper()
            }
            return instance!!
        }
    }
}
