package com.ralmerex.cysabex.socialize.ui.register

/** A register request's outcome, with the server's message on failure. */
data class UiState(val success: Boolean, val msg: String)
