package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

/** The amount this user grabbed from the room's red envelope (0: too slow). */
class RobRedPackageEvent(val amount: Int)
