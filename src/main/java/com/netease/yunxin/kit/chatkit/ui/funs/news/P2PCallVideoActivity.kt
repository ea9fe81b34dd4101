/*
 * Runs one side of a paid one-to-one video call, from inviting or ringing through the connected
 * call to teardown. onCreate parses an RTCRoleModel from the call's extra info, creates the beauty
 * and gift controllers, and lays out the screen with initForLaunchUI. Once camera and microphone
 * permission are held, it starts the outgoing call in initForLaunchAction. After that, button
 * listeners and the RTC delegate from provideRtcDelegate drive the call: rejects, hang-ups,
 * timeouts and remote ends lead to releaseAndFinish. Shared state includes roleModel, which
 * selects payer or earner text and speed-mode behaviour, the disposable holding the auto-hang-up
 * timer, and the ringtone MediaPlayer that most delegate callbacks stop.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pCallVideoBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.currentUserIsCaller
import com.netease.yunxin.nertc.ui.base.fetchNickname
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import com.netease.yunxin.nertc.ui.utils.isGranted
import com.netease.yunxin.nertc.ui.utils.requestPermission
import com.netease.yunxin.nertc.ui.utils.toastShort
import com.opensource.svgaplayer.SVGACallback
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.databinding.DialogCallKeepBinding
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.addTo
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.setIcon
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.ui.GiftDialogFragment
import com.cysabex.socialize.commmon.ui.ReportDialogFragment
import com.cysabex.socialize.commmon.ui.ReprotEnum
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.BalanceIMEvent
import com.cysabex.socialize.commmon.yunxin.BalanceChangedEvent
import com.cysabex.socialize.commmon.yunxin.CallSpeedStartEvent
import com.cysabex.socialize.commmon.yunxin.GiftEvent
import com.cysabex.socialize.commmon.yunxin.GoldChangeEvent
import com.cysabex.socialize.commmon.yunxin.MatchFinishedEvent
import com.cysabex.socialize.commmon.yunxin.SpeedModeEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 单聊呼叫Video_Activity
 */
class P2PCallVideoActivity : CommonCallActivity() {

