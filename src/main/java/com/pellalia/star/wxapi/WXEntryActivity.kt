package com.pellalia.star.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pellalia.library.model.PayEvent
import com.pellalia.library.util.WeChatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * The screen WeChat opens with its reply, under the app's package as WeChat requires: a
 * successful sign-in is posted as its SendAuth.Resp (LoginActivity takes it), a paid order as a
 * PayEvent.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.getInstance()?.getWxApi()?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WeChatHelper.getInstance()?.getWxApi()?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(baseResp as SendAuth.Resp)
            }
            finish()
        } else if (baseResp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // the pay reply leaves this screen open, as the callback screen in the files does
            if (baseResp.errCode == 0) {
                EventBus.getDefault().post(PayEvent(baseResp.errCode))
            }
        } else {
            finish()
        }
    }
}
