package com.cysabex.socialize.commmon.yunxin

import com.cysabex.socialize.commmon.model.TaskDialogModel

/** A task dialog the server pushed through the IM (custom type 1210). */
class TaskDialogEvent(val model: TaskDialogModel)
