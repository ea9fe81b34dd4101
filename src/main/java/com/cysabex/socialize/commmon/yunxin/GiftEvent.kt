package com.cysabex.socialize.commmon.yunxin

/** A gift arrived: its SVGA animation URL and the GiftGiveEnum ordinal of where it was given. */
class GiftEvent(val gift: String, val type: Int)
