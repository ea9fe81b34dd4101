/*
 * Holder that wraps a ViewBinding and uses its root as the item view.
 */
package com.cysabex.socialize.commmon.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewBindingHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(
    binding.root
)
