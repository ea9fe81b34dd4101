/*
 * Fills one row of a record list from a RecordsModel. It shows the user's avatar rounded according
 * to gender, the nickname, the formatted creation time, the coin amount, and a marker shown or
 * hidden by isGood.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.ItemRedenvelopeDoneBinding
import com.ralmerex.cysabex.socialize.network.model.RedPackageEndModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.timeStampFormat
import com.cysabex.socialize.commmon.util.toDateAndTime

class RPDoneBinder : ViewBindingBinder<RedPackageEndModel.RecordsModel, ItemRedenvelopeDoneBinding>() {

    override fun binding(parent: ViewGroup): ItemRedenvelopeDoneBinding {
        // attachToRoot is false; only the parent's layout params are used.
        return ItemRedenvelopeDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRedenvelopeDoneBinding>,
        item: RedPackageEndModel.RecordsModel
    ) {
        holder.binding.apply {
            // Gender is passed along with the avatar URL into the rounded-image loader.
            GlideUtil.loadRoundedImage(item.userInfo.avatar, item.userInfo.gender, userAvatar)
            userName.text = item.userInfo.nickname
            time.text = item.createTime.toDateAndTime(timeStampFormat)
            // The price is shown followed by the coin word, with no number formatting.
            userGold.text = "${(item.price)}金币"
            // Visibility is driven by isGood.
            userGood.visibleIf { item.isGood }
        }

    }

}
