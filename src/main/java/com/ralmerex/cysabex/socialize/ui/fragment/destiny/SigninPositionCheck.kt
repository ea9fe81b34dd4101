/*
 * Wraps a view holder as a zero-argument Boolean function that returns false only while the holder
 * sits at adapter position 0, so every other position answers true.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import com.ralmerex.cysabex.socialize.databinding.ItemSigninBinding
import com.ralmerex.cysabex.socialize.ui.fragment.SigninBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder

private class SigninPositionCheck(private val binder: SigninBinder, private val holder: ViewBindingViewHolder<ItemSigninBinding>)
    : () -> Boolean {
    override fun invoke(): Boolean {
        return holder.adapterPosition != 0
    }
}
