package com.cysabex.socialize.commmon.yunxin

/** Posted when the IM is logged in, and on each received message batch. */
class LoginSuccessEvent
