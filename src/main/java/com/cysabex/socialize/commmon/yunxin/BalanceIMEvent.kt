package com.cysabex.socialize.commmon.yunxin

/** The balance is too low for the call (type 1: a call); the low-balance sheet answers it. */
class BalanceIMEvent(val type: Int)
