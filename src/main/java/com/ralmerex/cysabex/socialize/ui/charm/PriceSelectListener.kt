package com.ralmerex.cysabex.socialize.ui.charm

import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel

/** Told the price chosen in SetPriceDialogFragment for that kind (BusinessTypeEnum type). */
interface PriceSelectListener {
    fun onPriceSelected(model: PriceConfigModel?, bizType: Int)
}
