/*
 * Supplies and renders examples of refused avatars for the register avatar page. HeadImageProvider
 * pairs one default picture for the gender with four reason captions, and HeadImageBinder shows
 * each HeadImage's picture and caption in an item layout.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemRegisterHeaderrorBinding

/** An example of an avatar that is refused, and why. */
class HeadImage(val image: Int, val text: String)

/**
 * Every example shares the same picture; only the caption differs.
 */
object HeadImageProvider {
    /** The refused examples for that gender (1 man, else woman). */
    fun getHeads(gender: Int): List<HeadImage> {
        val image = if (gender == 1) R.mipmap.ic_defalut_man else R.mipmap.ic_defalut_lady
        return listOf("非本人", "模糊", "遮挡", "合照").map { HeadImage(image, it) }
    }
}

class HeadImageBinder : ViewBindingBinder<HeadImage, ItemRegisterHeaderrorBinding>() {
    override fun binding(parent: ViewGroup): ItemRegisterHeaderrorBinding =
        ItemRegisterHeaderrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemRegisterHeaderrorBinding>, item: HeadImage) {
        // image is a drawable resource id, so it is set with setImageResource.
        holder.binding.errorHead.setImageResource(item.image)
        holder.binding.errorHeadText.text = item.text
    }
}
