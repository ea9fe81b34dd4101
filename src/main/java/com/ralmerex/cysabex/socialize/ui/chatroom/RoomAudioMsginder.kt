/*
 * Binds a chat-room voice message to a list row: it inflates the row binding, fills in sender
 * details on the sender's side, sizes the bubble by clip length, and plays the clip on tap through
 * the shared RoomAudioControl instance. Each bind makes a new playback listener. It starts the
 * frame animation when the player is ready, and restores the duration text and still icon when
 * playback ends. The message uuid is stored as the duration view's tag, so callbacks aimed at a
 * recycled row do nothing. In onBindViewHolder the tag is set before playback is bound, and
 * rebindPlaying runs last because updateBubbleWidth resets the icon.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemRoomMsgAudioBinding
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils
import com.netease.yunxin.kit.common.utils.SizeUtils
import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.setEnabledIf

class RoomAudioMsginder:
    ViewBindingBinder<AudioMessageItem, ItemRoomMsgAudioBinding>() {

    /**
     * Passed to startPlayAudioDelay on every tap of the bubble.
     */
    val  playDelay = 500

    val  maxBubbleWidth = 250 // 气泡最大宽度（单位：dp）
    val  minBubbleWidth = 80   // 气泡最小宽度（单位：dp）
    private var listener: AvatarClickListener? = null

    private  var audioControl: RoomAudioControl? = null // 音频播放工具类

    override fun binding(parent: ViewGroup): ItemRoomMsgAudioBinding {
        return ItemRoomMsgAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * 重新绑定正在播放的消息
     */
    private fun rebindPlaying(binding: ItemRoomMsgAudioBinding,message:ChatRoomMessage, listener: BaseAudioControl.AudioControlListener) {
        // The control may not have been fetched yet when this is reached.
        if (audioControl == null) audioControl = RoomAudioControl.getInstance()
        if (!isPlayingMessage(message)) return // 非正在播放的消息无需处理
        audioControl?.setAudioControlListenerWhenPlaying(listener)
        // The idle icon is set before the animation is started. startFrameAnimation only starts a
        // drawable that is an AnimationDrawable.
        setIdleIcon(binding,message)
        startFrameAnimation(binding)  // 启动播放动画
    }

    /**
     * Still icon shown after playback stops, with the image chosen by whether the message was
     * received or sent.
     */
    private fun setStaticIcon(binding: ItemRoomMsgAudioBinding,message: ChatRoomMessage) {
        if (MessageHelper.isReceivedMessage(message)) {
            binding.audioAnimation.setImageResource(R.drawable.custom_audio_message_img_audio_play_00)
        } else {
            binding.audioAnimation.setImageResource(R.drawable.custom_audio_message_img_audio_play)
        }
    }


    private fun setIdleIcon(binding: ItemRoomMsgAudioBinding,message: ChatRoomMessage) {
        if (MessageHelper.isReceivedMessage(message)) {
            binding.audioAnimation.setImageResource(R.drawable.audio_record_volume_l)
        } else {
            binding.audioAnimation.setImageResource(R.drawable.audio_record_volume_r)
        }
    }

    /**
     * False when the control holds no playing audio, or when the control itself is null.
     */
    private fun isPlayingMessage(message: ChatRoomMessage): Boolean {
        return audioControl?.playingAudio != null && audioControl!!.playingAudio.isTheSame(message)
    }

    /**
     * Callbacks capture the item from the bind that created them. If the row has since been bound
     * to another message, its tag holds a different uuid and the callback is ignored. An empty
     * uuid also counts as a mismatch.
     */
    private fun isTagMismatch(uuid: String,binding: ItemRoomMsgAudioBinding): Boolean {
        val tag = binding.audioTime.tag.toString()
        return TextUtils.isEmpty(uuid) || uuid != tag
    }



    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgAudioBinding>,
        item: AudioMessageItem
    ) {

        // A new listener is made per bind and holds this item and holder, so the tag check guards
        // against stale rows.
        val audioControlListener = object: BaseAudioControl.AudioControlListener{
            override fun updatePlayingProgress(playable: Playable, progress: Long) {}

            override fun onAudioControllerReady(playable: Playable) {
                val uuid = item.msg.uuid
                if (isTagMismatch(uuid,holder.binding)) return
                startFrameAnimation(holder.binding) // 启动播放动画
            }

            override fun onEndPlay(playable: Playable) {
                val uuid = item.msg.uuid
                if (isTagMismatch(uuid,holder.binding)) return
                // Duration is taken from the playable here, not from the attachment.
                setDurationText(holder.binding,playable.duration)
                stopFrameAnimation(holder.binding,item.msg)

            }

        }

        audioControl = RoomAudioControl.getInstance()

        val binding = holder.binding
        binding.czyIntegralText.setEnabledIf { !item.isHidden }
        val isReceive = MessageHelper.isReceivedMessage(item.msg)
        CustomViewHolderUtils.msgBubble(
            isReceive, binding.audioContainer, binding.audioTime
        )
        alignMessageSides(
            isReceive,
            binding.messageContainer,
            binding.myAvatar,
            binding.otherUserAvatar,
            binding.myInfoLayout,
            binding.otherInfoLayout,
            binding.czyIntegralText
        )

        // Received messages fill the other user's views, and sent ones fill the user's own views.
        if (isReceive){
            setDataView(binding.root,binding.tvTime,binding.otherUsername,binding.otherUserAvatar,binding.otherUserAge,binding.otherUserCity,binding.otherUserSex,item.msg,item.time,listener)
        }else{
            setDataView(binding.root,binding.tvTime,binding.myName,binding.myAvatar,binding.myUserAge,binding.myUserCity,binding.myUserSex,item.msg,item.time,listener)
        }

        // Only the other user's avatar is clickable. The listener field is read when the click
        // happens.
        binding.otherUserAvatar.onClick { listener?.onClick(item.msg.fromAccount) }
        // This must come before bindPlayback so that a ready or end callback fired right away sees
        // the right tag.
        binding.audioTime.tag = item.msg.uuid
        bindPlayback(binding, item.msg, audioControlListener)
        updateBubbleWidth(binding, item.msg)
        // A tap shows the idle icon, applies the handset setting, and then asks for delayed
        // playback. The animation itself starts in onAudioControllerReady.
        binding.audioContainer.onClick {
            setIdleIcon(binding,item.msg)
            audioControl?.setEarPhoneModeEnable(SettingRepo.getHandsetMode())
            audioControl?.startPlayAudioDelay(playDelay, item.msg, audioControlListener)
        }
        // This runs after updateBubbleWidth, which replaced the icon with a still image, so a row
        // showing the playing message gets its animation back.
        rebindPlaying(binding,item.msg,audioControlListener)

    }

    // 启动帧动画播放
    private fun startFrameAnimation(binding: ItemRoomMsgAudioBinding) {
        if (binding.audioAnimation.drawable is AnimationDrawable) {
            val animationDrawable = binding.audioAnimation.drawable as AnimationDrawable
            animationDrawable.start()
        }
    }

    private fun bindPlayback(binding: ItemRoomMsgAudioBinding,message:ChatRoomMessage, listener: BaseAudioControl.AudioControlListener) {
        // Throws ClassCastException if the attachment is not an AudioAttachment.
        val audio = message.attachment as AudioAttachment
        setDurationText(binding,audio.duration)

        if (!isPlayingMessage(message)) {
            // The control's listener is cleared only when it is the same one passed in.
            if (audioControl?.audioControlListener != null && audioControl?.audioControlListener == listener) {
                audioControl?.changeAudioControlListener(null)
            }

            setDurationText(binding,audio.duration)
            stopFrameAnimation(binding,message)
        } else {
            // Routes ready and end callbacks for the playing message to this row.
            audioControl!!.changeAudioControlListener(listener)
            startFrameAnimation(binding)
        }
    }


    // 代码设置气泡宽度
    private fun updateBubbleWidth(binding: ItemRoomMsgAudioBinding,message: ChatRoomMessage) {
        val audioAttachment = message.attachment as AudioAttachment
        // Whole seconds, truncated by integer division.
        val duration = audioAttachment.duration /1000
        val layoutParams = binding.messageContainer.layoutParams


        // Up to 2 s the bubble is 80 dp. Above that it grows 8 dp per second: 10 s gives 80 + 8×8
        // = 144 dp, and 24 s gives 256 dp, which is capped at 250 dp.
        if (duration <= 2) {
            layoutParams.width = SizeUtils.dp2px(minBubbleWidth.toFloat())
        } else {
            layoutParams.width = minOf(
                SizeUtils.dp2px(maxBubbleWidth.toFloat()),
                SizeUtils.dp2px((minBubbleWidth+(duration-2)*8).toFloat())
            )
        }

        binding.messageContainer.layoutParams = layoutParams

        // Received messages put the animation at the left with the time after it. Sent messages
        // mirror this. The matching still icon is set in both cases.
        val animationLayoutParams = binding.audioAnimation.layoutParams as RelativeLayout.LayoutParams
        val timeLayoutParams = binding.audioTime.layoutParams as RelativeLayout.LayoutParams
        if (MessageHelper.isReceivedMessage(message)) {
            animationLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            animationLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            timeLayoutParams.removeRule(RelativeLayout.START_OF)
            timeLayoutParams.addRule(RelativeLayout.END_OF, R.id.audioAnimation)
            binding.audioAnimation.setImageResource(R.drawable.custom_audio_message_img_audio_play_00)
        } else {
            animationLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            animationLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            timeLayoutParams.removeRule(RelativeLayout.END_OF)
            timeLayoutParams.addRule(RelativeLayout.START_OF, R.id.audioAnimation)
            binding.audioAnimation.setImageResource(R.drawable.custom_audio_message_img_audio_play)
        }
        // Reassigning the layout params makes the views lay out again with the new rules.
        binding.audioAnimation.layoutParams = animationLayoutParams
        binding.audioTime.layoutParams = timeLayoutParams
    }

    /**
     * setDataView gets the listener that is current at bind time, while the avatar tap reads it at
     * click time.
     */
    fun setOnAvatarClickListener(listener: AvatarClickListener) {
        this.listener = listener
    }

    // 结束帧动画播放
    private  fun stopFrameAnimation(binding: ItemRoomMsgAudioBinding,message: ChatRoomMessage) {
        // The still icon is restored only when the current drawable was an AnimationDrawable.
        if (binding.audioAnimation.drawable is AnimationDrawable) {
            val animationDrawable = binding.audioAnimation.drawable as AnimationDrawable
            animationDrawable.stop()
            setStaticIcon(binding,message)
        }
    }

    // 设置时长文字
    private fun setDurationText(binding: ItemRoomMsgAudioBinding,duration: Long) {
        // Milliseconds become whole seconds, and anything under 1 s shows as 1. For example, 3500
        // ms shows `3 "` and 800 ms shows `1 "`.
        var duration = duration / 1000
        if (duration <= 0) {
            duration = 1L
        }
        binding.audioTime.text = String.format("%s \"", duration)
    }

}
