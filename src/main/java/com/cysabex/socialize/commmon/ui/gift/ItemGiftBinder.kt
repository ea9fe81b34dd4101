/*
 * Binds one GiftModel into its grid cell and reports taps through onChecked.
 */
package com.cysabex.socialize.commmon.ui.gift

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.databinding.ItemGiftBinding
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.publicapi.GiftModel

/** One gift of the gift sheet: picture, name and price; a tap selects it (item.isChecked). */
class ItemGiftBinder(val onChecked: (GiftModel) -> Unit) : ViewBindingBinder<GiftModel, ItemGiftBinding>() {

    override fun binding(parent: ViewGroup): ItemGiftBinding =
        ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemGiftBinding>, item: GiftModel) {
        holder.binding.run {
            // Glide is scoped to the image view, so the load stops when the view is detached.
            Glide.with(giftImage).load(item.thumbnail).into(giftImage)
            giftName.text = item.title
            // The price is shown with the coin unit appended, for example 30 becomes "30金币".
            giftDes.text = "${item.price}金币"
            // The highlight follows isChecked, which GiftDialogFragment sets before refreshing the
            // adapters.
            container.setBackgroundColor(if (item.isChecked) Color.LTGRAY else Color.TRANSPARENT)
            // Uses the throttled onClick, so a second tap within 500 ms is ignored.
            container.onClick { onChecked(item) }
        }
    }
}
