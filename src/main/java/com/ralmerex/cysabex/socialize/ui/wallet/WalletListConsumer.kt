/*
 * Selects from a wallet list the wallet allowed for type: 1 for recharge, 2 for cash-out.
 */
package com.ralmerex.cysabex.socialize.ui.wallet

import com.cysabex.socialize.commmon.network.model.WalletModel

import io.reactivex.rxjava3.functions.Consumer

class WalletListConsumer(
	private val type: Int,
	private val viewModel: WalletViewModel
) : Consumer<ArrayList<WalletModel>> {

	override fun accept(it: ArrayList<WalletModel>) {
		// Each match overwrites wallet and bumps loadingCount, so the last match wins; no match
		// changes neither.
		for (model in it) {
			if (model.allowRecharge == true && type == 1) {
				viewModel.wallet.value = model
				viewModel.onLoaded()
			} else if (model.allowCashOut && type == 2) {
				viewModel.wallet.value = model
				viewModel.onLoaded()
			}
		}
	}

}
