/*
 * Fills one list row per dynamic message: avatar, nickname, an age badge styled by sex, a like or
 * comment status line, time, and an optional picture.
 */
package com.pellalia.star.activity

import android.widget.ImageView
import com.pellalia.library.model.DynamicMessageInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView

class DynamicMessageAdapter : BaseQuickAdapter<DynamicMessageInfo, BaseViewHolder>(R.layout.item_dynamic_message){
    override fun convert(holder: BaseViewHolder, item: DynamicMessageInfo) {
        //头像
        ImageLoadUtil.loadImageSimple(context,item.avatar,holder.getView<ImageView>(R.id.ivAvatar))
        //昵称
        holder.setText(R.id.tvNickName,item.nickname)

        //年龄
        val tvAge = holder.getView<SuperTextView>(R.id.tvAge)
        tvAge.setText(item.age.toString())
        // Only a sex value of exactly 1 picks the man icon; every other value, including 0, falls
        // to the woman icon.
        tvAge.H(if(item.sex ==1)R.drawable.ic_man_white else R.drawable.ic_woman_white)
        // The colour follows the same sex test as the icon, so the two always agree.
        tvAge.M(ColorUtils.getColor(if(item.sex==1)R.color.color_4DB4FF else R.color.color_FF426C))

        //状态
        holder.setText(R.id.tvStatus,if(item.newsType ==1) "赞了你的动态" else "评论动态："+item.content)

        //时间
        holder.setText(R.id.tvTime,item.createTimeStr)

        // A null or empty picture URL hides the picture view entirely.
        if (StringUtils.isEmpty(item.newsFeedUrl)) {
            holder.setGone(R.id.ivPicture, true)
        }else {
            // Recycled holders keep their old visibility, so the picture must be shown again
            // explicitly here.
            holder.setGone(R.id.ivPicture, false)
            ImageLoadUtil.loadImageSimple(context, item.newsFeedUrl,holder.getView<ImageView>(R.id.ivPicture))
        }
    }
}
