/*
 * Binds one other user's profile to a list row, filling in tags, online state, avatar, name, a
 * summary line, motto, a certification badge and a video invitation button. Rows are recycled, so
 * every bind clears the tag container first and sets each view's state in both directions. Clicks
 * on the invite button and on the avatar are forwarded, with the row's user id, to the single
 * listener set through setMakefriendListener; until one is set, those clicks do nothing.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemMakeTagBinding
import com.ralmerex.cysabex.socialize.databinding.ItemMakefriendsBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.yunxin.FriendChecker
import com.cysabex.socialize.commmon.yunxin.UserProvider

class MakefriendBinder : ViewBindingBinder<OtherUserInfoModel, ItemMakefriendsBinding>() {
    interface MakefriendListener {
        fun onInviteClick(id: String)
        fun onAvatarClick(id:String)
    }

    private var listener: MakefriendListener? = null

    fun setMakefriendListener(listener: MakefriendListener) {
        this.listener = listener
    }

    override fun binding(parent: ViewGroup): ItemMakefriendsBinding {
        return ItemMakefriendsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemMakefriendsBinding>,
        item: OtherUserInfoModel
    ) {
        val binding = holder.binding

        // Clearing first keeps tags from a previously bound user from piling up in a recycled row.
        binding.tagGroupView.removeAllViews()
        item.tags?.let { list ->
            val tagList = if (list.size > 3) list.subList(0, 3) else list
            for (tag in tagList) {
                val tagBinding = ItemMakeTagBinding.inflate(LayoutInflater.from(holder.itemView.context))
                tagBinding.textView.text = tag.name
                // Color.parseColor throws IllegalArgumentException if the tag's color string
                // cannot be parsed.
                tagBinding.textView.setTextColor(Color.parseColor(tag.color))
                (tagBinding.textView.layoutParams as LinearLayout.LayoutParams).apply {
                    // Right margin of 8 between tags; setMargins takes pixels, not dp.
                    setMargins(0, 0, 8, 0)
                }.also {
                    tagBinding.textView.layoutParams = it
                }
                binding.tagGroupView.addView(tagBinding.root)
            }
        }

        val id = item.id
        if (FriendChecker.isOnline(id)){
            binding.onLineLayout.visible()
        }else{
            binding.onLineLayout.gone()
        }

        GlideUtil.loadRoundedImage(
            item.avatar,
            item.gender,
            binding.smoothHead
        )

        binding.nameText.text = item.nickname
        // City, age and height are appended in that order with no separator between them.
        binding.simpleInfo.text =
            StringBuilder(item.city)
                .append(item.age)
                .append(item.height)
        // Hidden when the MOTO attribute is empty; the text is still set, to an empty string when
        // the attribute is null.
        binding.simpleDescription.goneIf {
            StringUtils2.isEmpty(
                item.getAttrs(
                    EditAttributeEnum.MOTO.attributeKey
                )
            )
        }.also {
            binding.simpleDescription.text =
                item.getAttrs(
                    EditAttributeEnum.MOTO.attributeKey
                )
                    ?: ""
        }


        binding.isRealImage.setImageResource(
            if (item.certified) R.mipmap.img_index_tb_person
            else R.mipmap.img_index_tb_person_false
        )

        //男性端邀请视频聊天
        if (UserProvider.getGender() == 1) {
            binding.inviteVideoChat.text = "与她视频"
        } else {
            binding.inviteVideoChat.text = "邀请视频"
        }

        // Handlers are replaced on each bind, so they capture the id of the item currently shown
        // in this row.
        binding.inviteVideoChat.onClick {
            listener?.onInviteClick(item.id)
        }

        binding.smoothHead.onClick {
            listener?.onAvatarClick(item.id)
        }

        // The top line is shown only on the adapter's first row.
        binding.topLineView.visibleIf {
            getPosition(holder)==0
        }
    }
}
