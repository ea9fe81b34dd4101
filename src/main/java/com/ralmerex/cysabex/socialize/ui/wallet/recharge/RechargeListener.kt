package com.ralmerex.cysabex.socialize.ui.wallet.recharge

import com.ralmerex.cysabex.socialize.network.model.RechargeModel

/** Told which recharge row was clicked. */
interface RechargeListener {
    fun onClick(item: RechargeModel)
}
