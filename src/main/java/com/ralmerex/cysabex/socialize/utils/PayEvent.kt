package com.ralmerex.cysabex.socialize.utils

/** A WeChat Pay result (its error code, 0 on success), posted by wxapi.WXEntryActivity. */
data class PayEvent(val payType: Int)
