package com.cysabex.socialize.commmon.yunxin

/** The balance ran short for what the user tried to pay for. */
class BalanceEvent
