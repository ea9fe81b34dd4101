/*
 * Binds one tag in the edit page's tag row: it inflates a row per tag and shows only the tag's
 * name, with no click handling of its own.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.ralmerex.cysabex.socialize.databinding.ItemEditTagDesBinding

/** One of the user's tags in the edit page's tag row. */
class TagBinder : ViewBindingBinder<TagGroupModel.TagModel, ItemEditTagDesBinding>() {
    override fun binding(parent: ViewGroup): ItemEditTagDesBinding =
        ItemEditTagDesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemEditTagDesBinding>, item: TagGroupModel.TagModel) {
        // rootLayout is itself the text view, so the name is set on the row's root.
        holder.binding.rootLayout.text = item.name
    }
}
