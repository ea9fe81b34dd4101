/*
 * Binds UserDynamic items to item_user_info_picture rows, where each row only loads the image at
 * the item's url into its ivPicture view.
 */
package com.pellalia.star.activity

import android.widget.ImageView
import com.pellalia.library.model.UserDynamic
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserInfoPictureAdapter : BaseQuickAdapter<UserDynamic, BaseViewHolder>(R.layout.item_user_info_picture) {
    public override fun convert(holder: BaseViewHolder, item: UserDynamic) {
        ImageLoadUtil.loadImageSimple(context, item.url, holder.getView<ImageView>(R.id.ivPicture))
    }
}
