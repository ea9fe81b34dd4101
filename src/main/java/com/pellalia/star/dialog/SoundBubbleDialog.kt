package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.ThreadPoolUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogSoundBubbleBinding
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.z_2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import ui.ErrorLogger

class SoundBubbleDialog(context: Context) : CenterPopupView(context) {

    var bubbleInfo: BubbleInfo? = null //海声气泡
    var callBack: ((Int) -> Unit)? = null //开通红包透传参数气泡id 重新录制透传参数-1


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sound_bubble
    }
    override fun getMaxWidth(): Int {
        // Example: if e_2.r returns 1080, the width is capped at 810.
        return (e_2.r(context) * 0.75f).toInt()
    }
    override fun D() {
        super.D()
        val binding = DialogSoundBubbleBinding.bind(y)
        bubbleInfo?.let { bubble ->
            if(bubble.type == 1){
                ErrorLogger.hide(binding.tvRemark)
                ErrorLogger.hide(binding.btnOpenRedPacket)
                ErrorLogger.show(binding.payView)
                ErrorLogger.show(binding.btnPlay)
                ErrorLogger.show(binding.btnAgain)
                ErrorLogger.show(binding.btnChat)
            }else{
                //备注
                if(!z_2.d(bubble.remark)){
                    binding.tvRemark.text = bubble.remark
                }
                //开通红包
                binding.btnOpenRedPacket.setOnClickListener {
                    callBack?.invoke(bubble.id)
                    o()
                }
            }
            ImageLoadUtil.loadImageSimple(context,bubble.avatar,binding.ivAvatar)
            binding.tvNickName.text = bubble.nickname
            binding.tvAge.text = bubble.age
            binding.tvAge.H(if(bubble.sex ==1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            binding.tvAge.M(g_2.a(if(bubble.sex ==1) R.color.color_4DB4FF else R.color.color_FF426C))
            binding.btnChat.setOnClickListener {
                IMEngine.startChatById(bubble.userId, bubble.nickname)
                o()
            }
        }
        //播放音频
        binding.btnPlay.setOnClickListener {
            // AudioPlayer is one shared instance, so this also stops audio started outside this
            // dialog.
            if(AudioPlayer.getInstance().isPlaying){
                AudioPlayer.getInstance().stopPlay()
                binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_play)
            } else {
                // Empty or null content does nothing, and the icon stays on play.
                if(!z_2.d(bubbleInfo?.content)){
                    binding.payView.source = "sea_sound_voice"
                    binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_pause)
                    // startPlay runs on a pool thread. Its completion work is wrapped in f0_2.c
                    // before it touches views.
                    ThreadPoolUtil.execute {
                        AudioPlayer.getInstance().startPlay(bubbleInfo?.content){ complete ->
                            f0_2.c {
                                // Resets the progress view and the icon whatever the value of
                                // complete.
                                binding.payView.v()
                                binding.payView.u(0,false)
                                binding.btnPlay.setImageResource(R.drawable.ic_sea_sound_play)
                            }
                        }
                    }
                }
            }
        }
        //重新录制
        binding.btnAgain.setOnClickListener {
            callBack?.invoke(-1)
            o()
        }
        //关闭
        binding.btnClose.setOnClickListener {
            o()
        }
    }

    override fun E() {
        super.E()
        // Without this, audio started here keeps playing after E runs.
        if(AudioPlayer.getInstance().isPlaying){
            AudioPlayer.getInstance().stopPlay()
        }
    }
}
