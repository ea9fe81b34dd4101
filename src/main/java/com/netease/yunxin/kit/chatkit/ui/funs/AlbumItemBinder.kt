/*
 * Binds each image URL string in a multi-type list to an inflated user-card image row. The URL and
 * the row's smoothHead view are passed to GlideUtil to load the image.
 */
package com.netease.yunxin.kit.chatkit.ui.funs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.yunxin.kit.chatkit.ui.databinding.CzyCustomItemUsercardImageBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.glide.GlideUtil

class AlbumItemBinder : ViewBindingBinder<String, CzyCustomItemUsercardImageBinding>() {
  override fun binding(parent: ViewGroup): CzyCustomItemUsercardImageBinding {
    // Inflates without attaching to the parent, because the RecyclerView attaches the row itself.
    return CzyCustomItemUsercardImageBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
  }

  override fun onBindViewHolder(
    holder: ViewBindingViewHolder<CzyCustomItemUsercardImageBinding>,
    item: String,
  ) {
    val binding = holder.binding
    binding.apply {
      GlideUtil.loadImage(item, smoothHead)
    }
  }
}
