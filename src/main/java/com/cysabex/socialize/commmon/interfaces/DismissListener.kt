/*
 * Callback for a single event, fired when something is dismissed.
 */
package com.cysabex.socialize.commmon.interfaces

interface DismissListener {
    fun onDismiss()
}
