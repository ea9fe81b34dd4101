package com.cysabex.socialize.commmon.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * VB : Adapter 需要的ViewBinding类型.
 * binding : VB 实例对象
 * root : Adapter 的使用根布局.
 */
class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
