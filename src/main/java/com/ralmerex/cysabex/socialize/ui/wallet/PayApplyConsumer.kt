/*
 * Delivers a pay-apply result to WalletViewModel in one of two shapes, chosen by type.
 */
package com.ralmerex.cysabex.socialize.ui.wallet

import com.ralmerex.cysabex.socialize.network.model.PayApplyUrlModel
import com.ralmerex.cysabex.socialize.network.model.pay.PayWxPaymentModel
import com.cysabex.socialize.commmon.util.JsonUtil

import io.reactivex.rxjava3.functions.Consumer

class PayApplyConsumer(
	private val type: Int,
	private val viewModel: WalletViewModel
) : Consumer<PayApplyUrlModel> {

	override fun accept(it: PayApplyUrlModel) {
		if (type == 1) {
			viewModel.payApply.value = it
		} else {
			val addPayWxModel = JsonUtil.fromJson(it.displayContent, PayWxPaymentModel::class.java)
			// verifyRecharge reads rechargeNo from payWxPayment, so it is copied here; a null
			// parse posts null.
			addPayWxModel?.rechargeNo = it.rechargeNo
			viewModel.payWxPayment.value = addPayWxModel
		}
	}

}
