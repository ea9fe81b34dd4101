package com.cysabex.socialize.commmon.yunxin

/** Asks the open chat to show its gift sheet. */
class ShowGiftEvent
