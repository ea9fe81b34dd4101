package com.cysabex.socialize.commmon.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * A MultiType binder whose view holder carries the item's ViewBinding; subclasses inflate it in
 * binding(parent).
 */
abstract class ViewBindingBinder<T, VB : ViewBinding> : ItemViewBinder<T, ViewBindingViewHolder<VB>>() {

    abstract fun binding(parent: ViewGroup): VB

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBindingViewHolder<VB> =
        ViewBindingViewHolder(binding(parent))

    /** The holder's position in the adapter at the time of the call. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
