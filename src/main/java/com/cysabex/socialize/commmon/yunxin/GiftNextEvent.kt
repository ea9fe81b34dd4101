package com.cysabex.socialize.commmon.yunxin

/** The gift bubble's button: give a gift back. */
class GiftNextEvent
