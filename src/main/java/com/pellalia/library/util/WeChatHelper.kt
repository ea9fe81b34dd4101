package com.pellalia.library.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.pellalia.library.model.WeChatPayInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat app's API: registers the app with WeChat, asks it for a sign-in code, pays an order
 * and shares a web page. Replies come back to the WeChat callback screen (wxapi.WXEntryActivity).
 * Without the WeChat app nothing is sent and the user is told so.
 */
class WeChatHelper private constructor() {

    private var wxApi: IWXAPI? = null

    private lateinit var context: Context

    fun register(context: Context) {
        this.context = context.applicationContext
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true).apply {
            registerApp(APP_ID)
        }
    }

    fun getWxApi(): IWXAPI? = wxApi

    fun login() {
        if (!installed()) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        wxApi?.sendReq(req)
    }

    /** Pays the order the server prepared: [displayContent] holds its WeChatPayInfo as JSON. */
    fun pay(displayContent: String) {
        if (!installed()) return
        val info = GsonUtils.fromJson(displayContent, WeChatPayInfo::class.java)
        val req = PayReq()
        req.appId = info.appid
        req.partnerId = info.partnerId
        req.prepayId = info.prepayId
        req.packageValue = info.packageValue
        req.nonceStr = info.noncestr
        req.timeStamp = info.timestamp
        req.sign = info.sign
        wxApi?.sendReq(req)
    }

    /** Shares a web page to a chat (type 1) or to the moments (type 2), with the picture at [thumbUrl]. */
    fun shareWebpage(url: String, title: String, description: String, thumbUrl: String, type: Int) {
        if (!installed()) return
        Thread {
            val message = WXMediaMessage(WXWebpageObject(url))
            message.title = title
            message.description = description
            try {
                val thumb = Glide.with(context).asBitmap().load(thumbUrl).submit(THUMB_SIZE, THUMB_SIZE).get()
                message.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 80)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val req = SendMessageToWX.Req()
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = message
            req.scene = if (type == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            wxApi?.sendReq(req)
        }.start()
    }

    private fun installed(): Boolean {
        if (wxApi?.isWXAppInstalled == true) return true
        ToastUtils.showShort("未安装微信!")
        return false
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"

        private const val THUMB_SIZE = 150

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
