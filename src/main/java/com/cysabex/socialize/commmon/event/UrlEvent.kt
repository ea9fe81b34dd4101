package com.cysabex.socialize.commmon.event

/** A link tapped in a message. */
class UrlEvent(val url: String)
