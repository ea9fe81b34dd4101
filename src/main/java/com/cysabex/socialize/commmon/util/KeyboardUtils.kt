/*
 * Hides the soft keyboard for the window that the given view is attached to, and does nothing when
 * no input method service is returned.
 */
package com.cysabex.socialize.commmon.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard. */
object KeyboardUtils {
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
