package com.cysabex.socialize.commmon.yunxin

/** A speed-dating call screen opened. */
class SpeedModeEvent
