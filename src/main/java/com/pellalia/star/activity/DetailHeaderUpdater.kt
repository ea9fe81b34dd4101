/*
 * Fills the detail header from a DynamicInfo whenever the detail state is Success; any other state
 * is ignored. The activity handles attention, voice, praise-count and praise clicks. Avatar,
 * picture, voice and chat clicks go to private companion helpers that capture the current item.
 * Avatar binding is deferred 200 ms on the main looper. After the header is filled, paging resets
 * to page 1 and the first comment page is requested, so each Success reloads comments from the
 * start.
 */
package com.pellalia.star.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RawSvgaImageView
import com.pellalia.star.R
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import area.AreaFormatter
import app.state.DynamicInfoState
import app.state.DynamicIntent
import ext.gone
import ext.setVisible
import ext.showToast
import kotlinx.coroutines.flow.FlowCollector

class DetailHeaderUpdater(private val activity: DynamicDetailActivity) : FlowCollector<DynamicInfoState> {
    override suspend fun emit(uiState: DynamicInfoState) {
        if (uiState is DynamicInfoState.Success) {
            activity.headViewBinding.btnAttention.setOnClickListener(activity)
            activity.headViewBinding.layoutVoice.setOnClickListener(activity)
            activity.headViewBinding.tvPraiseCount.setOnClickListener(activity)
            activity.headViewBinding.layoutPraise.setOnClickListener(activity)
            // The activity field is written first and then read back into a local, so the click
            // lambdas below capture this exact item even if activity.dynamicInfo is replaced
            // later.
            activity.dynamicInfo = uiState.dynamicInfo
            val item = activity.dynamicInfo
            if (item != null) {
                // Runs on the main thread after this emit returns, so the avatar appears 200 ms
                // after the other header fields.
                Handler(Looper.getMainLooper()).postDelayed({
                    bindHeader(activity, item)
                }, 200)
                activity.headViewBinding.ivAvatar.setOnClickListener {
                    openUserProfile(item, it)
                }
                activity.headViewBinding.tvNickName.text = item.nickname
                activity.headViewBinding.tvAge.apply {
                    text = item.age.toString()
                    H(if (item.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
                    M(if (item.sex == 1) ColorUtils.getColor(R.color.color_4DB4FF) else ColorUtils.getColor(R.color.color_FF426C))
                }
                activity.headViewBinding.tvContent.text = item.content
                val address = AreaFormatter.format(item.area)
                // Time and formatted area are joined with a middle dot, for example "10:00 · "
                // followed by the area text.
                activity.headViewBinding.tvTime.text = "${item.publishTimeStr} · $address"
                activity.headViewBinding.tvCommentCount.text = item.commentCount.toString()
                activity.headViewBinding.tvPraiseCount.text = item.praiseCount.toString()
                // The three extra avatars and the more icon are hidden on every Success, whatever
                // the content.
                activity.headViewBinding.ivAvatar1.gone()
                activity.headViewBinding.ivAvatar2.gone()
                activity.headViewBinding.ivAvatar3.gone()
                activity.headViewBinding.ivMore.gone()
                // Voice wins over pictures: a non-empty voiceUrl hides the picture grid even when
                // url has entries.
                if (StringUtils.isEmpty(item.voiceUrl)) {
                    // No voice: show the picture grid if there are pictures
                    activity.headViewBinding.layoutVoice.gone()
                    if (item.url != null && item.url!!.isNotEmpty()) {
                        activity.headViewBinding.listPicture.visibility = View.VISIBLE
                        val urls = item.url
                        // A fresh adapter and click listener are installed before setImagesData,
                        // so the grid draws with them in place.
                        activity.headViewBinding.listPicture.setAdapter(GridImageAdapter())
                        activity.headViewBinding.listPicture.setItemImageClickListener { context, imageView, position, list ->
                            previewImages(urls, activity, context, imageView, position, list)
                        }
                        activity.headViewBinding.listPicture.setImagesData(urls)
                    } else {
                        activity.headViewBinding.listPicture.visibility = View.GONE
                    }
                } else {
                    activity.headViewBinding.listPicture.gone()
                    activity.headViewBinding.layoutVoice.setVisible()
                    // The duration is divided by 1000 and followed by the ″ seconds mark, so 15000
                    // shows as 15″.
                    activity.headViewBinding.tvDuration.text = "${(item.voiceDuration) / 1000}″"
                    val payView = activity.headViewBinding.payView
                    // This replaces the activity listener set on layoutVoice above, so for voice
                    // posts the voice tap goes to onVoiceClick instead.
                    activity.headViewBinding.layoutVoice.setOnClickListener {
                        onVoiceClick(item, payView, it)
                    }
                }
                activity.headViewBinding.btnChat.setOnClickListener {
                    onChatClick(item, it)
                }
            }
            // Order matters: the page is reset to 1 before it is sent, so the request asks for
            // page "1". A null dynamicInfo turns the id into the string "null", because toString
            // is called on the nullable value.
            activity.refreshState()
            activity.page = 1
            activity.viewModel.sendIntent(DynamicIntent.DynamicComment(activity.page.toString(), activity.dynamicInfo?.id.toString()))
        }
    }

    companion object {
        private fun bindHeader(activity: DynamicDetailActivity, item: DynamicInfo) {
            activity.headViewBinding.ivAvatar.setAvatar(item.avatar, item.sex.toString(), item.avatarFrame, 4f, false)
        }

        private fun openUserProfile(item: DynamicInfo, view: View) {
            RouteNavigator.instance.openUserInfo(item.userId)
        }

        /**
         * The urls are copied into a new ArrayList for the preview route. The !! relies on this
         * being reached only from the grid, which is set up only when url is non-empty.
         */
        private fun previewImages(urls: List<String>?, activity: DynamicDetailActivity, context: Context, imageView: ImageView, position: Int, list: List<*>?) {
            val imageUrls = ArrayList<String>()
            for (url in urls!!) {
                imageUrls.add(url)
            }
            RouteNavigator.instance.openPreview(activity, position, imageUrls)
        }

        /**
         * Works as a toggle on the shared AudioPlayer: if anything is playing, a tap stops it.
         * Otherwise, a non-empty voiceUrl starts playback with the animation running.
         */
        private fun onVoiceClick(item: DynamicInfo, payView: RawSvgaImageView, view: View) {
            if (AudioPlayer.getInstance().isPlaying) {
                AudioPlayer.getInstance().stopPlay()
            } else {
                if (!StringUtils.isEmpty(item.voiceUrl)) {
                    payView.setSource("dynamic_voice")
                    AudioPlayer.getInstance().startPlay(item.voiceUrl) {
                        resetPayView(payView, it)
                    }
                }
            }
        }

        /**
         * Called when playback completes, whatever the Boolean result, and rewinds the animation
         * to frame 0 so it shows its first frame.
         */
        private fun resetPayView(payView: RawSvgaImageView, it: Boolean?) {
            payView.stopAnimation()
            payView.stepToFrame(0, false)
        }

        /**
         * Opens a chat with the poster unless the poster is the signed-in user, who gets a toast
         * instead.
         */
        private fun onChatClick(item: DynamicInfo, view: View) {
            if (!AppPreferences.isCurrentUser(item.userId)) {
                IMEngine.instance.startChatById(item.userId, item.nickname)
            } else {
                showToast("不能和自己聊天!")
            }
        }
    }
}
