package com.cysabex.socialize.commmon.yunxin

/** A speed-dating call has been answered. */
class CallSpeedStartEvent
