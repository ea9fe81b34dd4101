/*
 * Runs a one-to-one voice call screen on top of CommonCallActivity, for both the caller and the
 * callee. onCreate parses the call's extra info into roleModel, builds the layout for the current
 * side and billing role, and secures RECORD_AUDIO. After that, only the caller places the call.
 * Callbacks from provideRtcDelegate drive the screen: joining a channel switches to the in-call
 * layout and starts a tick that updates the timer and the remaining-time or income bubble, and
 * each ending callback closes the activity. Gift, gold and SVGA events arrive through EventBus,
 * and accept, hang-up and gift requests go to the server through NetworkHolder.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.news

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.gyf.immersionbar.ImmersionBar
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pCallVoiceBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.fetchNickname
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import com.netease.yunxin.nertc.ui.utils.isGranted
import com.netease.yunxin.nertc.ui.utils.requestPermission
import com.netease.yunxin.nertc.ui.utils.toastShort
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cysabex.socialize.commmon.databinding.DialogCallKeepBinding
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.GiftModel
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.publicapi.RoleModel
import com.cysabex.socialize.commmon.ui.GiftDialogFragment
import com.cysabex.socialize.commmon.ui.ReportDialogFragment
import com.cysabex.socialize.commmon.ui.ReprotEnum
import com.cysabex.socialize.commmon.ui.listener.OnGiftSelectListener

import event.InsufficientGoldEvent
import event.PayEvent
import event.RechargeEvent
import event.SvgaEvent
import event.UserRoleManager
import ext.gone
import ext.setDrawable
import ext.setOnClick
import ext.visible
import g5.a_2
import json.JsonUtils
import logger.CallLogger
import network.NetworkHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import transformer.DisposableTransformer
import transformer.GiftResponseTransformer
import transformer.ResponseTransformer
import util.getRequestBody
import util.showToast

import java.net.URL
import java.util.HashMap

class P2PCallVoiceActivity: CommonCallActivity() {

    private val tag = "P2PCallVoiceActivity"
    private val binding: ActivityP2pCallVoiceBinding by lazy {
        ActivityP2pCallVoiceBinding.inflate(layoutInflater)
    }

    private var callFinished: Boolean = true

    /**
     * Billing roles for this call, set once in onCreate from callParam.callExtraInfo and sent back
     * as JSON by doCall. Its roleInfo.payer is compared with the current account throughout to
     * choose between payer texts and checks and earner texts and checks.
     */
    var roleModel: RTCRoleModel? = null

    /**
     * Result of startVideoPreview, where -1 means it was never called. initForLaunchAction does
     * not start the preview again once this is 0, and releaseAndFinish stops the preview only when
     * this is 0 or 30013.
     */
    private var startPreviewCode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALog.d(tag, callParam.toString())
        // Replaces the window flags with exactly these two. The layout may extend past the screen
        // bounds, and touches outside the window pass to the windows behind it, which the small
        // callee banner from toSmall relies on.
        window.attributes.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        CallLogger.log("P2PCall ${callParam.callExtraInfo}")
        roleModel = JsonUtils.fromJson(callParam.callExtraInfo, RTCRoleModel::class.java)

        // Only the paying side refreshes UserRoleManager, whose gold balance the accept and gift
        // checks read later.
        if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
            UserRoleManager.refresh()
        }
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.j(false, 0.2f)
        immersionBar.e()
        // The guard keeps a second register call from throwing when this subscriber is already
        // registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // The UI is built before the permission check, so the screen already shows while the
        // permission dialog is up.
        initForLaunchUI()

        // 如果需要 RTC 权限，检查是否已经授权
        if (!isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            // The dialog stays up until the grant or denial callbacks below dismiss it.
            val dialog = showPermissionDialog {
                toastShort(getString(R.string.tip_permission_request_failed), this)
                releaseAndFinish(true)
            }
            requestPermission(this, { map ->
                if (isFinishing) {
                    return@requestPermission
                }

                map.forEach {
                    ALog.i(tag, "granted:$it")
                }

                // This applies the same callee state check as the already-granted path below, so
                // both routes end in the same place.
                if (map.containsAll(listOf(Manifest.permission.RECORD_AUDIO))) {
                    dialog.dismiss()
                    if (callParam.isCalled) {
                        if (CallUIOperationsMgr.callEngine.currentState == 0) {
                            releaseAndFinish(false)
                            return@requestPermission
                        }
                    }
                    initForLaunchAction()
                }
                ALog.i(tag, "extra info is ${callParam.callExtraInfo}")
            }, { deniedPermanently, denied ->

                denied.forEach {
                    ALog.i(tag, "denied:$it")
                }

                deniedPermanently.forEach {
                    ALog.i(tag, "deniedForever:$it")
                }

                // Any denied or permanently denied permission ends the call with a hang-up.
                if (deniedPermanently.isNotEmpty() || denied.isNotEmpty())  {
                    toastShort(getString(R.string.tip_permission_request_failed), this)
                    dialog.dismiss()
                    releaseAndFinish(true)
                }

            }, Manifest.permission.RECORD_AUDIO)
            // Returning here means initForLaunchAction runs only from the grant callback on this
            // path.
            return
        }

        if (callParam.isCalled) {
            // For a callee whose engine state is already 0, the activity closes without sending a
            // hang-up.
            if (CallUIOperationsMgr.callEngine.currentState == 0) {
                releaseAndFinish(false)
                return
            }
        }
        initForLaunchAction()


    }

    /**
     * Only the caller acts here: it places the call through doCall, binds the local view when
     * CallKitUI options are not initialized globally, and may start a preview. The callee returns
     * at once.
     */
    private fun initForLaunchAction() {
        if (callParam.isCalled) {
            // 不需要在初始化时初始化 RTC
            return
        }
        doCall()

        //初始化 RTC
        val options = CallKitUI.options

        if (options != null && !options.globalInitScope) {
            CallUIOperationsMgr.setupLocalView(binding.videoViewPreview)
        }

        // The preview starts only for channelType 2 when joinRtcWhenCall is false. It is skipped
        // when startPreviewCode already holds 0 from an earlier successful start.
        if (callParam.channelType == 2) {
            if (CallKitUI.options?.joinRtcWhenCall == false) {
                if (startPreviewCode != 0) {
                    startPreviewCode = NERtcEx.getInstance().startVideoPreview()
                    ALog.d(tag, "initForLaunchAction startPreviewCode is $startPreviewCode.")
                }
            }
        }
    }

    /**
     * Sets the mute icon, turns the speaker on and wires the listeners. It then lays out the
     * callee banner or the full caller screen and fills the fee or gain texts by side and by
     * whether this account is the payer.
     */
    private fun initForLaunchUI() {

        // 静音回显
        if (isLocalMuteAudio()) {
            // Runs only when audio is already muted locally. doMuteAudioSwitch calls doMuteAudio
            // and then picks the icon from the state reported afterwards.
            doMuteAudioSwitch()
        }

        // 扬声器设置处理, 默认开启扬声器
        doConfigSpeaker(true)
        setListener()

        // A callee first sees a 200dp top banner on a transparent background. showMaxView later
        // expands it to the full layout.
        if (callParam.isCalled) {
            toSmall()
            binding.clRoot.setBackgroundResource(R.color.transparent)
            binding.calledTopinfoLayout.visible()
        } else {
            binding.calledTopinfoLayout.gone()
            binding.clRoot.setBackgroundResource(R.color.call_bg)
            binding.marqueeTvLayout.visible()
            binding.ivBg.visible()
            binding.topinfoLayout.visible()
            binding.callerOperationGroup.visible()
            binding.roleGroup.visible()
        }
        // The texts use getPerMinuteFee(1) for the payer and getPerMinuteGain(1) for the earner.
        // If roleModel is null, every one of these texts and the recharge button keep their layout
        // defaults.
        roleModel?.let {
            if (callParam.isCalled) {
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.tvOtherCallTipCalled.text =
                        "邀请你语音,${it.roleInfo.getPerMinuteFee(1)} 金币/分钟"
                    binding.roleTitle.text =
                        "对方正在邀请你语音..."
                    binding.roleDes.text =
                        "${it.roleInfo.getPerMinuteFee(1)}金币/分钟"

                }else{
                    binding.tvOtherCallTipCalled.text =
                        "接通将获得 ${it.roleInfo.getPerMinuteGain(1)} 积分/分钟"
                    binding.roleTitle.text =
                        "对方正在邀请你语音..."
                    binding.roleDes.text =
                        "接通收益${it.roleInfo.getPerMinuteGain(1)}积分/分钟"
                }
            }  else {
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.roleTitle.text =
                        "语音通话，等待对方接通..."
                    binding.roleDes.text =
                        "${it.roleInfo.getPerMinuteFee(1)}金币/分钟"
                }else{
                    binding.roleTitle.text =
                        "邀请对方语音通话，等待接通..."
                    binding.roleDes.text =
                        "接通收益${it.roleInfo.getPerMinuteGain(1)}积分/分钟"
                }
            }

            // The same button acts as recharge for the payer and as an income view for the earner.
            // The click handler in setListener makes the same payer split.
            if (IMKitClient.account() == it.roleInfo.payer) {
                binding.ivRecharge.text = "充值"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_white))
                binding.ivRecharge.setDrawable(R.drawable.ic_call_recharge)
            }else{
                binding.ivRecharge.text = "积分"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_F1D282))
                binding.ivRecharge.setDrawable(R.drawable.ic_call_income)
            }
        }

        forUserInfoUI()
    }

    /**
     * Fills names and avatars once callParam.otherAccId is known. Nothing is set when it is null.
     */
    private fun forUserInfoUI(){
        callParam.otherAccId?.let {
            it.fetchNickname {
                binding.tvUserName.text =
                    it
                binding.tvUserNameCalled.text =
                    it
                binding.afterLeftTvName.text =
                    it
            }
            // The callee shows roleInfo.userInfo and the caller shows roleInfo.otherUserInfo, so
            // each side sees the person on the other end.
            val model: RoleModel.OtherUserInfoModel? = if (callParam.isCalled) {
                roleModel?.roleInfo?.userInfo
            }else{
                roleModel?.roleInfo?.otherUserInfo
            }
            model?.let {
                GlideUtil.loadAvatar(it.gender,it.avatar,binding.ivUserInnerAvatarCalled)
                GlideUtil.loadAvatar(it.gender,it.avatar,binding.ivUserInnerAvatar)
                GlideUtil.loadAvatar(it.gender,it.avatar,binding.afterLeftIvAvatar)

                // The blurred backdrop loads only for a non-blank avatar URL; the avatar views
                // themselves always get a load call.
                if (!it.avatar.isBlank()){
                    GlideUtil.loadImage(it.avatar,binding.ivBg)
                }
            }

            // The post-call card shows the current user, with gender taken from genderEnum and an
            // empty URL when avatar is null.
            IMKitClient.getUserInfo()?.let {
                binding.afterEndTvName.text = it.name
                GlideUtil.loadAvatar(it.genderEnum.value.toInt(),it.avatar?:"",binding.afterEndIvAvatar)
            }

        }
    }

    /**
     * Attaches every click handler. Accept, reject and hang-up buttons are disabled before their
     * async work starts so a double tap cannot send two requests. They are re-enabled only when
     * the gold check fails or a dialog is dismissed.
     */
    private fun setListener() {

        binding.reportBut.onClick {
            ReportDialogFragment.show(this, ReprotEnum.AUDIO,callParam.otherAccId?:"")
        }

        // Only onFinished matters: it advances the SVGA queue so queued gift animations play one
        // after another.
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                onSVGAFinished()
            }

            override fun onRepeat() {
            }

            override fun onStep(p0: Int, p1: Double) {
            }
        })

        binding.ivGift.onClick {
            GiftDialogFragment.show(this,object : OnGiftSelectListener {
                override fun onGiftModel(giftModel: GiftModel) {
                    giftGive(giftModel)
                }
            })
        }

        // The payer gets a RechargeEvent. The earner toggles promptBubble between visible and gone
        // instead.
        binding.ivRecharge.onClick {
            if (roleModel != null && roleModel!!.roleInfo != null) {
                if (IMKitClient.account() == roleModel!!.roleInfo.payer){
                    EventBus.getDefault().post(RechargeEvent())
                }else{
                    binding.promptBubble.visibility = if (binding.promptBubble.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }

        // Asks for confirmation before cancelling. The earner sees a different warning text, and
        // the button stays disabled until the dialog is dismissed by either choice.
        binding.ivCancel.onClick {
            binding.ivCancel.isEnabled = false
            val dialogBinding = DialogCallKeepBinding.inflate(layoutInflater)
            if (IMKitClient.account() != roleModel!!.roleInfo.payer){
                dialogBinding.tvTitle.text = "可以再等等哦"
                dialogBinding.tvContent.text = "现在挂断将会损失一定的积分收益\n哦，再等等吧"
                dialogBinding.nextBut.text = "好的，再等等"
            }
            val dialog = AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .show()

            val window: Window? = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.setOnDismissListener {
                binding.ivCancel.isEnabled = true
            }
            dialogBinding.nextBut.onClick {
                dialog.dismiss()
            }
            // Confirming cancels with a hang-up through releaseAndFinish(true).
            dialogBinding.nextCale.onClick {
                dialog.dismiss()
                releaseAndFinish(true)
            }
        }

        // The hang-up code is reported to the server first, then the local call is released with a
        // hang-up.
        binding.ivHangUp.onClick {
            rtcHangUp(10)
            binding.ivHangUp.isEnabled = false
            releaseAndFinish(true)
        }

        binding.ivMuteAudio.onClick {
            doMuteAudioSwitch()
        }

        binding.ivMuteSpeaker.onClick {
            doConfigSpeakerSwitch()
        }

        // The banner's reject sends code 14 like ivReject, and also disables the banner so it
        // cannot be expanded afterwards.
        binding.ivRejectCalled.onClick {
            rtcHangUp(14)
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false
            releaseAndFinish(true)
        }

        binding.ivReject.onClick {
            rtcHangUp(14)
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false
            releaseAndFinish(true)
        }

        // rtcAccept is set before doAccept so that onJoinChannel reports the accept to the server.
        // A payer must have enough gold first.
        binding.ivAccept.onClick {
            rtcAccept = true
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                // The required gold is getPerMinuteFee(2) from roleInfo, or 50 when roleInfo is
                // null. When the balance is short, the buttons are re-enabled and
                // InsufficientGoldEvent(1) is posted, but rtcAccept stays true.
                if (UserRoleManager.hasEnoughGold(if (roleModel?.roleInfo != null) roleModel?.roleInfo!!.getPerMinuteFee(2) else 50)){
                    doAccept(null)
                }else{
                    EventBus.getDefault().post(InsufficientGoldEvent(1))
                    binding.ivReject.isEnabled = true
                    binding.ivAccept.isEnabled = true
                }
            }else{
                doAccept(null)
            }
        }

        // Tapping the banner expands it to the full call screen without accepting.
        binding.calledTopinfoLayout.onClick {
            showMaxView()
        }

        // Same flow as ivAccept, but a successful accept also expands the banner through
        // showMaxView before doAccept.
        binding.ivAcceptCalled.onClick {
            rtcAccept = true
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                if (UserRoleManager.hasEnoughGold(if (roleModel?.roleInfo != null) roleModel?.roleInfo!!.getPerMinuteFee(2) else 50)){
                    showMaxView()
                    doAccept(null)
                }else{
                    EventBus.getDefault().post(InsufficientGoldEvent(1))
                    binding.ivAcceptCalled.isEnabled = true
                    binding.ivRejectCalled.isEnabled = true
                    binding.calledTopinfoLayout.isEnabled = true
                }
            }else{
                showMaxView()
                doAccept(null)
            }
        }
    }

    /**
     * Set by the accept buttons and read in onJoinChannel to decide whether to call the rtcAccept
     * request.
     */
    private var rtcAccept = false

    /**
     * Expands the window and swaps the banner for the full callee layout with the accept and
     * reject group. The banner controls are disabled so they cannot fire again.
     */
    private fun showMaxView(){
        toMax()
        binding.ivAcceptCalled.isEnabled = false
        binding.ivRejectCalled.isEnabled = false
        binding.calledTopinfoLayout.isEnabled = false
        binding.clRoot.setBackgroundResource(R.color.call_bg)
        binding.calledTopinfoLayout.gone()
        binding.callerOperationGroup.gone()
        binding.marqueeTvLayout.visible()
        binding.roleGroup.visible()
        binding.calledOperationGroup.visible()
        binding.topinfoLayout.visible()
        binding.ivBg.visible()
    }

    private fun toMax() {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    // 被叫来电时以顶部小窗展示
    private fun toSmall() {
        val attributes = window.attributes
        // Height is 200dp in pixels, for example 200 × 3.0 density = 600 px. Gravity TOP places
        // the banner at the top with no dimming behind it.
        attributes.height = (200 * resources.displayMetrics.density).toInt()
        attributes.dimAmount = 0f
        attributes.gravity = Gravity.TOP
    }

    /**
     * Shared exit for engine callbacks: releases without a hang-up, finishes and suppresses the
     * exit animation.
     */
    private fun overridePendingTransition() {
        releaseAndFinish(false)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Runs the base release, then stops a preview only if startPreviewCode records one, and sends
     * doHangup only when hangup is true.
     */
    override fun releaseAndFinish(hangup: Boolean) {
        super.releaseAndFinish(hangup)
        //停止本地视频预览并释放相关资源
        if (startPreviewCode == 0
            || startPreviewCode == 30013
        ) {
            // The canvas is cleared before stopVideoPreview so the preview no longer renders into
            // binding.videoViewPreview.
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }

        if (hangup) {
            doHangup(null)
        }

        overridePendingTransition(0, 0)
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_p2p_call_voice
    }

    /**
     * Each ending callback (error, disconnect, busy, reject, cancel, call end, timeout, finished)
     * logs and closes through overridePendingTransition.
     */
    override fun provideRtcDelegate(): NERTCCallingDelegate {
        return object : NERtcCallDelegateForP2P() {
            override fun onError(errCode: Int, errDesc: String?, needFinish: Boolean) {
                super.onError(errCode, errDesc, needFinish)
                CallLogger.log("P2PCall onError")
                overridePendingTransition()
            }

            override fun onJoinChannel(
                channelId: String?,
                channelName: Long,
                elapsedTime: String?,
                uid: Long
            ) {
                super.onJoinChannel(channelId, channelName, elapsedTime, uid)
                // Only the side that pressed accept reports it to the server, sending uid as
                // roomId and elapsedTime as roomName.
                if (rtcAccept){
                    rtcAccept(uid.toString()?:"",elapsedTime?:"")
                }
                activeCallJoinChannel()
                // The tick runs on another thread, so each update posts to the UI thread. It
                // stores the tick in currentCountdown, shows it as time on ivHangUp, and refreshes
                // the bubble.
                CallUIOperationsMgr.configTimeTick(CallUIOperationsMgr.TimeTickConfig({ item ->
                    runOnUiThread {
                        currentCountdown = item.toInt()
                        binding.ivHangUp.text = formatSecondTime(item)
                        CallLogger.log("P2PCall formatSecondTime it = $item")
                        promptBubbleState(currentCountdown)
                    }
                }))
            }

            override fun onFirstVideoFrameDecoded(uid: String?, width: Int, height: Int) {
                super.onFirstVideoFrameDecoded(uid, width, height)
                // The remote stream is bound to videoViewBig only once its first frame is decoded.
                CallUIOperationsMgr.setupRemoteView(
                    uid,
                    binding.videoViewBig
                )
            }

            override fun onUserEnter(accId: String?) {
                super.onUserEnter(accId)
                CallLogger.log("P2PCall onUserEnter")
            }

            override fun onDisconnect(reason: Int) {
                super.onDisconnect(reason)
                CallLogger.log("P2PCall onDisconnect")
                overridePendingTransition()
            }

            override fun onUserBusy(accId: String?) {
                super.onUserBusy(accId)
                CallLogger.log("P2PCall onUserBusy")
                overridePendingTransition()

            }

            override fun onRejectByUserId(accId: String?) {
                super.onRejectByUserId(accId)
                CallLogger.log("P2PCall onRejectByUserId")
                overridePendingTransition()
            }

            override fun onCancelByUserId(accId: String?) {
                super.onCancelByUserId(accId)
                CallLogger.log("P2PCall onCancelByUserId")
                overridePendingTransition()
            }

            override fun onCallEnd(reason: String?) {
                super.onCallEnd(reason)
                CallLogger.log("P2PCall onCallEnd")
                // The tick is cleared before closing so no further updates reach the finishing
                // activity.
                CallUIOperationsMgr.configTimeTick(null)
                overridePendingTransition()
            }

            override fun timeOut() {
                super.timeOut()
                // A timeout reports code 13 to the server before closing.
                rtcHangUp(13)
                CallLogger.log("P2PCall timeOut")
                overridePendingTransition()
            }

            override fun onCallFinished(code: Int?, msg: String?) {
                super.onCallFinished(code, msg)
                CallLogger.log("P2PCall onCallFinished msg = $msg")
                overridePendingTransition()

            }
        }
    }

    /**
     * Places the outgoing call with roleModel serialized as the call's extra info, which the
     * callee parses in onCreate.
     */
    private fun doCall() {
        callFinished = true
        doCall(null, JsonUtils.toJson(this.roleModel))
    }

    /**
     * Hides every pre-call group and shows only the connected layout and in-call controls; both
     * sides end up with the same layout.
     */
    private fun activeCallJoinChannel() {
        binding.calledTopinfoLayout.gone()
        binding.calledOperationGroup.gone()
        binding.topinfoLayout.gone()
        binding.callerOperationGroup.gone()
        binding.roleGroup.gone()
        binding.connectAfterLayout.visible()
        binding.llOnTheCallOperation.visible()
    }

    /**
     * Drops the head of the queue, which is the animation that just finished or failed, and starts
     * the next one if any remain.
     */
    private fun onSVGAFinished() {
        svga.removeAt(0)
        if (svga.size > 0) {
            startSVGA(svga[0])
        }
    }

    /**
     * With no argument it flips the current speaker state. The icon shows the checked image when
     * the speaker is on.
     */
    private fun doConfigSpeakerSwitch(speakerOn: Boolean = !isSpeakerOn()) {
        doConfigSpeaker(speakerOn)
        binding.ivMuteSpeaker.setDrawable(if (speakerOn) R.drawable.ic_call_speaker_checked else R.drawable.ic_call_speaker_defalut)
    }

    private fun doMuteAudioSwitch() {
        doMuteAudio()
        binding.ivMuteAudio.setDrawable(
            if (isLocalMuteAudio()) R.drawable.ic_call_audio_defalut else R.drawable.ic_call_audio_checked
        )
    }

    /**
     * FIFO of SVGA URLs. Index 0 is always the animation being parsed or played.
     */
    private var svga: MutableList<String> = ArrayList()

    /**
     * True while startSVGA is parsing, which keeps addSVAG from starting a second parse.
     */
    private var isAnimating = false

    private fun addSVAG(url: String){
        svga.add(url)
        System.out.println("XYZ_NIMHelps_RTC-SVGAEvent-addSVGAEvent-RTC")
        // A new URL starts playback only when nothing is parsing; otherwise it waits until
        // onSVGAFinished reaches it.
        if (!binding.svgaImageView.b && !isAnimating){
            startSVGA(svga[0])
        }
    }

    private fun startSVGA(url : String){
        try {
            isAnimating = true
            // The parse is async. Both its callbacks clear isAnimating, and an error skips to the
            // next queued URL.
            SVGAParser(this).d(URL(url),object :
                SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    isAnimating = false
                    if (!binding.svgaImageView.b){
                        binding.svgaImageView.setVideoItem(videoItem)
                        binding.svgaImageView.e()
                    }
                }

                override fun onError() {
                    isAnimating = false
                    onSVGAFinished()
                }
            })
        }catch (e : Exception){
            e.printStackTrace()
            isAnimating = false
            onSVGAFinished()
        }
    }

    /**
     * Only events whose type equals GiftGiveEnum.RTC.ordinal are queued; gift events for other
     * scenes are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSVGAEvent(event: SvgaEvent) {
        if (event.type == GiftGiveEnum.RTC.ordinal){
            System.out.println("XYZ_NIMHelps_RTC-SVGAEvent-addSVGAEvent-RTC")
            addSVAG(event.url)
        }
    }

    /**
     * A gold change recomputes totalTime from the payer, the audio per-minute fee and the current
     * tick, which changes when promptBubbleState shows the warning and hangs up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goldChangeEvent(event: PayEvent){
        totalTime = RTCHelps.goldChangeEvent(event,roleModel!!.roleInfo.payer,
            roleModel!!.roleInfo.audioPerMinuteFee,currentCountdown)
    }

    /**
     * Releases the request subscriptions, stops receiving EventBus events and cancels the tick.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        disposable.f()
        EventBus.getDefault().unregister(this)
        CallUIOperationsMgr.configTimeTickCancel()
    }

    // 拦截返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed, so leaving the call goes through the on-screen buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Value from RTCHelps.goldChangeEvent that promptBubbleState compares against the tick. -1
     * means it has not been set, and the payer bubble then stays unchanged.
     */
    private var totalTime = -1

    /**
     * Latest tick value, -1 before the first tick. It is passed to RTCHelps when totalTime is
     * recomputed.
     */
    private var currentCountdown = -1

    /**
     * Tick at which the earner's income shown next steps up. It starts at 10 and moves in
     * multiples of 60 after the first update.
     */
    private var minute = 10

    private var income = 0.0

    /**
     * The payer sees a remaining-time bubble and the earner sees accumulated income. For the
     * payer, with totalTime 600 and time 500, finalTime is 100, which is ≤120, so the bubble shows
     * 100 formatted. With time 400, finalTime is 200 and the bubble is hidden.
     */
    private fun promptBubbleState(time : Int){

        if (IMKitClient.account() == roleModel!!.roleInfo.payer){
            if (totalTime != -1){
                val finalTime = totalTime - time
                if (finalTime <= 120){
                    val sb = StringBuilder("通话时长剩余").append("\n").append(formatSecondTime(finalTime.toLong()))
                    binding.promptBubble.text = sb
                    binding.promptBubble.visible()
                }else{
                    binding.promptBubble.gone()
                }
                // When the payer's remaining time reaches exactly 0, the call is ended with code
                // 12 and a local hang-up.
                if (finalTime == 0){
                    rtcHangUp(12)
                    releaseAndFinish(true)
                }
            }
        }else{
            // For the earner, tick 10 shows one minute's gain and sets minute to 60. Ticks up to
            // 10 before that show nothing.
            val sb = StringBuilder("当前获得收益").append("\n").append("+")
            if (time == 10) {
                minute = 60
                income = roleModel!!.roleInfo.audioPerMinuteGain
                val value = sb.append(income).append(" 积分")
                binding.promptBubble.text = value
                binding.promptBubble.visible()
            }else{
                if (time > minute){
                    // Steps to the next whole minute. At time 61 with minute 60, minute becomes
                    // (1+1)×60 = 120 and income becomes 2 × gain. At time 121 it becomes 180 and 3
                    // × gain.
                    minute = (minute / 60 + 1) * 60
                    income = ((minute / 60)) * roleModel!!.roleInfo.audioPerMinuteGain
                    val value = sb.append(income).append(" 积分")
                    CallLogger.log("XYZ_NIMHelps_RTC 下次计算收益时间 minute = $minute" )
                    CallLogger.log("XYZ_NIMHelps_RTC 当前时间获得收益 income = $income" )
                    binding.promptBubble.text = value
                    binding.promptBubble.visible()
                }
            }
        }
    }

    /**
     * Checks the local balance against the gift price before any request. A short balance posts
     * InsufficientGoldEvent(1) instead of calling the server.
     */
    fun giftGive(giftModel: GiftModel){
        if (UserRoleManager.getBalance() >= giftModel.price) {
            NetworkHolder.apiService.giveGift(
                getRequestBody(HashMap<String, Any>().apply {
                    put("from", callParam.currentAccId!!)
                    put("to", callParam.otherAccId!!)
                    put("giftId", giftModel.id)
                    put("scene", GiftGiveEnum.RTC.ordinal)
                })
            )
                .compose(GiftResponseTransformer())
                .compose(DisposableTransformer(disposable))
                .subscribe({
                    // The response value is treated as the new gold balance. It updates
                    // UserRoleManager and recomputes totalTime, so the payer's remaining-time
                    // bubble reflects the gift.
                    UserRoleManager.updateGold(it.toDouble())
                    totalTime = RTCHelps.goldChangeEvent(PayEvent(it.toDouble()),roleModel!!.roleInfo.payer,
                        roleModel!!.roleInfo.audioPerMinuteFee,currentCountdown,"主动送礼")
                },{
                    showToast(
                        this,
                        it.message
                    )
                })
        }else{
            EventBus.getDefault().post(InsufficientGoldEvent(1))
        }
    }

    /**
     * Shared holder for the gift and accept subscriptions added through DisposableTransformer.
     * onDestroy disposes it.
     */
    private val disposable = a_2()

    /**
     * Reports the end of the call with the given code and rtcId, or an empty rtcId without
     * roleModel. The result and errors are ignored, and this request is not added to disposable.
     */
    fun rtcHangUp(code : Int) {
        NetworkHolder.apiService.rtcHangUp(
            getRequestBody(HashMap<String, Any>().apply {
                put("rtcId", roleModel?.rtcId ?: "")
                put("type", code)
            })
        )
            .compose(ResponseTransformer())
            .subscribe({
            }, {

            })
    }

    /**
     * Reports the accept with the channel uid and elapsed time from onJoinChannel. The result and
     * errors are ignored.
     */
    fun rtcAccept(roomId: String, roomName: String) {
        NetworkHolder.apiService.rtcAccept(
            getRequestBody(HashMap<String, Any>().apply {
                put("rtcId", roleModel?.rtcId ?: "")
                put("roomId", roomId)
                put("roomName", roomName)
            })
        )
            .compose(ResponseTransformer())
            .compose(DisposableTransformer(disposable))
            .subscribe({

            }, {

            })
    }
}
