package com.cysabex.socialize.commmon.yunxin

/** Asks the main screen for the next newbie task dialog (a newbie task was just finished). */
class ShowTaskDialogEvent
