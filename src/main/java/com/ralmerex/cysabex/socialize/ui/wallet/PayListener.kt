package com.ralmerex.cysabex.socialize.ui.wallet

/** Told the pay way (1 Alipay, 2 WeChat Pay) and the recharge package chosen in PayDialogFragment. */
interface PayListener {
    fun onPaySelected(payType: Int, rechargeId: String)
}
