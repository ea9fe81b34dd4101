/*
 * Draws a UserSettingsResult onto UserInfoActivity's views and serves as the collector for profile
 * state. Only the Success case does anything, and other results leave the screen unchanged.
 * Besides setting text and visibility, it writes activity fields that other activity code reads:
 * inBlackList, imAccount, remark, copyContent, isSameGender and isFollowing. Each Success rebinds
 * the whole screen, so lists such as tag views and copyContent are cleared before they are
 * refilled. The last step asks userViewModel to load the user's dynamics, so that request is made
 * only after a successful profile bind.
 */
package com.pellalia.star.activity

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import ext.gone
import ext.setVisible
import kotlinx.coroutines.flow.FlowCollector
import app.state.BlockRequest
import app.state.UserSettingsResult

class UserInfoBinder(private val activity: UserInfoActivity) : FlowCollector<UserSettingsResult> {
    override suspend fun emit(value: UserSettingsResult) {
        bindUserInfo(value)
    }

    private fun bindUserInfo(uiState: UserSettingsResult) {
        if (uiState is UserSettingsResult.Success) {
            val userInfo = uiState.userInfo
            // A null album list is replaced with an empty one, so size and isNotEmpty can be used
            // below; null albums show the counter "1/0".
            var albums = userInfo.albums
            if (albums == null) {
                albums = ArrayList()
            }
            // The counter always starts at "1/N" for a fresh bind, even when N is 0.
            activity.binding.tvBanner.text = "1/${albums.size}"
            with(activity.binding.banner) {
                // Banner data, image loader and listeners are set only when there is at least one
                // image. With an empty list, whatever the banner already held stays in place.
                if (albums.isNotEmpty()) {
                    this.setBannerData(albums.map { PosterBannerItem(it) })
                    // The loader ignores item and reads albums[position] directly. This works
                    // because the banner data was built by mapping albums in the same order.
                    this.loadImage { banner, item, view, position ->
                        ImageLoadUtil.loadBitmap(
                            activity.applicationContext, albums[position], view as ImageView
                        )
                    }
                    this.setOnItemClickListener { banner, item, view, position ->
                        val list = ArrayList<String>()
                        for (url in albums) {
                            list.add(url)
                        }
                        RouteNavigator.instance.openPreview(activity, position, list)
                    }
                    this.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Page callbacks can arrive after the activity is gone, so the counter
                            // is only updated while it is alive. For example, selecting position 2
                            // of 5 images shows "3/5".
                            if (!activity.isDestroyed) {
                                activity.binding.tvBanner.text =
                                    "${position + 1}/${albums.size}"
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    })
                }
            }
            activity.inBlackList = userInfo.inBlackList
            // When StringUtils.isEmpty holds for originNickname, nickname alone is the IM account and label.
            // Otherwise originNickname becomes the IM account, the label shows both names, and
            // nickname is stored as the remark.
            if (StringUtils.isEmpty(userInfo.originNickname)) {
                activity.imAccount = userInfo.nickname
                activity.binding.tvNickName.text = userInfo.nickname
            } else {
                activity.imAccount = userInfo.originNickname
                // In SpanUtils, the font size and color apply to the most recent append. Only the
                // parenthesised original name is drawn at 13sp in grey, after the plain nickname.
                activity.binding.tvNickName.text = SpanUtils()
                    .append(userInfo.nickname)
                    .append("(${userInfo.originNickname})")
                    .setFontSize(SizeUtils.sp2px(13f))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_888888))
                    .create()
                activity.remark = userInfo.nickname
            }
            // The level icon and text are hidden on every bind, whatever the user data holds.
            activity.binding.ivLevel.gone()
            activity.binding.tvLevel.gone()
            // copyContent is cleared first so repeated emissions don't concatenate several IDs.
            activity.copyContent.clear()
            activity.copyContent.append(userInfo.magicNo)
            activity.binding.tvUserId.text = "ID: ${userInfo.magicNo}"
            activity.binding.tvAge.setText(userInfo.age)
            activity.binding.tvAged.text = "· ${userInfo.age}岁"
            // sex == 1 selects the man icon and blue color; any other value, including unknown
            // ones, selects the woman resources.
            activity.binding.tvAge.H(if (userInfo.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            activity.binding.tvAge.M(ColorUtils.getColor(if (userInfo.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C))
            activity.binding.ivAuthenticate.visibility = if (userInfo.inPerson) View.VISIBLE else View.GONE
            // Each detail row follows the same pattern: a label, an 18dp gap, then the value.
            // Because the color is set after the value is appended, only the value gets
            // color_333333.
            activity.binding.tvUserAge.text = SpanUtils()
                .append("年龄")
                .appendSpace(SizeUtils.dp2px(18f))
                .append("${userInfo.age}岁")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity. binding.tvArea.text = SpanUtils()
                .append("城市")
                .appendSpace(SizeUtils.dp2px(18f))
                .append(userInfo.areaText)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity.binding.tvHometown.text = SpanUtils()
                .append("家乡")
                .appendSpace(SizeUtils.dp2px(18f))
                .append(userInfo.hometownText)
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity.binding.tvOccupation.text = SpanUtils()
                .append("职业")
                .appendSpace(SizeUtils.dp2px(18f))
                .append(userInfo.occupation ?: "未设置")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            // A null stature shows "未设置" (not set); 170 shows "170cm".
            activity.binding.tvHeight.text = SpanUtils()
                .append("身高")
                .appendSpace(SizeUtils.dp2px(18f))
                .append("${if (userInfo.stature == null) "未设置" else "${userInfo.stature}cm"}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity.binding.tvEmotionalState.text = SpanUtils()
                .append("情感状态")
                .appendSpace(SizeUtils.dp2px(18f))
                .append(userInfo.emotional ?: "未设置")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            // Weight uses 0 rather than null as its unset marker: 0 shows "未设置", and 55 shows
            // "55kg".
            activity.binding.tvWeight.text = SpanUtils()
                .append("体重")
                .appendSpace(SizeUtils.dp2px(18f))
                .append("${if (userInfo.weight == 0) "未设置" else "${userInfo.weight}kg"}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity.binding.tvObjective.text = SpanUtils()
                .append("交友目的")
                .appendSpace(SizeUtils.dp2px(18f))
                .append("${userInfo.friendPurpose ?: "未设置"}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()
            activity.binding.tvHobby.text = SpanUtils()
                .append("个人爱好")
                .appendSpace(SizeUtils.dp2px(18f))
                .append(userInfo.getHobby())
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .create()

            // With no tags, the section is hidden and any tag views left from an earlier bind are
            // removed.
            if (userInfo.tags.isNullOrEmpty()) {
                activity.binding.layoutUserTag.gone()
                activity.binding.layoutTag.removeAllViews()
            } else {
                activity.binding.layoutUserTag.setVisible()
                activity.binding.layoutTag.apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    removeAllViews()
                    // tags is non-null inside this branch because isNullOrEmpty was false.
                    val tags = userInfo.tags!!
                    for (index in 0..tags.lastIndex) {
                        // Inflating with a null parent means the tag layout's root layout params
                        // are not applied. addView then gives each tag the FlexboxLayout's default
                        // params.
                        val view = activity.layoutInflater.inflate(
                            R.layout.layout_user_tag_view,
                            null
                        )
                        view.findViewById<SuperTextView>(R.id.tvTag).text = tags[index]
                        addView(view)
                    }
                }
            }
            // On the signed-in user's own profile, gift, follow and chat buttons are hidden. With
            // isSelf, editing is hidden too and layoutChat keeps a height of SizeUtils.dp2px(1f) instead of
            // being removed.
            if (AppPreferences.isCurrentUser(userInfo.id)) {
                activity.binding.btnGift.gone()
                activity.binding.btnAttention.gone()
                activity.binding.btnChat.gone()
                if (activity.isSelf) {
                    activity.binding.btnEditUserInfo.gone()
                    val params = activity.binding.layoutChat.layoutParams
                    params.height = SizeUtils.dp2px(1f)
                    activity.binding.layoutChat.layoutParams = params
                    // The float view is shown only when StringUtils.isEmpty is false for homepageFloat.
                    if (!StringUtils.isEmpty(userInfo.homepageFloat)) {
                        activity.binding.payView.setVisible()
                        activity.binding.payView.setSource(userInfo.homepageFloat)
                    }
                } else {
                    activity.binding.btnEditUserInfo.setVisible()
                }
            } else {
                // The profile's sex is compared with the stored current user's sex. The result is
                // kept on the activity for its other handlers.
                activity.isSameGender = userInfo.sex == AppPreferences.user?.sex
                // For the same gender, the whole chat bar is removed. Otherwise the more button
                // appears and the follow state is shown.
                if (activity.isSameGender) {
                    activity.binding.layoutChat.gone()
                } else {
                    activity.binding.btnMore.setVisible()
                    activity.isFollowing = userInfo.follow
                    // A red heart is shown when following and a gray one otherwise, set as the top
                    // compound drawable of the follow button.
                    val drawable = ResourceUtils.getDrawable(if (activity.isFollowing) R.drawable.ic_user_heart_red else R.drawable.ic_user_heart_gray)
                    activity.binding.btnAttention.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                }
                // For other users, the float view depends only on homepageFloat and not on the
                // gender match.
                if (!StringUtils.isEmpty(userInfo.homepageFloat)) {
                    activity.binding.payView.setVisible()
                    activity.binding.payView.setSource(userInfo.homepageFloat)
                }
            }
            // 最新动态
            activity.userViewModel.handleIntent(BlockRequest.LoadUserDynamicsIntent(activity.userId))
        }
    }
}
