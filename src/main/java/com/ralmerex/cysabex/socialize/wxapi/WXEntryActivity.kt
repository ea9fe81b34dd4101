/*
 * Receives results that WeChat sends back through the OpenSDK, relays them over EventBus and then
 * closes. Both onCreate and onNewIntent pass the incoming intent to the shared API from
 * WeChatHelper, which calls back onReq or onResp. A successful login posts the SendAuth response.
 * A pay result posts a DLPay built from the error code and text, plus a PayEvent when it succeeds.
 */
package com.ralmerex.cysabex.socialize.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.utils.DLPay
import com.ralmerex.cysabex.socialize.utils.PayEvent
import com.ralmerex.cysabex.socialize.utils.WeChatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from the helper or from handling the intent is printed and swallowed.
        try {
            val intent = intent
            val helper = WeChatHelper.getInstance()
            val wxApi = helper?.getWxApi()
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the latest delivery when this activity instance is
        // reused.
        setIntent(intent)
        val helper = WeChatHelper.getInstance()
        val wxApi = helper?.getWxApi()
        wxApi?.handleIntent(intent, this)
    }

    /**
     * Requests that come from WeChat are not processed, and the activity just closes.
     */
    override fun onReq(baseReq: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        //微信登录、支付回调
        if (baseResp == null) {
            finish()
        }
        val errCode: Int = baseResp!!.errCode
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            val authResp = baseResp as SendAuth.Resp
            // Only a successful login is posted, so cancelled or denied logins close without any
            // event.
            if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(authResp)
            }
            finish()
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付
            if (baseResp.errCode == 0) {
                // Error code 0 means success, so PayEvent fires only on success, while the DLPay
                // below is posted for each pay result, including failures and cancels.
                EventBus.getDefault().post(PayEvent(baseResp.errCode))
            }
            EventBus.getDefault().post(DLPay.fromWx(baseResp.errCode, baseResp.errStr))
            finish()
        } else {
            finish()
        }
    }
}
