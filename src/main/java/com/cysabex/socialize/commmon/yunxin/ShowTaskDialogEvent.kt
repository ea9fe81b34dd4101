package com.cysabex.socialize.commmon.yunxin

/** Asks for the task dialog after a task was completed. */
class ShowTaskDialogEvent
