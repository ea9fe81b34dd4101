/*
 * Screen states: loading on or off, an error message, or the main content.
 */
package com.pellalia.library.base

sealed class ViewState {
    data class Loading(var isShow: Boolean) : ViewState()
    data class Error(val msg: String) : ViewState()
    data object ShowMainView : ViewState()
}
