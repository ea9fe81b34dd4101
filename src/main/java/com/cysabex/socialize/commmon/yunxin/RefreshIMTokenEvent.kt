package com.cysabex.socialize.commmon.yunxin

/** The IM token is missing or rejected: fetch a new IM config. */
class RefreshIMTokenEvent