    private val tag = "P2PCallVideoActivity"
    private var callFinished = true
    /**
     * Holds the return code of startVideoPreview from initForLaunchAction and stays -1 until a
     * preview is attempted. releaseAndFinish stops the preview only when it holds 0 or 30013. A
     * stored 0 keeps initForLaunchAction from starting the preview a second time.
     */
    private var startPreviewCode = -1
    /**
     * Records which canvas shows the local camera. doSwitchCanvas reads it to choose the swap
     * direction and then flips it.
     */
    private var localIsSmallVideo = true
    /**
     * Beauty controller. It must be assigned in onCreate before initForLaunchUI, which calls
     * initFaceunity on it. It receives captured frames through the video callback registered in
     * initForLaunchUI, initForLaunchAction or onJoinChannel.
     */
    private lateinit var control: P2PBeautyControl
    /**
     * Ringtone player prepared in initPlayer. Most delegate callbacks stop it, and onDestroy
     * releases it.
     */
    val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Holds the speed-mode countdown and the checkbox subscription. activeCallJoinChannel clears
     * it so the auto-hang-up timer cannot fire once the channel is joined, and onDestroy disposes
     * it.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    val viewModel: RTCViewModel by viewModels()
    val binding: ActivityP2pCallVideoBinding by lazy {
        ActivityP2pCallVideoBinding.inflate(layoutInflater)
    }
    /**
     * Parsed from callParam.callExtraInfo in onCreate. The null-safe reads below treat a missing
     * model as non-speed and not the payer; goldChange alone dereferences it with !!.
     */
    var roleModel: RTCRoleModel? = null
    /**
     * Created in onCreate around the SVGA view. It holds totalTime and currentCountdown for
     * goldChange, takes gifts through addSVAG, and is told when each SVGA playback finishes.
     */
    lateinit var rtcControl: RTCControl
    /**
     * Free-time progress value. mHandler advances it by one per message and never past 100.
     */
    private var progress: Int = 0
    /**
     * Number of one-second ticks in the speed-mode countdown: 30 when getGender() returns 1,
     * otherwise 10. It is evaluated once, when the activity object is constructed.
     */
    val count = if (UserProvider.instance.getGender() == 1) 30 else 10

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs the activity. Messages posted from the worker thread in progressBarShow are
     * therefore handled on that looper. Only what == 0 is acted on.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                if (progress < 100) {
                    progress += 1
                    binding.progressBar.progress = progress
                }
            }
        }
    }

    /**
     * Switches to the connected layout after onJoinChannel. For a caller in speed mode it first
     * shows the waiting views. The unconditional block that follows hides the invite, both
     * operation groups, the background and the role text, and shows both video views and the
     * in-call controls.
     */
    private fun activeCallJoinChannel() {

        // 是主叫方
        if (!callParam.isCalled) {
            // 自己是 Caller
            if (roleModel?.isSpeed == true) {
                // 改变 大小view
                binding.clRoot.setBackgroundResource(com.netease.yunxin.kit.chatkit.ui.R.color.call_bg)
                binding.marqueeTvLayout.visible()
                binding.videoViewBig.visible()
                binding.videoViewSmall.visible()
                binding.callerOperationGroup.visible()
                binding.calledOperationGroup.gone()
                binding.topinfoLayout.visible()
                binding.roleGroup.visible()
                binding.ivBg.visible()
            }
        }
        // Disposes the speed countdown so its completion cannot hang up a call that has just
        // connected; the checkbox subscription is dropped too.
        disposable.clear()

        binding.inviteLayout.gone()
        binding.calledOperationGroup.gone()
        binding.callerOperationGroup.gone()
        binding.ivBg.gone()
        binding.roleGroup.gone()
        binding.videoViewSmall.visible()
        binding.videoViewBig.visible()
        binding.llOnTheCallOperation.visible()
        binding.ivMuteAudio.visibleIf { true }

        // Only the caller starts a local preview before joining (initForLaunchAction returns early
        // for the callee), so only the caller detaches and stops it here.
        if (currentUserIsCaller(callParam)) {
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }
        binding.videoViewBig.clearImage()
        binding.videoViewSmall.clearImage()

        // Rebinds the local camera to the small view. The big view is filled by the remote stream
        // in onFirstVideoFrameDecoded.
        CallUIOperationsMgr.setupLocalView(binding.videoViewSmall)
    }

    /**
     * 绑定vm
     */
    private fun bindViewModel() {
        // The balance reported after a gift goes through goldChange, which recomputes the
        // remaining call time.
        viewModel.giveBalance.observe(this) {
            goldChange(it, "主动送礼")
        }
        // A false result from the accept report ends the call: report code 13, then
        // releaseAndFinish with hang-up.
        viewModel.rtcAccept.observe(this) {
            if (!it) {
                rtcHangUp(13, roleModel?.rtcId ?: "")
                releaseAndFinish(hangup = true)
            }
        }
        // Builds the subtitle from age, career and distance. Example: age 25, career "Designer"
        // and distanceRtc "3km" give "25岁 | Designer | 3km". An empty career or distance drops
        // that segment. If several attributes carry the career key, the last one wins.
        viewModel.userDetailModel.observe(this) {
            var career = ""
            it.attributeList?.forEach { orientationAttributeModel ->
                if (orientationAttributeModel.attributeKey == EditAttributeEnum.CAREER.attributeKey) {
                    career = orientationAttributeModel.value

                }
            }
            binding.tvOtherCallTip.text =
                it.age.toString() + "岁" + (if (career.isEmpty()) "" else " | $career") + (if (TextUtils.isEmpty(it.distanceRtc)) "" else " | ${it.distanceRtc}")
        }
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // With start 0, count ticks, no initial delay and a 1 s period, the first tick comes at
        // once and completion arrives after count-1 seconds. For count 10 that is about 9 s. On
        // completion the code hides the called header, reports code 13 and hangs up. The empty
        // error handler swallows errors.
        disposable.add(Observable.intervalRange(
            0,
            count.toLong(),
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
        }.doOnComplete {
            binding.calledTopinfoLayout.gone()
            rtcHangUp(13, roleModel?.rtcId ?: "")
            releaseAndFinish(true)
        }.subscribe({ }, { })
        )
    }

    /**
     * Starts the outgoing call and passes roleModel, serialized as JSON, as the call's extra info.
     * This is the same field onCreate parses into roleModel.
     */
    private fun doCall() {
        callFinished = true
        // 开始呼叫
        doCall(null, JsonUtil.toJson(roleModel))
    }

    /**
     * Toggles the mute state first, then picks the icon from the new state: the default icon when
     * muted, the checked one when live.
     */
    private fun doMuteAudioSwitch() {
        doMuteAudio()
        binding.ivMuteAudio.setIcon(if (isLocalMuteAudio()) R.drawable.ic_call_audio_defalut else R.drawable.ic_call_audio_checked)
    }

    /**
     * 切换画面
     */
    private fun doSwitchCanvas() {
        // Needs the remote RTC uid; a 0 from getRtcUidByAccId aborts without swapping. Example:
        // with localIsSmallVideo true, the remote stream moves to the small view, the local camera
        // to the big one, and the flag becomes false. The next tap reverses this.
        val rtcUid = CallUIOperationsMgr.callEngine.getRtcUidByAccId(callParam.otherAccId)
        if (rtcUid == 0L) {
            ALog.e(tag, "doSwitchCanvas rtcUid is 0L with accId ${callParam.otherAccId}.")
            return
        }
        if (isLocalMuteVideo()) {
            binding.videoViewBig.clearImage()
            binding.videoViewSmall.clearImage()
        }
        if (localIsSmallVideo) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.videoViewSmall, rtcUid)
            NERtcEx.getInstance().setupLocalVideoCanvas(binding.videoViewBig)
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.videoViewBig, rtcUid)
            NERtcEx.getInstance().setupLocalVideoCanvas(binding.videoViewSmall)
        }
        localIsSmallVideo = !localIsSmallVideo
    }

    private fun eventAnswer() {
        // Reports action 1 with mode 1 for speed calls and 2 otherwise. eventRefuse below sends
        // action 2 with the same mode rule.
        AnalyticsTracker.reportCallAction(1,if (roleModel?.isSpeed == true)1 else 2)
    }

    private fun eventRefuse() {
        AnalyticsTracker.reportCallAction(2,if (roleModel?.isSpeed == true)1 else 2)
    }

    /**
     * 获取对方的用户信息
     */
    private fun forUserInfoUI() {

        // With no other account there is nothing to show. The nickname arrives asynchronously and
        // fills both the caller and callee name labels.
        val otherAccId = callParam.otherAccId ?: return
        otherAccId.fetchNickname {
            binding.tvUserName.text = it
            binding.tvUserNameCalled.text = it
        }

        // The callee reads roleInfo.userInfo and the caller reads roleInfo.otherUserInfo. If
        // roleModel or its info is null, avatar and background are left untouched.
        val model =
            if (callParam.isCalled) this.roleModel?.roleInfo?.userInfo else this.roleModel?.roleInfo?.otherUserInfo
        model?.let {
            val gender = it.gender
            val avatar = it.avatar
            GlideUtil.loadAvatar(gender, avatar, binding.ivUserInnerAvatarCalled)
            GlideUtil.loadAvatar(gender, avatar, binding.ivUserInnerAvatar)
            // The background image loads only for a non-empty avatar. loadAvatar still receives
            // the gender and a possibly empty avatar.
            if (!StringUtils2.isEmpty(it.avatar)) {
                GlideUtil.loadBackgroundImage(avatar, binding.ivBg)
            }
        }
    }

    /**
     * 现金 数值变化
     * value 现有数值
     * desc  变化原因
     */
    private fun goldChange(value: Double, desc: String) {
        // Recomputes rtcControl.totalTime from a balance through RTCHelps.goldChangeEvent, using
        // the payer, the per-minute fee and the current countdown; desc only labels the source. It
        // runs on join, on GoldChangeEvent and after gifting. roleModel must be non-null here or
        // !! throws NullPointerException.
        rtcControl.totalTime = (
            RTCHelps.goldChangeEvent(
                value,
                this.roleModel!!.roleInfo.payer,
                this.roleModel!!.perMinuteFee,
                rtcControl.currentCountdown,
                desc
            )
        )
    }

    /**
     * Runs after permissions are held, from onCreate or the grant callback. The callee returns at
     * once. The caller calls doCall before countDown, so in speed mode the auto-hang-up timer
     * starts together with the invitation.
     */
    private fun initForLaunchAction() {
        // UI 部分呼叫调用
        if (callParam.isCalled) {
            // 呼入行为已自动响应,无需处理
            return
        }
        doCall()
        if (roleModel?.isSpeed == true) countDown()
        val options = CallKitUI.options
        // When the call kit was not initialised in global scope, the local view is bound here so
        // the caller sees their own camera while waiting.
        if (options != null && !options.globalInitScope) {
            CallUIOperationsMgr.setupLocalView(binding.videoViewSmall)
        }

        // For channelType 2 with joinRtcWhenCall off, the preview starts unless an earlier attempt
        // already stored 0. The code is kept for releaseAndFinish.
        if (callParam.channelType == 2) {
            val options = CallKitUI.options
            if (options != null && !options.joinRtcWhenCall) {
                if (startPreviewCode != 0) {
                    val code = NERtcEx.getInstance().startVideoPreview()
                    ALog.d(tag, "initForLaunchAction startPreviewCode is $code.")
                    startPreviewCode = code
                }
            }
        }

        // Routes captured frames through the beauty control. The callee registers the same
        // callback in initForLaunchUI instead.
        NERtcEx.getInstance().setVideoCallback({ control.onVideoCallback(it) }, false)
    }

    /**
     * 初始化界面
     */
    private fun initForLaunchUI() {
        // Needs control and rtcControl already created. It re-applies the mute icon if the call
        // starts muted, forces the speaker on, wires listeners, the ringtone and the observers,
        // then picks one of three layouts. A caller in speed mode gets only the invite overlay.
        // The callee gets a shrunken top banner. Any other caller gets the full waiting screen.
        control.initFaceunity()
        if (callParam.isCalled) {
            NERtcEx.getInstance().setVideoCallback({ control.onVideoCallback(it) }, false)
        }
        if (isLocalMuteAudio()) {
            doMuteAudioSwitch()
        }
        doConfigSpeaker(true)
        setListener()
        initPlayer()
        bindViewModel()

        // 自己是 Caller 且速排
        if (!callParam.isCalled && roleModel?.isSpeed == true) {
            binding.inviteLayout.visible()
            binding.clRoot.setBackgroundResource(com.netease.yunxin.kit.chatkit.ui.R.color.transparent)
        } else { // 被叫 默认为最小化
            if (callParam.isCalled) {

                toSmall()
                binding.clRoot.setBackgroundResource(com.netease.yunxin.kit.chatkit.ui.R.color.transparent)
                binding.calledTopinfoLayout.visible()
                binding.isSpeedText.visibleIf { roleModel?.isSpeed == false }

            } else {
                //呼叫 还未建立通话 显示隐藏视图 本人则显示

                binding.calledTopinfoLayout.gone()
                binding.clRoot.setBackgroundResource(com.netease.yunxin.kit.chatkit.ui.R.color.call_bg)
                binding.marqueeTvLayout.visible()
                binding.videoViewBig.visible()
                binding.videoViewSmall.visible()
                binding.callerOperationGroup.visible()
                binding.calledOperationGroup.gone()
                binding.topinfoLayout.visible()
                binding.roleGroup.visible()
                binding.ivBg.visible()
            }
        }
        // Texts depend on whether this account is the payer. The payer sees the cost, so
        // perMinuteFee 60 gives "60金币/分钟". The other side sees the gain from perMinuteGain. The
        // recharge button follows the same split: a recharge icon for the payer, a points icon for
        // the earner.
        roleModel?.let {
            if (callParam.isCalled) {
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.tvOtherCallTipCalled.text =
                        "邀请你视频,${it.perMinuteFee}" + " 金币/分钟"

                    binding.roleTitle.text = "对方正在邀请你视频..."
                    binding.roleDes.text = "${it.perMinuteFee}" + "金币/分钟"
                } else {
                    binding.tvOtherCallTipCalled.text =
                        "接通将获得 ${it.perMinuteGain}" + " 积分/分钟"
                    binding.roleTitle.text = "邀请对方视频通话，等待接通..."
                    binding.roleDes.text = "接通收益${it.perMinuteGain}" + "积分/分钟"
                }
            } else {
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.roleTitle.text = "视频通话，等待对方接通..."
                    binding.roleDes.text = "${it.perMinuteFee}" + "金币/分钟"
                } else {
                    binding.roleTitle.text = "邀请对方视频通话，等待接通..."
                    binding.roleDes.text = "接通收益${it.perMinuteGain}" + "积分/分钟"
                }
            }
            if (IMKitClient.account() == it.roleInfo.payer) {
                binding.ivRecharge.text = "充值"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_white))
                binding.ivRecharge.setIcon(R.drawable.ic_call_recharge)
            } else {
                binding.ivRecharge.text = "积分"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_F1D282))
                binding.ivRecharge.setIcon(R.drawable.ic_call_income)
            }
        }

        forUserInfoUI()
    }

    private fun initPlayer() {
        // Speed calls get no ringtone. Otherwise the player loops, prepares asynchronously and
        // starts in its prepared listener. The raw-resource descriptor is closed right after
        // setDataSource.
        if (roleModel?.isSpeed == true) return
        // bell
        val descriptor = resources.openRawResourceFd(com.netease.yunxin.nertc.ui.R.raw.avchat_ring)
        mediaPlayer.apply {
            isLooping = true
            setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
            setOnPreparedListener {
                // 开始播放
                start()
            }
            // 异步准备
            prepareAsync()
        }
    }

    /**
     * Shared exit for delegate callbacks and the title tap: release without hanging up, finish,
     * and suppress the exit animation. This method takes no arguments, so the two-argument call
     * inside reaches the platform method, not itself.
     */
    private fun overridePendingTransition() {
        releaseAndFinish(false)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 视频时长展示
     */
    private fun progressBarShow() {
        // A worker thread sends 100 messages 90 ms apart. The bar therefore climbs from its
        // current value to 100 in about 9 seconds, and each step is applied in mHandler.
        Thread {
            for (i in 0..99) {
                try {
                    Thread.sleep(90)
                    mHandler.sendEmptyMessage(0)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

        }.start()
    }

    /**
     *  余额不足时的解决加载
     */
    fun promptBubbleState(state: Int) {
        // Public entry for low-balance prompts. RTCControl renders the bubble for the given state,
        // and the callback it receives reports code 12 and ends the call with hang-up.
        rtcControl.promptBubbleState(
            state,
            binding.promptBubble,
            this.roleModel,
            1,
            object : ReleaseAndFinish {
                override fun releaseAndFinish() {
                    rtcHangUp(12, roleModel?.rtcId ?: "")
                    this@P2PCallVideoActivity.releaseAndFinish(true)
                }
            })
    }

    /**
     * 结束连接下面弹窗
     *
     */
    private fun rtcCalledDialog(clickUI: String) {
        // Fills a keep-waiting dialog from three inputs: speed mode, the clicked control, and
        // whether getGender() returns 1. A clickUI value with no matching branch leaves the
        // layout's default text.
        val dialogCallKeepBinding = DialogCallKeepBinding.inflate(layoutInflater)
        if (roleModel?.isSpeed == true) {
            when (clickUI) {
                "inviteLayout" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        dialogCallKeepBinding.titleText.text = "确定要错过缘分么"
                        dialogCallKeepBinding.descriptionText.text = "心动信号已发出，再稍等一会，不\n错过有缘人哦"
                        dialogCallKeepBinding.nextButton.text = "不错过，再等等"
                    } else {
                        dialogCallKeepBinding.titleText.text = "确定要退出么"
                        dialogCallKeepBinding.descriptionText.text = "退出匹配，积分收益将会大幅减少\n再稍等一会，对方马上来"
                        dialogCallKeepBinding.nextButton.text = "不退出，再等等"
                    }
                }
                "ivReject", "ivRejectCalled" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        dialogCallKeepBinding.titleText.text = "确定要挂断么"
                        dialogCallKeepBinding.descriptionText.text =
                            "挂断将会错失缘分。成功接听后，\n将不错过良缘哦"
                        dialogCallKeepBinding.nextButton.text = "好的，我要接听"
                    } else {
                        dialogCallKeepBinding.titleText.text = "确定要挂断么"
                        dialogCallKeepBinding.descriptionText.text =
                            "挂断收益会有损失。成功抢单后，\n将会获得视频收益哦"
                        dialogCallKeepBinding.nextButton.text = "好的，我要接听"
                    }
                }
            }
        } else {
            when (clickUI) {
                "ivCancel" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        dialogCallKeepBinding.titleText.text = "确定要错过缘分么"
                        dialogCallKeepBinding.descriptionText.text =
                            "心动信号已发出，再等几秒，缘分\n相遇的概率会翻倍哦"
                        dialogCallKeepBinding.nextButton.text = "不错过，再等等"
                    } else {
                        dialogCallKeepBinding.titleText.text = "可以再等等哦"
                        dialogCallKeepBinding.descriptionText.text =
                            "现在挂断将会损失一定的积分收益\n哦，再等等吧"
                        dialogCallKeepBinding.nextButton.text = "好的，再等等"
                    }
                }
                "ivReject", "ivRejectCalled" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        dialogCallKeepBinding.titleText.text = "确定要错过缘分么"
                        dialogCallKeepBinding.descriptionText.text =
                            "心动信号已来临，跟她先聊聊，把\n握每一次的际遇"
                        dialogCallKeepBinding.nextButton.text = "好的，我要接听"
                    } else {
                        dialogCallKeepBinding.titleText.text = "可以先聊聊哦"
                        dialogCallKeepBinding.descriptionText.text =
                            "挂断收益会有损失。接通后，将会\n获得视频收益哦"
                        dialogCallKeepBinding.nextButton.text = "好的，先聊聊"
                    }
                }
            }
        }

        val dialog = AlertDialog.Builder(this@P2PCallVideoActivity)
            .setView(dialogCallKeepBinding.root)
            .show()

        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // 监听对话框关闭事件
        dialog.setOnDismissListener {
            binding.ivCancel.isEnabled = true
        }
        // The main button only dismisses, so the call keeps waiting. nextCaleText dismisses and
        // ends the call with hang-up.
        dialogCallKeepBinding.nextButton.onClick { dialog.dismiss() }
        dialogCallKeepBinding.nextCaleText.onClick {
            dialog.dismiss()
            releaseAndFinish(true)
        }
    }

    /**
     * 控件监听
     */
    private fun setListener() {
        binding.backInvite.onClick { rtcCalledDialog("inviteLayout") }
        // skip(1) drops the emission RxBinding makes with the current state on subscribe, so only
        // user toggles reach the empty subscriber. Clearing disposable ends this subscription.
        binding.checkBox.checkedChanges().skip(1).subscribe { }.addTo(disposable)

        binding.reportBut.onClick {
            val otherAccId = callParam.otherAccId
            // 举报界面
            ReportDialogFragment.show(
                this@P2PCallVideoActivity, ReprotEnum.VIDEO, otherAccId ?: ""
            )
        }
        // 静音
        binding.ivMuteAudio.onClick { doMuteAudioSwitch() }
        // 美颜
        binding.ivBeauty.onClick {
            // The operation bar hides while the beauty sheet is open. It comes back on dismiss, or
            // at once if showing the sheet throws.
            binding.llOnTheCallOperation.visibility = View.GONE
            try {
                val beautyDialog = BeautyDialogFragment(this)
                beautyDialog.show(supportFragmentManager, "BeautyDialogFragment")
                beautyDialog.setOnDismissListener {
                    binding.llOnTheCallOperation.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                binding.llOnTheCallOperation.visibility = View.VISIBLE
            }
        }

        // Only onFinished does anything; it tells rtcControl a gift animation ended.
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                // 播放结束回调
                rtcControl.onSVGAFinished()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })

        // 送礼
        binding.ivGift.onClick {
            // Sends the chosen gift from this account to the other party, tagged with the RTC gift
            // type ordinal.
            GiftDialogFragment.show(
                this
            ) { viewModel.giftGive(it.id, IMKitClient.account() ?: "", callParam.otherAccId ?: "", GiftGiveEnum.RTC.ordinal) }
        }

        // 充值
        binding.ivRecharge.onClick {
            // Does nothing without a roleModel. The payer posts BalanceChangedEvent; the earner
            // toggles the prompt bubble.
            if (roleModel == null || roleModel?.roleInfo == null) {
                //判空
            } else {
                val s = IMKitClient.account()
                if (s == roleModel!!.roleInfo.payer) {
                    // 充值跳转
                    EventBus.getDefault().post(BalanceChangedEvent())
                } else {
                    binding.promptBubble.visibility =
                        if (binding.promptBubble.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }

        binding.videoViewSmall.setOnClickListener {
            //交换大小画面
            if (3 == CallUIOperationsMgr.callEngine.currentState) {
                doSwitchCanvas()
            }
        }
        // 切换摄像头
        binding.ivSwitchCamera.onClick { doSwitchCamera() }
        // 返回
        binding.titleText.onClick { overridePendingTransition() }
        // 挂断
        binding.ivHangUp.onClick {
            // Shows the ended message and reports code 10. The button is disabled against repeat
            // taps. After hanging up, the activity finishes 1 s later so the message stays
            // visible.
            binding.titleText.text = "你已挂断，通话结束"
            binding.titleText.visible()
            rtcHangUp(10, roleModel?.rtcId ?: "")
            binding.ivHangUp.isEnabled = false
            doHangup(null)
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                releaseAndFinish(hangup = true)
            }, 1000)

        }
        //  取消
        binding.ivCancel.onClick {
            // Disabled until the confirmation dialog is dismissed, so only one dialog opens per
            // tap sequence.
            binding.ivCancel.isEnabled = false
            rtcCalledDialog("ivCancel")
        }
        //  拒绝 （主叫频幕）
        binding.ivReject.onClick {

            // Speed calls ask for confirmation first. Other calls report code 14, disable both
            // buttons and finish with hang-up.
            eventRefuse()
            //  速排 或 心动连线发起聊天
            if (this.roleModel?.isSpeed == true) {
                rtcCalledDialog("ivReject")
            } else {
                rtcHangUp(14, roleModel?.rtcId ?: "")
                binding.ivReject.isEnabled = false
                binding.ivAccept.isEnabled = false
                releaseAndFinish(true)
            }
        }
        //  拒绝 （被叫频幕）
        binding.ivRejectCalled.onClick {
            eventRefuse()
            //  速排 或 心动连线被连聊天
            if (this.roleModel?.isSpeed == true) {
                rtcCalledDialog("ivRejectCalled")
            } else {

                rtcHangUp(14, roleModel?.rtcId ?: "") // 额外上报
                binding.ivAcceptCalled.isEnabled = false
                binding.ivRejectCalled.isEnabled = false
                binding.calledTopinfoLayout.isEnabled = false
                releaseAndFinish(true)
            }
        }
        //  接受 （被叫频幕）
        binding.ivAcceptCalled.onClick {
            // Disables the three controls against double taps. A paying account needs
            // hasEnoughBalance for one minute's fee, or 50 when roleModel has none. If that fails,
            // it posts BalanceIMEvent(1) and re-enables everything so the user can retry. If the
            // check passes, or the other side pays, it expands to full screen and accepts.
            eventAnswer()
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false

            // 付费方是我
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                //  是否大于 付费方第一分钟所需金币
                if (UserProvider.instance.hasEnoughBalance(this.roleModel?.perMinuteFee ?: 50)) {
                    showMaxView()
                    doAccept(null)
                } else {
                    // 余额不足
                    EventBus.getDefault().post(BalanceIMEvent(1))
                    binding.ivAcceptCalled.isEnabled = true
                    binding.ivRejectCalled.isEnabled = true
                    binding.calledTopinfoLayout.isEnabled = true
                }
            } else { // 付费方是对方
                showMaxView()
                doAccept(null)
            }
        }

        // 被叫 屏幕布局
        binding.calledTopinfoLayout.onClick {
            // Tapping the banner only expands to the full screen; it does not accept the call.
            binding.roleGroup.visible()
            showMaxView()
        }
        //  接受 （主叫频幕）
        binding.ivAccept.onClick {
            // Same balance gate as the callee accept, without the window expansion, because the
            // caller screen is already full size.
            eventAnswer()
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false
            // 付费方是我
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                //  是否大于 付费方第一分钟所需金币
                if (UserProvider.instance.hasEnoughBalance(this.roleModel?.perMinuteFee ?: 50)) {
                    doAccept(null)
                } else {
                    // 余额不足
                    EventBus.getDefault().post(BalanceIMEvent(1))
                    binding.ivReject.isEnabled = true
                    binding.ivAccept.isEnabled = true
                }
            } else { // 付费方是对方
                doAccept(null)
            }
        }
    }

    private fun showMaxView() {
        // Undoes the banner layout from toSmall: the window goes full size, gets the call
        // background, and shows the callee operation buttons.
        toMax()
        binding.clRoot.setBackgroundResource(com.netease.yunxin.kit.chatkit.ui.R.color.call_bg)
        binding.calledTopinfoLayout.gone()
        binding.callerOperationGroup.gone()
        binding.calledOperationGroup.visible()
        binding.topinfoLayout.visible()
        binding.ivBg.visible()
        binding.marqueeTvLayout.visible()
    }

    private fun toMax() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun toSmall() {
        // Height is 200 dp in pixels; with density 3.0 that is 600 px. The window attributes are
        // also set to no dimming and top gravity.
        val layoutParams = window.attributes
        layoutParams.height =
            (200 * resources.displayMetrics.density).toInt() // 设置高度为 200dp

        // 背景不变暗
        layoutParams.dimAmount = 0f


        layoutParams.gravity = Gravity.TOP // 将视频放在屏幕顶部

    }


    /**
     * 接受渲染事件系统事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSVGAEvent(event: GiftEvent) {
        // Only gifts of the RTC type start an animation here.
        if (event.type == GiftGiveEnum.RTC.ordinal) {
            println("CZY_NIMHelps-Gift-SVGAEvent-addSVGAEvent-RTC")
            rtcControl.addSVAG(event.gift)
        }
    }

    /**
     * 结束匹配 返回频幕
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishedMatchingEvent(event: MatchFinishedEvent) {
        // Ends the call when matching finishes: report code 13, then hang up.
        rtcHangUp(13, roleModel?.rtcId ?: "")
        releaseAndFinish(hangup = true)
    }

    /**
     * 充值后或者赠送礼物运算运算
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goldChangeEvent(event: GoldChangeEvent) {
        goldChange(event.balance, "GoldChangeEvent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ALog.d(tag, callParam.toString())

        // This assignment replaces the existing window flags with these three. FLAG_SECURE blocks
        // screenshots, FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen, and
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to windows behind it.
        window.attributes.flags = WindowManager.LayoutParams.FLAG_SECURE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        Timber.i("P2PCall ${callParam.callExtraInfo}")
        // Must run before initForLaunchUI and the listeners, which all read roleModel.
        roleModel = JsonUtil.fromJson(callParam.callExtraInfo, RTCRoleModel::class.java)

        // 自己是付款方
        if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
            // The paying account refreshes its balance ahead of the accept-button balance checks.
            UserProvider.instance.refreshBalance()
        }

        setContentView(binding.root)

        callParam.otherAccId?.let { viewModel.getUserDetail(it) }
        // Both controllers must exist before initForLaunchUI, which uses control and wires
        // callbacks into rtcControl.
        control = P2PBeautyControl(this)
        rtcControl = RTCControl(this, binding.svgaImageView)

        // Falls back to checked when roleModel carries no speedAudioStatus.
        binding.checkBox.isChecked = roleModel?.speedAudioStatus ?: true

        if (roleModel?.isSpeed == true) EventBus.getDefault().post(SpeedModeEvent())

        ImmersionBar.with(this).statusBarDarkFont(false)
            .init()
        // Registering twice makes EventBus throw, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initForLaunchUI()
        // Without camera and microphone, a tip dialog is shown and a request is made. Launch
        // continues in the grant callback only when both permissions come back granted. Any denial
        // toasts and finishes with hang-up. The return stops initForLaunchAction from also running
        // below.
        if (!isGranted(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)) {
            val permissionTipDialog = showPermissionDialog {
                this@P2PCallVideoActivity.getString(R.string.tip_permission_request_failed)
                    .toastShort(this@P2PCallVideoActivity)
                this@P2PCallVideoActivity.releaseAndFinish(true)
            }
            requestPermission(this, granted = { granted ->
                if (isFinishing) return@requestPermission

                for (permission in granted) {
                    ALog.i(
                        tag,
                        "granted:$permission"
                    )
                }
                if (granted.containsAll(
                        listOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.RECORD_AUDIO
                        )
                    )) {
                    permissionTipDialog.dismiss()
                    // A callee whose engine currentState is 0 finishes without hanging up instead
                    // of starting.
                    if (callParam.isCalled && CallUIOperationsMgr.callEngine.currentState == 0) {
                        this@P2PCallVideoActivity.releaseAndFinish(false)
                        return@requestPermission
                    }
                    this@P2PCallVideoActivity.initForLaunchAction()
                }
                ALog.i(
                    tag,
                    "extra info is ${this@P2PCallVideoActivity.callParam.callExtraInfo}"
                )
            }, denied = { deniedForever, denied ->
                for (permission in denied) {
                    ALog.i(
                        tag,
                        "denied:$permission"
                    )
                }
                for (permission in deniedForever) {
                    ALog.i(
                        tag,
                        "deniedForever:$permission"
                    )
                }
                if (deniedForever.isNotEmpty() || denied.isNotEmpty()) {
                    this@P2PCallVideoActivity.getString(R.string.tip_permission_request_failed).toastShort(
                        this@P2PCallVideoActivity
                    )
                    permissionTipDialog.dismiss()
                    this@P2PCallVideoActivity.releaseAndFinish(true)
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
            )
            return
        }
        if (callParam.isCalled && CallUIOperationsMgr.callEngine.currentState == 0) {
            releaseAndFinish(false)
            return
        }
        initForLaunchAction()
    }

    override fun onDestroy() {
        // rtcControl is torn down before super.onDestroy. After it come the beauty control, the Rx
        // subscriptions, the ringtone player, the EventBus registration and the time-tick config.
        rtcControl.onDestroy()
        super.onDestroy()
        control.onDestroy()
        disposable.dispose()
        disposable.clear()
        mediaPlayer.stop()
        mediaPlayer.release()

        EventBus.getDefault().unregister(this)

        CallUIOperationsMgr.configTimeTickCancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed. The screen is left only through the call buttons, the title
        // tap or call-state callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_p2p_call_video
    }

    override fun provideRtcDelegate(): NERTCCallingDelegate {
        return object : NERtcCallDelegateForP2P() {

            /**
             * Resets the time tick and leaves after 1 s. onCallFinished waits 1.5 s so the ended
             * message can show.
             */
            override fun onCallEnd(msg: String?) {
                super.onCallEnd(msg)
                Timber.i("P2PCall onCallEnd")
                mediaPlayer.stop()

                CallUIOperationsMgr.configTimeTick(null)
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    overridePendingTransition()
                }, 1000)

            }

            override fun onCallFinished(code: Int?, msg: String?) {
                super.onCallFinished(code, msg)
                Timber.i("P2PCall onCallFinished msg = $msg")
                // When the hang-up button's text differs from that label, the ended message is
                // shown as a remote hang-up.
                if (binding.ivHangUp.text != "挂断") {
                    binding.titleText.text = "对方已挂断，通话结束"
                    binding.titleText.visible()
                }
                mediaPlayer.stop()

                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    overridePendingTransition()
                }, 1500)

            }

            // 对方取消
            override fun onCancelByUserId(accId: String?) {
                // In speed mode, the toast wording depends on getGender() returning 2.
                if (roleModel?.isSpeed == true) {
                    val msg = if (UserProvider.instance.getGender() == 2) "动作太慢，已被他人抢单" else "动作太慢，已被他人抢先"
                    ToastUtils.show(this@P2PCallVideoActivity, msg)
                }
                super.onCancelByUserId(accId)
                Timber.i("P2PCall onCancelByUserId")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }

            // 网络连接失败
            override fun onDisconnect(error: Int) {
                // Reports code 19 before the base class handles the disconnect; onError does the
                // same.
                rtcHangUp(19, roleModel?.rtcId ?: "")
                super.onDisconnect(error)
                Timber.i("P2PCall onDisconnect")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }

            override fun onError(code: Int, msg: String?, recovery: Boolean) {
                rtcHangUp(19, roleModel?.rtcId ?: "")
                super.onError(code, msg, recovery)
                Timber.i("P2PCall onError")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }

            // 第一帧画面绘制
            override fun onFirstVideoFrameDecoded(userID: String?, width: Int, height: Int) {
                super.onFirstVideoFrameDecoded(userID, width, height)
                // The remote stream goes to the big view once its first frame is decoded.
                CallUIOperationsMgr.setupRemoteView(userID, binding.videoViewBig)
            }

            // 频道接通完成
            override fun onJoinChannel(
                accId: String?, uid: Long, channelName: String?, channelId: Long
            ) {
                // Reports the accepted channel id, name and rtcId to the view model. A false reply
                // makes bindViewModel hang up. Speed calls also post CallSpeedStartEvent.
                viewModel.rtcAccept(channelId.toString(), channelName ?: "", roleModel?.rtcId ?: "")
                // 通知头部飘屏
                if (roleModel?.isSpeed==true){
                    EventBus.getDefault().post(CallSpeedStartEvent())
                }
                if (callParam.isCalled) {
                } else {
                    // The caller registers the beauty frame callback only now; the callee already
                    // did so in initForLaunchUI.
                    NERtcEx.getInstance().setVideoCallback(
                        { control.onVideoCallback(it) },
                        false
                    )
                }

                super.onJoinChannel(accId, uid, channelName, channelId)
                mediaPlayer.stop()
                activeCallJoinChannel()
                // 剩余免费时长 有 并且当前 是付费方
                if (roleModel?.videoFreeCount ?: 0 > 0 && UserProvider.instance.isImAccount(
                        roleModel?.roleInfo?.payer ?: ""
                    )
                ) {
                    binding.progressLayout.visible()
                    progressBarShow()
                }
                // 计算当前可通话时长
                goldChange(UserProvider.instance.getBalance(), "JoinChannel")
                CallUIOperationsMgr.configTimeTick(
                    CallUIOperationsMgr.TimeTickConfig({ })
                )
            }

            override fun onRejectByUserId(accId: String?) {
                super.onRejectByUserId(accId)
                Timber.i("P2PCall onRejectByUserId")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }

            override fun onUserBusy(accId: String?) {
                rtcHangUp(14,  roleModel?.rtcId ?: "") // 额外上报
                super.onUserBusy(accId)
                Timber.i("P2PCall onUserBusy")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }

            // 对方进入
            override fun onUserEnter(account: String?) {
                super.onUserEnter(account)
                Timber.i("P2PCall onUserEnter")
                mediaPlayer.stop()
            }

            override fun timeOut() {
                rtcHangUp(13,  roleModel?.rtcId ?: "") // 额外上报
                super.timeOut()
                Timber.i("P2PCall timeOut")
                mediaPlayer.stop()
                this@P2PCallVideoActivity.overridePendingTransition()
            }
        }
    }

    override fun releaseAndFinish(hangup: Boolean) {
        // Hides the invite overlay and stops the local preview only if initForLaunchAction
        // recorded 0 or 30013. The call is hung up only when hangup is true. The exit animation is
        // suppressed.
        super.releaseAndFinish(hangup)
        binding.inviteLayout.gone()
        if (startPreviewCode == 0 || startPreviewCode == 30013) {
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }
        if (hangup) {
            doHangup(null)
        }

        overridePendingTransition(0, 0)

    }

    fun rtcHangUp(rtcType: Int, rtcid: String) {
        // Forwards a numeric report code and the call's rtcId to UserProvider.reportRtcType.
        UserProvider.instance.reportRtcType(rtcType, rtcid)
    }


    companion object {
        /**
         * Starts whatever the given intent targets. When context is not an Activity, Android
         * requires FLAG_ACTIVITY_NEW_TASK on the intent.
         */
        fun start(context: Context, intent: Intent) {
            context.startActivity(intent)
        }
    }

}
