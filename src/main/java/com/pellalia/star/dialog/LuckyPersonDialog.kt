/*
 * Centered popup, 85% of app width, that summarises one bubble and lists the people who received
 * it. bubbleInfo and bubbleInfos must be set before creation, since onCreate reads both once. The
 * header fills only when bubbleInfo is non-null, while the list is always set up from bubbleInfos.
 * Close is the only wired action and just dismisses.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogLuckyPersonBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LuckyPersonDialog(context: Context) : CenterPopupView(context) {

    var bubbleInfo: BubbleInfo? = null

    /**
     * Its size is the received count in the header, and its rows are passed to LuckyPersonAdapter.
     */
    var bubbleInfos: List<BubbleInfo>? = null

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_person
    }

    override fun onCreate() {
        super.onCreate()
        DialogLuckyPersonBinding.bind(popupImplView).apply {
            bubbleInfo?.let {
                // Unlike the adapter's rows, the header avatar is loaded through
                // ImageLoadUtil.loadImageSimple rather than loadAvatar.
                ImageLoadUtil.loadImageSimple(context, it.avatar, ivAvatar)
                tvNickName.text = it.nickname
                tvAge.setText(it.age)
                tvAge.H(
                    if (it.sex == 1)
                        R.drawable.ic_man_white
                    else
                        R.drawable.ic_woman_white
                )
                tvAge.M(
                    ColorUtils.getColor(
                        if (it.sex == 1)
                            R.color.color_4DB4FF
                        else
                            R.color.color_FF426C
                    )
                )
                // When StringUtils.isEmpty(remark) holds, tvRemark keeps whatever text the layout gives it.
                if (!StringUtils.isEmpty(it.remark)) {
                    tvRemark.text = it.remark
                }
                // Builds "已领取", then the count, then "个"; only the count takes the red color,
                // because SpanUtils styles the span appended just before it. With 3 receivers and
                // a maxOpenCount of 10, the middle part reads "3/10".
                tvReceiveCount.setText(
                    SpanUtils().append("已领取")
                        .append("${bubbleInfos?.size}/${it.maxOpenCount}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_F86252))
                        .append("个")
                        .create()
                )
            }
            // setList gets bubbleInfos as it is, so the rows follow that list's order.
            listLuckyPerson.adapter = LuckyPersonAdapter().apply {
                setList(bubbleInfos)
            }
            listLuckyPerson.layoutManager = LinearLayoutManager(listLuckyPerson.context)
            // A vertical divider is added between rows, with its size given by SizeUtils.dp2px(1f).
            listLuckyPerson.addItemDecoration(
                RecycleViewDivider(
                    listLuckyPerson.context, LinearLayoutManager.VERTICAL,
                    SizeUtils.dp2px(1f)
                )
            )
            btnClose.setOnClickListener { v -> onCloseClick(v) }
        }
    }

    fun onCloseClick(view: View) {
        dismiss()
    }
}
