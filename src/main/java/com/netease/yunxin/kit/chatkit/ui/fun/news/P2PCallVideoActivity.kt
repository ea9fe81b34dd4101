/*
 * Runs the one-to-one video call screen for both sides of a paid call, on top of the call activity
 * base class and its RTC engine. A role model parsed from the call's extra JSON decides who pays:
 * the payer sees fees, a recharge button and a remaining-time warning, and the other side sees
 * per-minute earnings. The caller dials and previews at launch, while the callee starts as a 200dp
 * banner at the top and expands when answering. Joining the channel switches to the in-call layout
 * and starts a per-second tick that drives the bubble. The delegate's end-of-call callbacks and
 * the hang-up buttons all go through releaseAndFinish.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.news

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import api.ApiHolder
import com.gyf.immersionbar.ImmersionBar
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pCallVideoBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.currentUserIsCaller
import com.netease.yunxin.nertc.ui.base.fetchNickname
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import com.netease.yunxin.nertc.ui.utils.isGranted
import com.netease.yunxin.nertc.ui.utils.requestPermission
import com.netease.yunxin.nertc.ui.utils.toastShort
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.databinding.DialogCallKeepBinding
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.GiftModel
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.ui.GiftDialogFragment
import com.cysabex.socialize.commmon.ui.ReportDialogFragment
import com.cysabex.socialize.commmon.ui.ReprotEnum
import com.cysabex.socialize.commmon.ui.gift.GiftModelListener
import events.GiftSvgaEvent
import events.PayEvent
import events.RechargeEvent
import events.ToastEvent
import events.UserRoleManager
import helpers.getRequestBody
import helpers.toast
import io.reactivex.rxjava3.disposables.CompositeDisposable
import json.JsonUtils
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.StringUtils
import tracking.ClickTracker
import transformers.GiftResultTransformer
import transformers.LifecycleTransformer
import transformers.RtcResultTransformer
import views.gone
import views.onClick
import views.setDrawableTop
import views.visible
import views.visibleIf
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

class P2PCallVideoActivity : CommonCallActivity() {
    private val tag = "P2PCallVideoActivity"
    private var callFinished = true
    /**
     * -1 means no preview was attempted; releaseAndFinish stops the preview only when this holds 0
     * or 30013.
     */
    private var startPreviewCode: Int = -1  //(开启预览的结果码)

    /**
     * Starts true because activeCallJoinChannel binds the local view to the small canvas;
     * doSwitchCanvas flips it after each swap.
     */
    private var localIsSmallVideo = true  //(本地是否是小视频)

    private val disposable = CompositeDisposable()
    /**
     * Set by either accept button and read in onJoinChannel, so only the answering side reports
     * acceptance to the server.
     */
    private var rtcAccept: Boolean = false
    var roleModel: RTCRoleModel? = null
    /**
     * Seconds threshold for the next payee income update; starting at 10 makes the first earnings
     * bubble appear ten seconds in.
     */
    private var minute = 10
    /**
     * Seconds value of the latest tick, -1 until the first tick; passed to RTCHelps when gold
     * changes so the remaining time is recomputed from it.
     */
    var currentCountdown = -1
    private var totalTime = -1  //支付方可通话总时长，-1 表示尚未获得
    private var income = 0.0
    /**
     * Queue of pending gift animation URLs; the head is the one parsing or playing and is removed
     * only when it finishes or fails.
     */
    private val svga = ArrayList<String>()
    /**
     * True while a parse is in flight, before the view itself reports animating, so addSVAG does
     * not start a second parse.
     */
    private var isAnimating = false
    private val binding by lazy {
        ActivityP2pCallVideoBinding.inflate(layoutInflater)
    }

    /**
     * Each callback that ends the call first lets the base delegate run, then closes the screen
     * through the private overridePendingTransition().
     */
    override fun provideRtcDelegate(): NERTCCallingDelegate = object : NERtcCallDelegateForP2P() {
        //对方忙
        override fun onUserBusy(userId: String?) {
            super.onUserBusy(userId)
            Logger.log("P2PCall onUserBusy")
            overridePendingTransition()
        }

        //超时无响应
        override fun timeOut() {
            super.timeOut()
            // Only the timeout reports a hang-up to the server (type 13) before closing; the other
            // ending callbacks just close.
            rtcHangUp(13)
            Logger.log("P2PCall timeOut")
            overridePendingTransition()
        }

        //连接断开
        override fun onDisconnect(reason: Int) {
            super.onDisconnect(reason)
            Logger.log("P2PCall onDisconnect")
            overridePendingTransition()
        }

        //发生错误
        override fun onError(err: Int, msg: String?, rejoin: Boolean) {
            super.onError(err, msg, rejoin)
            Logger.log("P2PCall onError")
            overridePendingTransition()
        }

        //通话结束
        override fun onCallFinished(integer: Int?, msg: String?) {
            super.onCallFinished(integer, msg)
            Logger.log("P2PCall onCallFinished msg = $msg")
            overridePendingTransition()
        }
        override fun onCallEnd(reason: String?) {
            super.onCallEnd(reason)
            Logger.log("P2PCall onCallEnd")
            // Clears the tick callback so no further UI updates run after the call ends.
            CallUIOperationsMgr.configTimeTick(null)
            overridePendingTransition()
        }

        //通话被取消
        override fun onCancelByUserId(userId: String?) {
            super.onCancelByUserId(userId)
            Logger.log("P2PCall onCancelByUserId")
            overridePendingTransition()
        }
        //被邀请人拒绝邀请
        override fun onRejectByUserId(userId: String?) {
            super.onRejectByUserId(userId)
            Logger.log("P2PCall onRejectByUserId")
            overridePendingTransition()
        }

        //对方加入
        override fun onUserEnter(userId: String?) {
            super.onUserEnter(userId)
            Logger.log("P2PCall onUserEnter")
        }
        override fun onJoinChannel(accId: String?, uid: Long, channelName: String?, channelId: Long) {
            super.onJoinChannel(accId, uid, channelName, channelId)
            // The caller never sets rtcAccept, so only the callee that pressed accept reports the
            // channel id and name.
            if (rtcAccept) rtcAccept(channelId.toString(), channelName ?:"")
            activeCallJoinChannel()
            // The tick callback hops to the UI thread before touching views.
            CallUIOperationsMgr.configTimeTick(CallUIOperationsMgr.TimeTickConfig({ duration ->
                runOnUiThread {
                    // The duration is used as elapsed seconds: it is formatted onto the hang-up
                    // button and fed to promptBubbleState.
                    val second = duration.toInt()
                    currentCountdown = second
                    binding.ivHangUp.text = formatSecondTime(duration)
                    promptBubbleState(second)
                }
            }))
        }
        override fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {
            super.onFirstVideoFrameDecoded(userId, width, height)
            // The remote video goes to the big view once its first frame decodes, matching
            // localIsSmallVideo being true.
            CallUIOperationsMgr.setupRemoteView(userId, binding.videoViewBig)
        }
    }

    /**
     * Switches from the dialing or ringing layout to the in-call layout and shows the mute button.
     */
    private fun activeCallJoinChannel() {
        binding.calledOperationGroup.gone()
        binding.callerOperationGroup.gone()
        binding.ivBg.gone()
        binding.roleGroup.gone()
        binding.videoViewSmall.visible()
        binding.videoViewBig.visible()
        binding.llOnTheCallOperation.visible()

        // The mute button shows once the call is connected.
        binding.ivMuteAudio.visible()
        if (currentUserIsCaller(callParam)) {
            // The caller's preview from initForLaunchAction is stopped and its canvas detached, so
            // the local stream can be bound to the small view below.
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }
        // Clearing both views drops any frame left over from preview before the canvases are
        // rebound.
        binding.videoViewBig.clearImage()
        binding.videoViewSmall.clearImage()
        CallUIOperationsMgr.setupLocalView(binding.videoViewSmall)
    }

    /**
     * Appends the URL and starts playback only when nothing is parsing or playing; otherwise
     * onSVGAFinished picks it up later.
     */
    private fun addSVAG(url: String) {
        this.svga.add(url)
        if (!binding.svgaImageView.isAnimating && !isAnimating) {
            val svga = this.svga[0]
            startSVGA(svga)
        }
    }

    /**
     * Dials, sending roleModel as JSON extra data so the call carries its pricing and role info.
     */
    private fun doCall() {
        callFinished = true
        doCall(null, JsonUtils.toJson(roleModel))
    }

    private fun doMuteAudioSwitch() {
        doMuteAudio()
        // The icon is picked from the mute state after the toggle.
        binding.ivMuteAudio.setDrawableTop(if (isLocalMuteAudio()) R.drawable.ic_call_audio_defalut else R.drawable.ic_call_audio_checked)
    }

    private fun doSwitchCanvas() {
        val rtcUid = CallUIOperationsMgr.callEngine.getRtcUidByAccId(callParam.otherAccId)
        // 0 means the peer's account has no RTC uid yet, so the swap is skipped and
        // localIsSmallVideo is left unchanged.
        if (0L == rtcUid) {
            ALog.e(tag, "doSwitchCanvas rtcUid is 0L with accId ${callParam.otherAccId}.")
            return
        }
        // With local video muted, both views are cleared so a stale frame does not stay in the
        // swapped view.
        if (isLocalMuteVideo()) {
            binding.videoViewBig.clearImage()
            binding.videoViewSmall.clearImage()
        }
        // Example: right after joining, local is small (true), so remote moves to the small view,
        // local to the big one, and the flag becomes false.
        if (localIsSmallVideo) {
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.videoViewSmall, rtcUid)
            NERtcEx.getInstance().setupLocalVideoCanvas(binding.videoViewBig)
        } else {
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.videoViewBig, rtcUid)
            NERtcEx.getInstance().setupLocalVideoCanvas(binding.videoViewSmall)
        }
        localIsSmallVideo = !localIsSmallVideo
    }

    /**
     * Loads the peer's nickname into both name labels and the role user's avatar into both avatar
     * views.
     */
    private fun forUserInfoUI() {
        callParam.otherAccId?.run {
            fetchNickname(this) {
                binding.tvUserName.text = it
                binding.tvUserNameCalled.text = it
            }
            // The callee reads userInfo and the caller otherUserInfo from the same role model.
            val roleUserInfo = if (callParam.isCalled) roleModel?.roleInfo?.userInfo else roleModel?.roleInfo?.otherUserInfo
            roleUserInfo?.let {
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.ivUserInnerAvatarCalled)
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.ivUserInnerAvatar)
                // The blurred background is only loaded when an avatar URL exists; otherwise the
                // previous image stays.
                if (!StringUtils.isEmpty(it.avatar)) {
                    GlideUtil.loadImage(it.avatar, binding.ivBg)
                }
            }
        }
    }

    private fun giftGive(giftModel: GiftModel) {
        // The cached gold balance is checked first so an unaffordable gift never reaches the
        // server.
        if (UserRoleManager.gold >= giftModel.price) {
            ApiHolder.api.giveGift(getRequestBody(HashMap<String, Any>().apply {
                put("from", callParam.currentAccId!!)
                put("to", callParam.otherAccId!!)
                put("giftId", giftModel.id)
                // Scene is the RTC ordinal, the same value addSVGAEvent filters gift animations
                // on.
                put("scene", GiftGiveEnum.RTC.ordinal)
            })).compose(GiftResultTransformer()).compose(
                LifecycleTransformer(disposable)
            ).subscribe({
                // The transformer yields the new gold balance; it is cached and totalTime is
                // recomputed from the current tick second, so the payer's remaining-time warning
                // reflects the spend.
                UserRoleManager.gold = it
                totalTime = RTCHelps.goldChangeEvent(PayEvent(it), roleModel!!.roleInfo.payer, roleModel!!.roleInfo.videoPerMinuteFee, currentCountdown, "主动送礼")
            }, {
                toast(this, it.message)
            })
        } else {
            // The same ToastEvent(1) is posted when an accept is refused for lack of gold.
            EventBus.getDefault().post(ToastEvent(1))
        }
    }

    private fun initForLaunchAction() {
        // The callee does nothing here; its path starts from the accept buttons.
        if (callParam.isCalled) {
            return
        }

        doCall()
        // The local view is bound here only when the kit's global scope did not already do it.
        if (CallKitUI.options?.globalInitScope == false) {
            CallUIOperationsMgr.setupLocalView(binding.videoViewSmall)
        }

        // 2 为视频通话
        if (callParam.channelType == 2) {
            // Preview starts only when RTC is not joined at dial time, and the 0 check keeps a
            // successful preview from being restarted.
            if (CallKitUI.options?.joinRtcWhenCall == false && 0 != startPreviewCode) {
                startPreviewCode = NERtcEx.getInstance().startVideoPreview()
                ALog.d(tag, "initForLaunchAction startPreviewCode is $startPreviewCode.")
            }
        }
    }

    /**
     * Builds the launch layout and role texts; runs before the permission check so the screen is
     * in place behind any permission dialog.
     */
    private fun initForLaunchUI() {
        // Runs the mute switch when audio is locally muted, which also refreshes the mute icon.
        if (isLocalMuteAudio()) {
            doMuteAudioSwitch()
        }
        doConfigSpeaker(true)
        setListener()
        // The callee gets a shrunken transparent banner; the caller gets the full dialing layout.
        if (callParam.isCalled) {
            toSmall()
            binding.clRoot.setBackgroundResource(R.color.transparent)
            binding.calledTopinfoLayout.visible()
        } else {
            binding.calledTopinfoLayout.gone()
            binding.clRoot.setBackgroundResource(R.color.call_bg)
            binding.marqueeTvLayout.visible()
            binding.videoViewBig.visible()
            binding.videoViewSmall.visible()
            binding.callerOperationGroup.visible()
            binding.calledOperationGroup.gone()
            binding.topinfoLayout.visible()
            binding.roleGroup.visible()
            binding.ivBg.visible()
        }
        // Payer texts show the per-minute fee in gold, the other side the per-minute gain in
        // points, with wording chosen by who is calling.
        roleModel?.let {
            if (callParam.isCalled){
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.tvOtherCallTipCalled.text = StringBuilder("邀请你视频,").append(it.roleInfo.getPerMinuteFee(2)).append(" 金币/分钟")
                    binding.roleTitle.text = "对方正在邀请你视频..."
                    binding.roleDes.text = StringBuilder("").append(it.roleInfo.getPerMinuteFee(2)).append("金币/分钟")
                } else {
                    binding.tvOtherCallTipCalled.text = StringBuilder("接通将获得 ").append(it.roleInfo.getPerMinuteGain(2)).append(" 积分/分钟")
                    binding.roleTitle.text = "邀请对方视频通话，等待接通..."
                    binding.roleDes.text = StringBuilder("接通收益").append(it.roleInfo.getPerMinuteGain(2)).append("积分/分钟")
                }
            }else{
                if (IMKitClient.account() == it.roleInfo.payer) {
                    binding.roleTitle.text = "视频通话，等待对方接通..."
                    binding.roleDes.text = StringBuilder("").append(it.roleInfo.getPerMinuteFee(2)).append("金币/分钟")
                } else {
                    binding.roleTitle.text = "邀请对方视频通话，等待接通..."
                    binding.roleDes.text = StringBuilder("接通收益").append(it.roleInfo.getPerMinuteGain(2)).append("积分/分钟")
                }
            }

            binding.tvOtherCallTip.text = it.roleInfo.des
            // The same button recharges for the payer and toggles the earnings bubble for the
            // other side; see setListener.
            if (IMKitClient.account() == it.roleInfo.payer) {
                binding.ivRecharge.text = "充值"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_white))
                binding.ivRecharge.setDrawableTop(R.drawable.ic_call_recharge)
            } else {
                binding.ivRecharge.text = "积分"
                binding.ivRecharge.setTextColor(resources.getColor(R.color.color_F1D282))
                binding.ivRecharge.setDrawableTop(R.drawable.ic_call_income)
            }
        }
        forUserInfoUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALog.d(tag, callParam.toString())
        window.apply {
            val params: WindowManager.LayoutParams = attributes
            // Assigns rather than ORs, so any flags already on the window are replaced by these
            // two.
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }
        Logger.log("P2PCall ${callParam.callExtraInfo}")
        // Parsed before any UI setup because initForLaunchUI, the listeners and the tick all read
        // roleModel.
        roleModel = JsonUtils.fromJson(callParam.callExtraInfo, RTCRoleModel::class.java)
        if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
            // Only the payer's account state is refreshed, as the accept buttons check
            // UserRoleManager's gold for the payer.
            UserRoleManager.refresh()
        }
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false, 0.2f)
            init()
            // The guard prevents a second registration, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this@P2PCallVideoActivity)) {
                EventBus.getDefault().register(this@P2PCallVideoActivity)
            }
        }

        initForLaunchUI()
        if (isGranted(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            // 0 为空闲状态
            if (!callParam.isCalled || CallUIOperationsMgr.callEngine.currentState != 0) {
                // A callee whose engine is already idle has no call left, so the screen closes
                // without cancelling.
                initForLaunchAction()
            } else {
                releaseAndFinish(false)
            }
        } else {
            // The dialog's button gives up on the call: it toasts and releases with cancel.
            val dialog = showPermissionDialog { view ->
                ClickTracker.trackClick(view)
                getString(R.string.tip_permission_request_failed).toastShort(this)
                releaseAndFinish(true)
            }
            requestPermission(this, { granted ->
                if (isFinishing) {
                    // The result can arrive after the activity started finishing, in which case it
                    // is ignored.
                    return@requestPermission
                }
                granted.forEach {
                    ALog.i(tag, "granted:$it")
                }
                // Only a full grant proceeds; partial grants are handled by the denial callback.
                if (granted.containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))) {
                    dialog.dismiss()
                    // The idle check is repeated because the call may have ended while the prompt
                    // was shown.
                    if (callParam.isCalled && CallUIOperationsMgr.callEngine.currentState == 0) {
                        releaseAndFinish(false)
                        return@requestPermission
                    } else {
                        initForLaunchAction()
                    }
                }
                ALog.i(tag, "extra info is ${callParam.callExtraInfo}")
            }, { deniedForever, denied ->
                denied.forEach {
                    ALog.i(tag, "denied:$it")
                }
                deniedForever.forEach {
                    ALog.i(tag, "deniedForever:$it")
                }
                // Any denied permission closes the screen as a cancel.
                if (deniedForever.isNotEmpty() || denied.isNotEmpty()) {
                    getString(R.string.tip_permission_request_failed).toastShort(this)
                    dialog.dismiss()
                    releaseAndFinish(true)
                }
            }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is swallowed so the call screen can only be left through its buttons or call
        // callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        disposable.clear()
        EventBus.getDefault().unregister(this)
        // The tick is cancelled so its callback stops touching views of the destroyed activity.
        CallUIOperationsMgr.configTimeTickCancel()
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_p2p_call_video
    }

    override fun releaseAndFinish(isCancel: Boolean) {
        super.releaseAndFinish(isCancel)
        // Matches the codes initForLaunchAction may have stored; -1 or other codes leave the
        // preview alone.
        if (0 == startPreviewCode || 30013 == startPreviewCode) {
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }
        // Only the cancel path hangs up through doHangup; remote-driven endings pass false.
        if (isCancel) {
            doHangup(null)
        }
        // Removes the exit animation.
        overridePendingTransition(0, 0)
    }

    private fun setListener() {
        binding.reportBut.onClick {
            ReportDialogFragment.show(this, ReprotEnum.VIDEO,callParam.otherAccId?:"")
        }
        binding.ivMuteAudio.onClick { doMuteAudioSwitch() }
        // Only onFinished is used, to move the gift animation queue on.
        binding.svgaImageView.callback = object : SVGACallback {
            override fun onFinished() {
                onSVGAFinished()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        binding.ivGift.onClick {
            GiftDialogFragment.show(this, object : GiftModelListener {
                override fun onGiftModel(item: GiftModel) {
                    giftGive(item)
                }
            })
        }
        binding.ivRecharge.onClick {
            // Nothing happens until roleModel and its roleInfo are present.
            if (null != roleModel && null != roleModel?.roleInfo) {
                if (IMKitClient.account() == roleModel?.roleInfo!!.payer) {
                    EventBus.getDefault().post(RechargeEvent())
                } else {
                    binding.promptBubble.run {
                        visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }
            }
        }
        binding.videoViewSmall.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            // 3 为通话中
            if (3 == CallUIOperationsMgr.callEngine.currentState) {
                doSwitchCanvas()
            }
        }
        binding.ivSwitchCamera.onClick {
            doSwitchCamera()
        }
        binding.ivHangUp.onClick {
            // Reports hang-up type 10, disables the button against repeat taps, then releases as a
            // cancel.
            rtcHangUp(10)
            binding.ivHangUp.isEnabled = false
            releaseAndFinish(true)
        }
        binding.ivCancel.onClick {
            // The cancel button stays disabled while the keep-waiting dialog is open and is
            // re-enabled when it dismisses.
            binding.ivCancel.isEnabled = false
            val callKeepDialog = DialogCallKeepBinding.inflate(layoutInflater)
            // The non-payer gets texts warning about lost points; the payer keeps the layout's
            // default texts.
            if (IMKitClient.account() != roleModel!!.roleInfo?.payer) {
                callKeepDialog.title.text = "可以再等等哦"
                callKeepDialog.content.text = "现在挂断将会损失一定的积分收益\n哦，再等等吧"
                callKeepDialog.nextBut.text = "好的，再等等"
            }
            val dialog = AlertDialog.Builder(this).setView(callKeepDialog.root).show()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setOnDismissListener {
                binding.ivCancel.isEnabled = true
            }
            callKeepDialog.nextBut.onClick {
                dialog.dismiss()
            }
            // Only this button of the dialog ends the call; nextBut just closes the dialog.
            callKeepDialog.nextCale.onClick {
                dialog.dismiss()
                releaseAndFinish(true)
            }
        }
        binding.ivReject.onClick {
            // Both reject buttons report hang-up type 14 and release as a cancel.
            rtcHangUp(14)
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false
            releaseAndFinish(true)
        }
        binding.ivRejectCalled.onClick {
            rtcHangUp(14)
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false
            releaseAndFinish(true)
        }
        binding.ivAcceptCalled.onClick {
            // Accept from the callee banner: it expands to full screen before accepting.
            rtcAccept = true
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                // The payer needs gold for one minute, falling back to 50 when the fee is
                // unavailable.
                if (UserRoleManager.hasEnoughGold(roleModel?.roleInfo?.getPerMinuteFee(2) ?: 50)) {
                    showMaxView()
                    doAccept(null)
                } else {
                    EventBus.getDefault().post(ToastEvent(1))
                    // A refused accept re-enables the buttons so the user can recharge and try
                    // again.
                    binding.ivAcceptCalled.isEnabled = true
                    binding.ivRejectCalled.isEnabled = true
                    binding.calledTopinfoLayout.isEnabled = true
                }
            } else {
                showMaxView()
                doAccept(null)
            }
        }
        binding.calledTopinfoLayout.onClick {
            // Tapping the banner expands it without answering.
            binding.roleGroup.visible()
            showMaxView()
        }
        binding.ivAccept.onClick {
            rtcAccept = true
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false

            // Same gold rule as the banner accept, without expanding, since this button is already
            // in the full view.
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                if (UserRoleManager.hasEnoughGold(roleModel?.roleInfo?.getPerMinuteFee(2) ?: 50)) {
                    doAccept(null)
                } else {
                    EventBus.getDefault().post(ToastEvent(1))
                    binding.ivReject.isEnabled = true
                    binding.ivAccept.isEnabled = true
                }
            } else {
                doAccept(null)
            }
        }
    }

    /**
     * Expands the callee's banner into the full-screen ringing layout with answer controls.
     */
    private fun showMaxView() {
        toMax()
        binding.clRoot.setBackgroundResource(R.color.call_bg)
        binding.calledTopinfoLayout.gone()
        binding.callerOperationGroup.gone()
        binding.calledOperationGroup.visible()
        binding.topinfoLayout.visible()
        binding.ivBg.visible()
        binding.marqueeTvLayout.visible()
    }

    private fun onSVGAFinished() {
        // Drops the finished or failed head, then starts the next URL if one is queued.
        this.svga.removeAt(0)
        if (svga.size > 0) {
            val svga = this.svga[0]
            startSVGA(svga)
        }
    }

    /**
     * Despite the name, this releases without cancelling, finishes the activity, then disables the
     * transition.
     */
    private fun overridePendingTransition() {
        releaseAndFinish(false)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun startSVGA(url: String) {
        try {
            isAnimating = true
            // isAnimating covers the gap until the parsed item reaches the view.
            SVGAParser(this).parse(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        isAnimating = false
                        // If the view is still animating when parsing completes, the parsed item
                        // is not set.
                        if (!binding.svgaImageView.isAnimating) {
                            binding.svgaImageView.setVideoItem(videoItem)
                            binding.svgaImageView.startAnimation()
                        }
                    }

                    override fun onError() {
                        isAnimating = false
                        onSVGAFinished()
                    }
                }
            )
        } catch (e: Exception) {
            // A malformed URL throws from the URL constructor and is handled like a parse error,
            // so the queue still moves on.
            e.printStackTrace()
            isAnimating = false
            onSVGAFinished()
        }
    }

    /**
     * Called each tick with elapsed seconds; the payer sees a remaining-time warning, the other
     * side cumulative earnings.
     */
    fun promptBubbleState(second: Int) {
        if (IMKitClient.account() == roleModel!!.roleInfo.payer) {
            // Until the first gold change event sets totalTime, the payer sees no warning.
            if (totalTime != -1) {
                val s2 = totalTime - second
                // Example: totalTime 600, second 490 gives 110 seconds left, so the bubble shows;
                // at second 470 (130 left) it hides.
                if (s2 <= 120) {
                    binding.promptBubble.text = StringBuilder("通话时长剩余").append("\n").append(formatSecondTime(s2.toLong()))
                    binding.promptBubble.visible()
                } else {
                    binding.promptBubble.gone()
                }
                // Only an exact zero remaining ends the call, reporting hang-up type 12 and
                // releasing as a cancel.
                if (s2 == 0) {
                    rtcHangUp(12)
                    releaseAndFinish(true)
                }
            }
        } else {
            val content = StringBuilder("当前获得收益")
                .append("\n").append("+")
            // Example: second 10 shows one minute's gain and sets minute to 60; at second 61, s =
            // 1 + 60/60 = 2, so 2 × gain shows and minute becomes 120; at 121, s becomes 3.
            if (second == 10) {
                minute = 60
                income = roleModel!!.roleInfo!!.videoPerMinuteGain
                content.append(income).append(" 积分")
                binding.promptBubble.text = content
                binding.promptBubble.visible()
            } else if (second > minute) {
                // If the tick skips second 10 and arrives at 11, minute is still 10 so 10/60 is 0,
                // s stays 1 and one minute's gain shows with minute set to 60.
                var s = 1
                if (minute / 60 != 0) {
                    s += minute / 60
                }
                minute = s * 60
                income = s * roleModel!!.roleInfo!!.videoPerMinuteGain
                content.append(income).append(" 积分")
                Logger.log("ABC_NIMHelps_RTC 下次计算收益时间 minute = $minute")
                Logger.log("ABC_NIMHelps_RTC 当前时间获得收益 income = $income")
                binding.promptBubble.setText(content)
                binding.promptBubble.visible()
            }
        }
    }

    private fun toMax() {
        // Restores the full-screen window after the callee's banner mode.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shrinks the callee window to a top banner; example: density 3.0 gives a height of 600
     * pixels, with no background dimming.
     */
    private fun toSmall() {
        val params: WindowManager.LayoutParams = window.attributes
        val metrics = resources.displayMetrics
        params.height = (200 * metrics.density).toInt()
        params.dimAmount = 0f
        params.gravity = Gravity.TOP
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSVGAEvent(event: GiftSvgaEvent) {
        // Only animations from gifts in the RTC scene are queued here.
        if (event.type == GiftGiveEnum.RTC.ordinal) {
            println("ABC_NIMHelps-Gift-SVGAEvent-addSVGAEvent-RTC")
            addSVAG(event.url)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goldChangeEvent(event: PayEvent) {
        // Recomputes the payer's total callable time from the new balance and the current tick
        // second; before the first tick that second is -1.
        totalTime = RTCHelps.goldChangeEvent(event, roleModel!!.roleInfo.payer, roleModel!!.roleInfo.videoPerMinuteFee, currentCountdown)
    }

    /**
     * Reports acceptance with the joined channel's id and name; the result and any error are
     * ignored, and rtcId is empty when roleModel is null.
     */
    fun rtcAccept(roomId: String, roomName: String) {
        ApiHolder.api.accept(getRequestBody(HashMap<String,Any>().apply {
            put("rtcId",roleModel?.rtcId?: "")
            put("roomId",roomId)
            put("roomName",roomName)
        })).compose(RtcResultTransformer()).compose(
            LifecycleTransformer(disposable)
        ).subscribe({
        }, {
        })
    }


    /**
     * Reports the hang-up reason type; this request is not added to the activity's disposable, so
     * disposing that in onDestroy does not cancel it.
     */
    fun rtcHangUp(type:Int) {
        ApiHolder.api.hangUp(getRequestBody(HashMap<String,Any>().apply {
            put("rtcId",roleModel?.rtcId?: "")
            put("type",type)
        })).compose(RtcResultTransformer()).subscribe({}, {})
    }
}
