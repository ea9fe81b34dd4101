/*
 * Shows a picked-up bottle's sender and message in a centered popup capped at 85% of app width.
 * bottleInfo and callBack must be set before the popup is created, because onCreate reads
 * bottleInfo once to fill the views. Chat hands that same object to callBack and then dismisses,
 * while discard only dismisses.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.library.model.BottleInfo
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogGetBottleBinding
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class GetBottleDialog(context: Context) : CenterPopupView(context) {

    var bottleInfo: BottleInfo? = null

    var callBack: ((BottleInfo?) -> Unit)? = null

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_bottle
    }

    override fun onCreate() {
        super.onCreate()
        DialogGetBottleBinding.bind(popupImplView).apply {
            bottleInfo?.let {
                ivAvatar.loadAvatar(it.avatar, it.sex.toString(), false)
                tvNickName.text = it.nickname
                tvAge.text = it.age.toString()
                tvAge.H(if (it.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
                tvAge.M(ColorUtils.getColor(if (it.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C))
                // With two or more area entries the second is shown, otherwise the first:
                // ["A","B"] shows "B" and ["A"] shows "A". A null or empty list shows the fixed
                // placeholder instead.
                tvLocation.text = it.area?.let { list ->
                    if (list.isNotEmpty()) {
                        if (list.size > 1) list[1] else list[0]
                    } else "未设置"
                } ?: "未设置"
                tvContent.text = it.content
                // Chat is wired only inside the null check, so with no bottleInfo only the discard
                // button responds.
                btnChat.setOnClickListener { v -> onChatClick(v) }
            }
            btnDiscard.setOnClickListener { v -> onDiscardClick(v) }
        }
    }

    fun onChatClick(view: View) {
        callBack?.invoke(bottleInfo)
        dismiss()
    }

    fun onDiscardClick(view: View) {
        dismiss()
    }
}
