/*
 * A centered popup with a spinning icon and a hint label that ends in three dots. onCreate reads
 * hintStr only once, so later changes to it show nothing; after creation, use showHint instead.
 * The rotation is loaded on the first show, started on each show and cancelled on dismiss.
 */
package com.pellalia.library.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.pellalia.library.R
import com.pellalia.library.databinding.DialogLoadingBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LoadingDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogLoadingBinding
    var hintStr: String = "加载中"
    private var rotateAnimation: Animation? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogLoadingBinding.bind(popupImplView)
        binding.tvHint.text = "${hintStr}...";

    }

    override fun onDismiss() {
        super.onDismiss()
        rotateAnimation?.run {
            cancel()
        }
    }

    override fun onShow() {
        super.onShow()
        if (null == rotateAnimation) {
            rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
            // A linear interpolator keeps the spin at a constant speed instead of easing at the
            // start and end of each turn.
            rotateAnimation?.interpolator = LinearInterpolator()
            binding.ivLoading.startAnimation(rotateAnimation)
        }
        binding.ivLoading.startAnimation(rotateAnimation)
    }

    /**
     * Works only after onCreate, where binding is assigned. It appends the same three dots as
     * onCreate.
     */
    fun showHint(hint: String) {
        binding.tvHint.text = "${hint}...";
    }

    override fun getMaxWidth(): Int {
        // The cap is 0.4 times XPopupUtils.getAppWidth(context), so 1080 gives 432.
        return (XPopupUtils.getAppWidth(context) * 0.4F).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }
}
