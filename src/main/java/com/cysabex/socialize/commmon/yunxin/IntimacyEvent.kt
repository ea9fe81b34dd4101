package com.cysabex.socialize.commmon.yunxin

/** The intimacy value of a session changed. */
class IntimacyEvent(val data: String, val sessionId: String)
