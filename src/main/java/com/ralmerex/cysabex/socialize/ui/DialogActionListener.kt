package com.ralmerex.cysabex.socialize.ui

/**
 * The two answers of a consent dialog.
 */
interface DialogActionListener {
    fun exit()
    fun next()
}
