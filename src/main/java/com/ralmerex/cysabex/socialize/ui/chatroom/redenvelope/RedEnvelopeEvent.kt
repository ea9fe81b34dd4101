package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

/** Whether a red envelope period is running or coming (true) or there is none (false). */
class RedEnvelopeEvent(val show: Boolean)
