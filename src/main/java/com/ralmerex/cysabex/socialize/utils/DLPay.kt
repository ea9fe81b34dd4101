package com.ralmerex.cysabex.socialize.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.ralmerex.cysabex.socialize.network.model.pay.PayWxPaymentModel
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus

/**
 * A payment's outcome, posted on EventBus. alipay and wxPay hand an order to the pay apps; the
 * Alipay result comes back here, WeChat's through wxapi.WXEntryActivity.
 */
class DLPay(val payResult: PayResult, val message: String = "") {

    enum class PayResult { PAY_SUCCESS, PAY_FAILURE, PAY_CANCEL }

    companion object {
        /** orderInfo: the signed order string of the pay apply. Runs the SDK off the main thread. */
        fun alipay(activity: Activity, orderInfo: String) {
            Thread {
                val result = PayTask(activity).payV2(orderInfo, true)
                EventBus.getDefault().post(
                    when (result["resultStatus"]) {
                        "9000" -> DLPay(PayResult.PAY_SUCCESS)
                        "6001" -> DLPay(PayResult.PAY_CANCEL)
                        else -> DLPay(PayResult.PAY_FAILURE, result["memo"] ?: "支付失败")
                    }
                )
            }.start()
        }

        fun wxPay(model: PayWxPaymentModel) {
            val api = WeChatHelper.getInstance().getWxApi()
            if (!api.isWXAppInstalled) {
                EventBus.getDefault().post(DLPay(PayResult.PAY_FAILURE, "未安装微信"))
                return
            }
            api.sendReq(PayReq().apply {
                appId = model.appid
                partnerId = model.partnerId
                prepayId = model.prepayId
                packageValue = model.packageValue
                nonceStr = model.noncestr
                timeStamp = model.timestamp
                sign = model.sign
            })
        }

        /** WeChat's pay reply: 0 paid, -2 cancelled, else failed. */
        fun fromWx(errCode: Int, errStr: String?): DLPay = when (errCode) {
            0 -> DLPay(PayResult.PAY_SUCCESS)
            -2 -> DLPay(PayResult.PAY_CANCEL)
            else -> DLPay(PayResult.PAY_FAILURE, errStr ?: "支付失败")
        }
    }
}
