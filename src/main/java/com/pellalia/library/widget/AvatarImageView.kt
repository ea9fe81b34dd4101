package com.pellalia.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.pellalia.library.databinding.AvatarImageViewBinding
import com.pellalia.library.util.ImageLoadUtil

/**
 * A user's avatar: the picture with rounded corners, the avatar frame (an SVGA animation) over it
 * and the VIP badge.
 */
class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AvatarImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** A round picture, whatever radius setAvatar is given. */
    var isAvatarImageCircle = false

    /** [radius] in dp; an empty [frame] shows no frame. */
    fun setAvatar(url: String?, sex: String?, frame: String?, radius: Float, vip: Boolean?) {
        binding.ivAvatarImage.setCornerRadius(if (isAvatarImageCircle) Int.MAX_VALUE / 2 else SizeUtils.dp2px(radius))
        ImageLoadUtil.loadImageSimple(context, url, binding.ivAvatarImage)
        if (frame.isNullOrEmpty()) {
            binding.ivSkinImage.visibility = View.GONE
        } else {
            binding.ivSkinImage.visibility = View.VISIBLE
            binding.ivSkinImage.setSource(frame)
        }
        binding.ivVip.visibility = if (vip == true) View.VISIBLE else View.GONE
    }

    /** The picture and the VIP badge, without a frame. */
    fun loadAvatar(url: String?, sex: String?, vip: Boolean?) = setAvatar(url, sex, "", 0f, vip)
}
