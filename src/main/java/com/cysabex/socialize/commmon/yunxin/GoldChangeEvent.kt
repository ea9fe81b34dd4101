package com.cysabex.socialize.commmon.yunxin

/** The gold balance changed to this value. */
class GoldChangeEvent(val balance: Double)
