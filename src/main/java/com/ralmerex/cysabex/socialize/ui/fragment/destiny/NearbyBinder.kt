/*
 * Fills one nearby-user row from an OtherUserInfoModel: the avatar, the name, a summary line, an
 * optional motto, a certification badge and an online dot. Taps are passed to a
 * NearbyActionListener that the owner supplies through setListener. Until then the listener is
 * null, so taps do nothing.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemNearbyBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.ui.listener.NearbyActionListener
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.invisibleIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.yunxin.FriendChecker

class NearbyBinder : ViewBindingBinder<OtherUserInfoModel, ItemNearbyBinding>() {
    private var listener: NearbyActionListener? = null
    override fun binding(parent: ViewGroup): ItemNearbyBinding {
        // Inflated with attachToRoot false, so the list adds the row to parent rather than this
        // call.
        return ItemNearbyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemNearbyBinding>,
        item: OtherUserInfoModel
    ) {
        val binding = holder.binding

        GlideUtil.loadRoundedImage(
            item.avatar,
            item.gender,
            binding.smoothHead
        )
        binding.name.text = item.nickname
        // Distance, age and height are joined directly, with no separator between them.
        binding.simpleInfo.text = "${item.getDistance()}${item.age}${item.height}"
        // The motto view is removed from the layout when the motto attribute is empty. Otherwise
        // its text is set just below, with a null motto shown as an empty string.
        binding.simpleDes.goneIf {
            StringUtils2.isEmpty(item.getAttrs(EditAttributeEnum.MOTO.attributeKey))
        }
        val motoAttr = item.getAttrs(EditAttributeEnum.MOTO.attributeKey)

        binding.simpleDes.text = motoAttr ?: ""
        binding.isReal.setImageResource(
            if (item.certified) R.drawable.shimingzhilogo
            else R.drawable.weishimingzhilogo
        )
        binding.sayhello.onClick {
            listener?.onSayHello(item)
        }
        binding.smoothHead.onClick {
            // Only the user id is passed on, unlike say-hello, which receives the whole item.
            listener?.onAvatarClick(item.id)
        }
        // Invisible rather than gone, so the dot keeps its place in the layout for offline users.
        binding.onLine.invisibleIf { !FriendChecker.isOnline(item.id) }
        // Only the row at position 0 hides its top divider line.
        binding.topLineView.invisibleIf { getPosition(holder) == 0 }
    }

    fun setListener(listener: NearbyActionListener) {
        this.listener = listener
    }

}
