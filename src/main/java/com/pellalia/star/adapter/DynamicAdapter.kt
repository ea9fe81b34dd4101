/*
 * Binds feed posts: author avatar, nickname, age badge, text, publish time with a formatted area,
 * comment and praise counts, and either a picture grid or a voice clip. The mine flag switches
 * between the owner's view, with a status label or delete icon, and other users' view, with a chat
 * button. Tapping a picture opens the preview through RouteNavigator at that index. Tapping the
 * voice row starts or stops playback through the shared AudioPlayer, and payView returns to its
 * first frame when playback completes.
 */
package com.pellalia.star.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.AvatarImageView
import com.pellalia.library.widget.RadiusImageView
import com.pellalia.library.widget.RawSvgaImageView
import com.pellalia.star.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import area.AreaFormatter

class DynamicAdapter(var mine: Boolean, val activity: Activity)
    : BaseQuickAdapter<DynamicInfo, BaseViewHolder>(R.layout.item_dynamic) {

    override fun convert(holder: BaseViewHolder, item: DynamicInfo) {
        holder.getView<AvatarImageView>(R.id.ivAvatar).apply {
            isAvatarImageCircle = true
            setAvatar(item.avatar, item.sex.toString(), item.avatarFrame,4f,false)
        }
        holder.setText(R.id.tvNickName, item.nickname)
        holder.getView<SuperTextView>(R.id.tvAge).apply {
            text = item.age.toString()
            H(if (item.sex == 1)R.drawable.ic_man_white else R.drawable.ic_woman_white)
            M(ColorUtils.getColor(if (item.sex == 1)R.color.color_4DB4FF else R.color.color_FF426C))
        }

        // Owner rows hide all four controls, then show tvStatus when status is 0 or ivDelete for
        // any other status. Rows are recycled, so each bind sets visibility afresh.
        if (mine){
            holder.setGone(R.id.btnChat, true)
            holder.setGone(R.id.tvStatus, true)
            holder.setGone(R.id.ivDelete, true)
            holder.setGone(R.id.btnMore, true)
            if (item.status == 0){
                holder.setGone(R.id.tvStatus, false)
            }else{
                holder.setGone(R.id.ivDelete, false)
            }
        }else{
            holder.setGone(R.id.btnChat, false)
        }
        holder.setText(R.id.tvContent, item.content)
        val area: String = AreaFormatter.format(item.area)
        holder.setText(R.id.tvTime, item.publishTimeStr + " · " + area)

        holder.setText(R.id.tvCommentCount, item.commentCount.toString())
        holder.setText(R.id.tvPraiseCount, item.praiseCount.toString())
        holder.getView<TextView>(R.id.tvPraiseCount).setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(if (item.praised)R.drawable.ic_praise_red else R.drawable.ic_praise_gray), null, null, null)
        // The three small avatars and ivMore are always hidden here, and the online marker shows
        // only when item.online is true.
        holder.setGone(R.id.ivAvatar1, true)
        holder.setGone(R.id.ivAvatar2, true)
        holder.setGone(R.id.ivAvatar3, true)
        holder.setGone(R.id.onLine, !item.online)
        holder.setGone(R.id.ivMore, true)
        // A voice post shows only the voice row; a post without voice shows the picture grid, or
        // hides it when url is null or empty.
        if (StringUtils.isEmpty(item.voiceUrl)){
            holder.setGone(R.id.layoutVoice, true)
            val nineGridImageView = holder.getView<NineGridImageView<String>>(R.id.listPicture)
            if (item.url == null || item.url!!.isEmpty()){
                nineGridImageView.visibility = View.GONE
            }else{
                nineGridImageView.visibility = View.VISIBLE
                val list = item.url
                nineGridImageView.apply {
                    setAdapter(DynamicImageAdapter())
                    // The grid's own list argument is shadowed: the item's list is copied into a
                    // new ArrayList, and the preview opens at the tapped index.
                    setItemImageClickListener { context: Context, imageView: ImageView, index: Int, urlList: MutableList<String> ->
                        val urlList: ArrayList<String> = ArrayList()
                        for (url in list!!) {
                            urlList.add(url)
                        }
                        RouteNavigator.instance.openPreview(activity, index, urlList)
                    }
                    setImagesData(list)
                }
            }
        }else{
            holder.setGone(R.id.listPicture, true)
            holder.setGone(R.id.layoutVoice, false)
            // Integer division drops the remainder, so a voiceDuration of 15800 shows as 15″.
            holder.setText(R.id.tvDuration, (item.voiceDuration / 1000).toString() + "″")
        }
        val payView: RawSvgaImageView = holder.getView<RawSvgaImageView>(R.id.payView)
        // While any clip is playing, a tap on any row stops it rather than starting this one; a
        // new clip starts only when nothing is playing and voiceUrl is set.
        holder.getView<RelativeLayout>(R.id.layoutVoice).setOnClickListener {
            if (AudioPlayer.getInstance().isPlaying) {
                AudioPlayer.getInstance().stopPlay()
            } else {
                if (!StringUtils.isEmpty(item.voiceUrl)) {
                    payView.setSource("dynamic_voice")
                    AudioPlayer.getInstance().startPlay(item.voiceUrl,
                        object : AudioPlayer.Callback {
                            // On completion, whether successful or not, payView stops and returns
                            // to frame 0.
                            override fun onCompletion(success: Boolean) {
                                payView.stopAnimation()
                                payView.stepToFrame(0, false)
                            }
                        })
                }
            }
        }
    }

    /**
     * Creates grid cells as RadiusImageView with 5dp corners and loads each url into them through
     * ImageLoadUtil.
     */
    class DynamicImageAdapter : NineGridImageViewAdapter<String>() {
        override fun onCreateImageView(context: Context): ImageView {
            return RadiusImageView(context).apply {
                setCornerRadius(SizeUtils.dp2px(5f))
            }
        }

        override fun onDisplayImage(context: Context, imageView: ImageView, t: String) {
            val url: String = t
            ImageLoadUtil.loadImageSimple(context, url, imageView)
        }
    }

}
