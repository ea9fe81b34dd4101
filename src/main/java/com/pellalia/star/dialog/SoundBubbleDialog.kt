/*
 * Shows a centred popup for one BubbleInfo: the sender's profile, plus either voice playback
 * controls or a remark with a red-packet button, depending on bubble.type. Everything is wired in
 * onCreate from bubbleInfo, which must be set before the popup is created. Results go back through
 * callBack: the red-packet button sends the bubble id and the record-again button sends -1, and
 * both then dismiss. Audio uses the shared AudioPlayer instance. It is started on a ThreadPoolUtil
 * thread and stopped by a second tap on play or in onDismiss.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.ThreadPoolUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogSoundBubbleBinding
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import ext.ErrorLogger
import ext.toVisible

class SoundBubbleDialog(context: Context) : CenterPopupView(context) {

    var bubbleInfo: BubbleInfo? = null //海声气泡
    var callBack: ((Int) -> Unit)? = null //开通红包透传参数气泡id 重新录制透传参数-1


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sound_bubble
    }
    override fun getMaxWidth(): Int {
        // Example: if XPopupUtils.getAppWidth returns 1080, the width is capped at 810.
        return (XPopupUtils.getAppWidth(context) * 0.75f).toInt()
    }
    override fun onCreate() {
        super.onCreate()
        val binding = DialogSoundBubbleBinding.bind(popupImplView)
        bubbleInfo?.let { bubble ->
            if(bubble.type == 1){
                ErrorLogger.hide(binding.tvRemark)
                ErrorLogger.hide(binding.btnOpenRedPacket)
                binding.payView.toVisible()
                binding.btnPlay.toVisible()
                binding.btnAgain.toVisible()
                binding.btnChat.toVisible()
            }else{
                //备注
                if(!StringUtils.isEmpty(bubble.remark)){
                    binding.tvRemark.text = bubble.remark
                }
                //开通红包
                binding.btnOpenRedPacket.setOnClickListener {
                    callBack?.invoke(bubble.id)
                    dismiss()
                }
            }
            ImageLoadUtil.loadImageSimple(context,bubble.avatar,binding.ivAvatar)
            binding.tvNickName.text = bubble.nickname
            binding.tvAge.text = bubble.age
            binding.tvAge.H(if(bubble.sex ==1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            binding.tvAge.M(ColorUtils.getColor(if(bubble.sex ==1) R.color.color_4DB4FF else R.color.color_FF426C))
            binding.btnChat.setOnClickListener {
                IMEngine.instance.startChatById(bubble.userId, bubble.nickname)
                dismiss()
            }
        }
        //播放音频
        binding.btnPlay.setOnClickListener {
            // The toggle reads the player's global isPlaying, so a tap while any clip is playing
            // stops it, even one not started here, and resets the icon.
            if(AudioPlayer.getInstance().isPlaying){
                AudioPlayer.getInstance().stopPlay()
                binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_play)
            } else {
                // With empty content the tap does nothing: the icon does not change and payView
                // gets no source.
                if(!StringUtils.isEmpty(bubbleInfo?.content)){
                    // The source and pause icon are set at once, before startPlay, because
                    // playback itself starts later on a pool thread.
                    binding.payView.setSource("sea_sound_voice")
                    binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_pause)
                    // startPlay runs on a pool thread. Its completion work is wrapped in ThreadUtils.runOnUiThread
                    // before it touches views.
                    ThreadPoolUtil.execute {
                        // The completion lambda ignores the value of complete and always resets
                        // payView to frame 0 and the icon to play.
                        AudioPlayer.getInstance().startPlay(bubbleInfo?.content){ complete ->
                            ThreadUtils.runOnUiThread {
                                binding.payView.stopAnimation()
                                binding.payView.stepToFrame(0,false)
                                binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_play)
                            }
                        }
                    }
                }
            }
        }
        //重新录制
        binding.btnAgain.setOnClickListener {
            // -1 is the re-record signal, and it is sent even when bubbleInfo is null.
            callBack?.invoke(-1)
            dismiss()
        }
        //关闭
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Without this, audio started here keeps playing after onDismiss runs.
        if(AudioPlayer.getInstance().isPlaying){
            AudioPlayer.getInstance().stopPlay()
        }
    }
}
