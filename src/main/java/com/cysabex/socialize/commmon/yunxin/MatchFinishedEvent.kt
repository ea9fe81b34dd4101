package com.cysabex.socialize.commmon.yunxin

/** Speed matching is over: the call screen leaves. */
class MatchFinishedEvent
