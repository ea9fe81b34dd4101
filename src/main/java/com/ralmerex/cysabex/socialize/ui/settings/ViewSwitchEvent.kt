package com.ralmerex.cysabex.socialize.ui.settings

/** Posted when the personalised-recommendation switch changes: whether it is on. */
class ViewSwitchEvent(val open: Boolean)
