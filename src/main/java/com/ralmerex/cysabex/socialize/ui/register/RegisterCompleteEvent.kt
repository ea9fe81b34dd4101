package com.ralmerex.cysabex.socialize.ui.register

/** A register page is done: the pager moves on from [page]. */
class RegisterCompleteEvent(val page: Int)
