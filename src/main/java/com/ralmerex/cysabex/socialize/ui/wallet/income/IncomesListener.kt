package com.ralmerex.cysabex.socialize.ui.wallet.income

import com.ralmerex.cysabex.socialize.network.model.IncomesModel

/** Told which income row's button was clicked. */
interface IncomesListener {
    fun onClick(item: IncomesModel)
}
