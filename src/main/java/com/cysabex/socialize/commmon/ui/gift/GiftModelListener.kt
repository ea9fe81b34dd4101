package com.cysabex.socialize.commmon.ui.gift

import com.cysabex.socialize.commmon.ui.listener.OnGiftSelectListener

/** The name some callers give OnGiftSelectListener. */
typealias GiftModelListener = OnGiftSelectListener
