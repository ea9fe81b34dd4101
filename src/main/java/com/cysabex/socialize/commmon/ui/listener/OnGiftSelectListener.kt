package com.cysabex.socialize.commmon.ui.listener

import com.cysabex.socialize.commmon.publicapi.GiftModel

/** Told which gift the user chose to give in GiftDialogFragment. */
fun interface OnGiftSelectListener {
    fun onGiftModel(giftModel: GiftModel)
}
