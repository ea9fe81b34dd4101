/*
 * Renders intimacy level rows. Each row is marked as reached or not by comparing the fixed
 * myIntimate value with that level's threshold value.
 */
package com.netease.yunxin.kit.chatkit.ui.funs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ItemIntimacyLevelBinding
import com.cysabex.socialize.commmon.base.ViewBindingBaseAdapter
import com.cysabex.socialize.commmon.base.ViewBindingHolder
import com.cysabex.socialize.commmon.publicapi.IntimateLevelDesModel
import com.cysabex.socialize.commmon.util.isEmptyText

class IntimateAdapter(val ctx: Context, val myIntimate: Int) :
  ViewBindingBaseAdapter<IntimateLevelDesModel, ItemIntimacyLevelBinding>() {
  override fun onBindViewHolder(
    holder: ViewBindingHolder<ItemIntimacyLevelBinding>,
    position: Int,
    binding: ItemIntimacyLevelBinding,
    item: IntimateLevelDesModel
  ) {
    holder.binding.apply {
      // Equality counts as reached. With myIntimate 100, a level valued 100 gets the first
      // background and one valued 150 gets the second.
      if (myIntimate >= item.value) {
        levleBg.setImageResource(R.drawable.ic_intimay_levle_bg)
      } else {
        levleBg.setImageResource(R.drawable.ic_intimay_levle_bg2)
      }
      levleText.text = "Lv.${item.level}"
      intimacyText.text = "${item.value}"
      // A remark that isEmptyText flags is shown as an empty string.
      intimacyOther.text = if (item.remark.isEmptyText()) "" else item.remark
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewBindingHolder<ItemIntimacyLevelBinding> {
    // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
    return ViewBindingHolder(ItemIntimacyLevelBinding.inflate(LayoutInflater.from(parent.context),
      parent, false))
  }

}
