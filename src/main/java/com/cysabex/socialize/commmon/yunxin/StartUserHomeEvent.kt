package com.cysabex.socialize.commmon.yunxin

/** Asks for a user's profile page; userId is the user's id or IM account. */
class StartUserHomeEvent(val userId: String)
