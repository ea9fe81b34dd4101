package com.cysabex.socialize.commmon.event

/**
 * Posted when the server turns a request away because the session has expired.
 */
class LoginExpiredEvent
