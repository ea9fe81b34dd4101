package com.cysabex.socialize.commmon.yunxin

/** Posted when the IM status turns to logged in. */
class LoginEventSuccess
