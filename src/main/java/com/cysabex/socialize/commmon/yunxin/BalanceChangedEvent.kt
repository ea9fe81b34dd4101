package com.cysabex.socialize.commmon.yunxin

/** The payer asks to recharge during a call. */
class BalanceChangedEvent
