/*
 * Binds CharmUpgradationModel items in a MultiTypeAdapter list. binding inflates one
 * ItemCharmUpgradationBinding row per view holder without attaching it to the parent.
 * onBindViewHolder fills the row's image, text and des from the item's resId, title and des.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.ralmerex.cysabex.socialize.databinding.ItemCharmUpgradationBinding

/** One way to raise the charm level: its picture, name and explanation. */
class CharmUpgradationDataBinder : ViewBindingBinder<CharmUpgradationModel, ItemCharmUpgradationBinding>() {
    override fun binding(parent: ViewGroup): ItemCharmUpgradationBinding =
        ItemCharmUpgradationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemCharmUpgradationBinding>, item: CharmUpgradationModel) {
        holder.binding.image.setImageResource(item.resId)
        holder.binding.text.text = item.title
        holder.binding.des.text = item.des
    }
}
