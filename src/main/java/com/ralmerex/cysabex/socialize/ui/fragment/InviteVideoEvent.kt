package com.ralmerex.cysabex.socialize.ui.fragment

/** Asks the Make friends page to offer a video invite to a random online user. */
class InviteVideoEvent(val show: Boolean)
