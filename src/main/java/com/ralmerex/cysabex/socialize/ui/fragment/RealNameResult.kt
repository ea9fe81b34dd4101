package com.ralmerex.cysabex.socialize.ui.fragment

/** The answer to a real-name check: success, or the server's message. */
class RealNameResult(val success: Boolean, val msg: String)
