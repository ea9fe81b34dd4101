/*
 * Runs a one-to-one voice call screen on top of CommonCallActivity. It parses the call's extra
 * info into an RTCRoleModel and lays out one of three variants: a caller in speed mode, a callee
 * banner, or a normal caller. It requests the microphone permission, then either places the call
 * or waits for the callee to act. Call engine callbacks from provideRtcDelegate stop the ringtone,
 * report codes through rtcHangUp and close the screen, while onJoinChannel switches to the in-call
 * layout and starts the timer. EventBus events for balance, gifts and matching feed RTCControl,
 * which plays gift animations and holds the remaining call time.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.Manifest
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pCallVoiceBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.base.CommonCallActivity
import com.netease.yunxin.nertc.ui.base.fetchNickname
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import com.netease.yunxin.nertc.ui.utils.isGranted
import com.netease.yunxin.nertc.ui.utils.requestPermission
import com.netease.yunxin.nertc.ui.utils.toastShort
import com.opensource.svgaplayer.SVGACallback
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.databinding.DialogCallKeepBinding
import com.cysabex.socialize.commmon.extension.addTo
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.setIcon
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.publicapi.RoleModel
import com.cysabex.socialize.commmon.ui.GiftDialogFragment
import com.cysabex.socialize.commmon.ui.ReportDialogFragment
import com.cysabex.socialize.commmon.ui.ReprotEnum
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.BalanceChangedEvent
import com.cysabex.socialize.commmon.yunxin.BalanceIMEvent
import com.cysabex.socialize.commmon.yunxin.CallSpeedStartEvent
import com.cysabex.socialize.commmon.yunxin.GiftEvent
import com.cysabex.socialize.commmon.yunxin.GoldChangeEvent
import com.cysabex.socialize.commmon.yunxin.MatchFinishedEvent
import com.cysabex.socialize.commmon.yunxin.SpeedModeEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class P2PCallVoiceActivity : CommonCallActivity() {

    private val tag = "P2PCallVoiceActivity"

    private val viewModel: RTCViewModel by viewModels()
    private val binding: ActivityP2pCallVoiceBinding by lazy {
        ActivityP2pCallVoiceBinding.inflate(layoutInflater)
    }
    /**
     * Created in onCreate once the content view is set; onDestroy and the gift, SVGA and gold
     * paths all use it, so nothing may reach them before onCreate has run.
     */
    private lateinit var rtcControl: RTCControl

    private var callFinished = true
    /**
     * Holds the result of startVideoPreview, or -1 if the preview was never started;
     * releaseAndFinish stops the preview only for the values named in its comment.
     */
    private var startPreviewCode = -1

    /**
     * Null when callExtraInfo does not parse; most reads use safe calls, but initForLaunchUI and
     * goldChange dereference roleInfo with !! and throw if it is absent.
     */
    private var roleModel: RTCRoleModel? = null
    /**
     * Plays the looping ring; initPlayer prepares it only outside speed mode, every terminal
     * delegate callback stops it, and onDestroy releases it.
     */
    val mediaPlayer = MediaPlayer()
    /**
     * Owns the speed-mode countdown and the checkbox subscription; activeCallJoinChannel clears it
     * when the call connects, so the countdown cannot hang up a live call.
     */
    private val disposable = CompositeDisposable()

    /**
     * Countdown length in seconds for speed mode: 30 when the stored gender value is 1, otherwise
     * 10. It is read once when the activity object is constructed.
     */
    val count = if (UserProvider.instance.getGender() == 1) 30 else 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALog.d(tag, callParam.toString())
        // These flags are assigned to window.attributes.flags, which replaces every flag already
        // set on the window instead of adding to them; FLAG_SECURE keeps the call screen out of
        // screenshots and screen recordings.
        val flag = WindowManager.LayoutParams.FLAG_SECURE or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        window.attributes.flags = flag
        Timber.i("P2PCall ${callParam.callExtraInfo}")
        roleModel = JsonUtil.fromJson(
            callParam.callExtraInfo, RTCRoleModel::class.java
        )
        // Only the paying side refreshes its balance, so the accept buttons' hasEnoughBalance
        // check and goldChange can work from a current figure.
        if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
            UserProvider.instance.refreshBalance()
        }
        setContentView(binding.root)
        rtcControl = RTCControl(this, binding.svgaImageView)
        // Defaults to checked when the model or its speedAudioStatus field is missing.
        binding.checkBox.isChecked = roleModel?.speedAudioStatus ?: true
        if (roleModel?.isSpeed == true) {
            EventBus.getDefault().post(SpeedModeEvent())
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // here.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        // The UI is built before the permission check, so the call screen is already visible
        // behind the permission dialog.
        initForLaunchUI()

        if (!isGranted(Manifest.permission.RECORD_AUDIO)) {
            // The dialog's callback shows the failure toast and closes the screen with a hang-up,
            // matching the denied branch below.
            val permissionTipDialog = this.showPermissionDialog {
                val permissionRequestFailed =
                    getString(R.string.tip_permission_request_failed)
                permissionRequestFailed.toastShort(this@P2PCallVoiceActivity)
                releaseAndFinish(true)
            }
            requestPermission(this, onGranted@{ grantedList ->
                if (isFinishing) {
                    return@onGranted
                }

                for (granted in grantedList) {
                    ALog.i(tag, "granted:$granted")
                }
                if (grantedList.containsAll(listOf(Manifest.permission.RECORD_AUDIO))) {
                    permissionTipDialog.dismiss()
                    // A callee whose engine reports state 0 closes without hanging up instead of
                    // continuing; the same check runs in the else branch below when the permission
                    // was already granted.
                    if (callParam.isCalled && CallUIOperationsMgr.callEngine.currentState == 0) {
                        releaseAndFinish(false)
                        return@onGranted
                    }
                    initForLaunchAction()
                }
                ALog.i(tag, "extra info is ${callParam.callExtraInfo}")
            }, { deniedForeverList, deniedList ->
                for (denied in deniedList) {
                    ALog.i(tag, "denied:$denied")
                }
                for (denied in deniedForeverList) {
                    ALog.i(tag, "deniedForever:$denied")
                }
                // The screen closes only if something was actually denied; an empty result for
                // both lists leaves the dialog and the call in place.
                if (deniedForeverList.isNotEmpty() || deniedList.isNotEmpty()) {
                    val permissionRequestFailed =
                        getString(R.string.tip_permission_request_failed)
                    permissionRequestFailed.toastShort(this@P2PCallVoiceActivity)
                    permissionTipDialog.dismiss()
                    releaseAndFinish(true)
                }
            }, Manifest.permission.RECORD_AUDIO)
        } else {
            if (callParam.isCalled && CallUIOperationsMgr.callEngine.currentState == 0) {
                releaseAndFinish(false)
                return
            }
            initForLaunchAction()
        }
    }

    /**
     * Tears down in this order: animations, Rx subscriptions, the ring player, the EventBus
     * registration, and the call timer that onJoinChannel configured.
     */
    override fun onDestroy() {
        super.onDestroy()
        rtcControl.onDestroy()
        disposable.dispose()
        disposable.clear()
        mediaPlayer.stop()
        mediaPlayer.release()
        EventBus.getDefault().unregister(this)
        CallUIOperationsMgr.configTimeTickCancel()
    }

    /**
     * Every hang-up-like callback stops the ring and closes through the private no-argument
     * overridePendingTransition, which releases without hanging up. Where a report code is sent,
     * rtcHangUp runs before the super call: 13 on timeout, 14 on busy, 19 on disconnect and error.
     */
    override fun provideRtcDelegate(): NERTCCallingDelegate {
        return object : NERtcCallDelegateForP2P() {

            override fun onUserEnter(userId: String?) {
                super.onUserEnter(userId)
                Timber.i("P2PCall onUserEnter")
                mediaPlayer.stop()
            }

            override fun onRejectByUserId(userId: String?) {
                super.onRejectByUserId(userId)
                Timber.i("P2PCall onRejectByUserId")
                mediaPlayer.stop()
                overridePendingTransition()
            }

            override fun onFirstVideoFrameDecoded(
                userId: String?, width: Int, height: Int
            ) {
                super.onFirstVideoFrameDecoded(userId, width, height)
                // The remote stream is bound to videoViewBig only once its first frame is decoded,
                // so the view stays empty until media actually arrives.
                CallUIOperationsMgr.setupRemoteView(userId, binding.videoViewBig)
            }

            override fun timeOut() {
                rtcHangUp(13, roleModel?.rtcId ?: "")
                super.timeOut()
                Timber.i("P2PCall timeOut")
                mediaPlayer.stop()
                overridePendingTransition()
            }

            override fun onCancelByUserId(userId: String?) {
                // In speed mode the caller's cancel means someone else took the match; the toast
                // wording depends on whether the stored gender value is 2.
                if (roleModel?.isSpeed == true) {
                    val tip = if (UserProvider.instance.getGender() == 2) {
                        "动作太慢，已被他人抢单"
                    } else {
                        "动作太慢，已被他人抢先"
                    }
                    ToastUtils.show(this@P2PCallVoiceActivity, tip)
                }
                super.onCancelByUserId(userId)
                Timber.i("P2PCall onCancelByUserId")
                mediaPlayer.stop()
                overridePendingTransition()
            }

            override fun onJoinChannel(
                accId: String?,
                uid: Long,
                channelName: String?,
                rtcChannelId: Long
            ) {
                // Reports the accepted call to the backend with the channel id, channel name and
                // the model's rtcId; bindViewModel hangs up if this returns false.
                viewModel.rtcAccept(
                    rtcChannelId.toString(),
                    channelName ?: "",
                    roleModel?.rtcId ?: ""
                )
                if (roleModel?.isSpeed == true) {
                    EventBus.getDefault().post(CallSpeedStartEvent())
                }
                super.onJoinChannel(accId, uid, channelName, rtcChannelId)
                mediaPlayer.stop()
                // Switches to the in-call layout and clears the disposable, which also stops the
                // speed-mode countdown.
                activeCallJoinChannel()
                // Recomputes the remaining talk time from the current balance as soon as the
                // channel is joined.
                goldChange(UserProvider.instance.getBalance(), "JoinChannel")
                // Each tick writes the timer's value into tvConnectingTip; onCallEnd replaces this
                // config with null and onDestroy cancels it.
                CallUIOperationsMgr.configTimeTick(CallUIOperationsMgr.TimeTickConfig({ time ->
                    binding.tvConnectingTip.text = time.toString()
                }))
            }

            override fun onCallFinished(code: Int?, msg: String?) {
                super.onCallFinished(code, msg)
                Timber.i("P2PCall onCallFinished msg = $msg")
                // The remote-hang-up message appears only when the hang-up button's label differs
                // from the literal compared here; otherwise the local-hang-up message set in
                // ivHangUp's handler stays on screen.
                if (!binding.ivHangUp.text.equals("挂断")) {
                    binding.titleText.text = "对方已挂断，通话结束"
                    binding.titleText.visible()
                }
                mediaPlayer.stop()
                // The 1500 ms delay leaves the end message visible before the screen closes; it
                // uses the current thread's looper and falls back to the main looper if there is
                // none.
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    overridePendingTransition()
                }, 1500)
            }

            override fun onDisconnect(reason: Int) {
                rtcHangUp(19, roleModel?.rtcId ?: "")
                super.onDisconnect(reason)
                Timber.i("P2PCall onDisconnect")
                mediaPlayer.stop()
                overridePendingTransition()
            }

            override fun onError(
                errorCode: Int, errorMsg: String?, needFinish2Release: Boolean
            ) {
                rtcHangUp(19, roleModel?.rtcId ?: "")
                super.onError(errorCode, errorMsg, needFinish2Release)
                Timber.i("P2PCall onError")
                mediaPlayer.stop()
                overridePendingTransition()
            }

            override fun onCallEnd(hangUpErrorMsg: String?) {
                super.onCallEnd(hangUpErrorMsg)
                Timber.i("P2PCall onCallEnd")
                mediaPlayer.stop()
                // Passing null removes the tick callback, so nothing writes to the binding during
                // the 1000 ms close delay.
                CallUIOperationsMgr.configTimeTick(null)
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    overridePendingTransition()
                }, 1000)
            }

            override fun onUserBusy(userId: String?) {
                rtcHangUp(14, roleModel?.rtcId ?: "")
                super.onUserBusy(userId)
                Timber.i("P2PCall onUserBusy")
                mediaPlayer.stop()
                overridePendingTransition()
            }
        }
    }

    /**
     * super runs first and the invite layout is hidden afterwards. The preview is stopped only if
     * it was started, and doHangup runs only when the caller asks for a hang-up.
     */
    override fun releaseAndFinish(shouldHangup: Boolean) {
        super.releaseAndFinish(shouldHangup)
        binding.inviteLayout.gone()
        // 0: preview started, 30013: preview already running
        if (startPreviewCode == 0 ||
            startPreviewCode == 30013
        ) {
            NERtcEx.getInstance().setupLocalVideoCanvas(null)
            NERtcEx.getInstance().stopVideoPreview()
        }
        if (shouldHangup) {
            doHangup(null)
        }
        // Zero animation ids make the screen close without a transition.
        overridePendingTransition(0, 0)
    }

    /**
     * The model is serialized back to JSON as the call's extra info, so the callee's onCreate can
     * parse the same RTCRoleModel.
     */
    private fun doCall() {
        callFinished = true
        doCall(null, JsonUtil.toJson(roleModel))
    }

    /**
     * Called with no argument, it flips the speaker from its current isSpeakerOn state and sets
     * the icon to match the new value.
     */
    private fun doConfigSpeakerSwitch(speakerOn: Boolean = !isSpeakerOn) {
        doConfigSpeaker(speakerOn)
        binding.ivMuteSpeaker.setIcon(
            if (speakerOn) R.drawable.ic_call_speaker_checked else R.drawable.ic_call_speaker_defalut
        )
    }

    /**
     * The icon is chosen from isLocalMuteAudio as it reads after doMuteAudio, so it follows the
     * new state.
     */
    private fun doMuteAudioSwitch() {
        doMuteAudio()
        binding.ivMuteAudio.setIcon(
            if (isLocalMuteAudio) R.drawable.ic_call_audio_defalut else R.drawable.ic_call_audio_checked
        )
    }

    @MainThread
    private fun initForLaunchAction() {
        // Only the caller places the call; a callee waits for the accept or reject buttons.
        if (callParam.isCalled) {
            return
        }
        doCall()
        if (roleModel?.isSpeed == true) {
            countDown()
        }
        val callKitUIOptions = CallKitUI.options
        // The local view is bound here only when CallKitUI is not set to global init scope.
        if (callKitUIOptions != null && callKitUIOptions.globalInitScope.not()) {
            CallUIOperationsMgr.setupLocalView(binding.videoViewPreview)
        }
        // For channel type 2 with joinRtcWhenCall off, the preview is started once; a stored code
        // of 0 means it already started and is not restarted.
        if (callParam.channelType == 2) {
            val videoOptions = CallKitUI.options
            if (videoOptions != null && videoOptions.joinRtcWhenCall.not()) {
                if (startPreviewCode != 0) {
                    startPreviewCode = NERtcEx.getInstance().startVideoPreview()
                    ALog.d(tag, "initForLaunchAction startPreviewCode is $startPreviewCode.")
                }
            }
        }
    }

    @MainThread
    private fun initForLaunchUI() {
        // When local audio starts out muted, the switch runs once and the icon is then set from
        // the resulting isLocalMuteAudio.
        if (isLocalMuteAudio) {
            doMuteAudioSwitch()
        }
        // The speaker is forced on at launch, regardless of its previous state.
        doConfigSpeaker(true)
        setListener()
        initPlayer()
        bindViewModel()
        // Three layouts are possible. A caller in speed mode gets the transparent invite layout. A
        // callee gets the shrunk top banner. A normal caller gets the full background with the
        // caller controls.
        if (callParam.isCalled.not() && roleModel?.isSpeed == true) {
            binding.inviteLayout.visible()
            binding.clRoot.setBackgroundResource(R.color.transparent)
        } else if (callParam.isCalled) {
            toSmall()
            binding.clRoot.setBackgroundResource(R.color.transparent)
            binding.calledTopinfoLayout.visible()
            // Shown only when isSpeed is explicitly false; a null model or field leaves the text
            // hidden.
            binding.isSpeedText.visibleIf { roleModel?.isSpeed == false }
        } else {
            binding.calledTopinfoLayout.gone()
            binding.clRoot.setBackgroundResource(R.color.call_bg)
            binding.marqueeTvLayout.visible()
            binding.ivBg.visible()
            binding.topinfoLayout.visible()
            binding.callerOperationGroup.visible()
            binding.roleGroup.visible()
        }
        // The payer sees the cost as perMinuteFee coins per minute, and the other side sees
        // perMinuteGain points per minute. roleInfo!! throws when the model has no roleInfo.
        roleModel?.let {
            if (callParam.isCalled) {
                if (IMKitClient.account() == it.roleInfo!!.payer) {
                    binding.tvOtherCallTipCalled.text = "邀请你语音,${it.perMinuteFee} 金币/分钟"
                    binding.roleTitle.text = "对方正在邀请你语音..."
                    binding.roleDes.text = "${it.perMinuteFee}金币/分钟"
                } else {
                    binding.tvOtherCallTipCalled.text = "接通将获得 ${it.perMinuteGain} 积分/分钟"
                    binding.roleTitle.text = "对方正在邀请你语音..."
                    binding.roleDes.text = "接通收益${it.perMinuteGain}积分/分钟"
                }
            } else {
                if (IMKitClient.account() == it.roleInfo!!.payer) {
                    binding.roleTitle.text = "语音通话，等待对方接通..."
                    binding.roleDes.text = "${it.perMinuteFee}金币/分钟"
                } else {
                    binding.roleTitle.text = "邀请对方语音通话，等待接通..."
                    binding.roleDes.text = "接通收益${it.perMinuteGain}积分/分钟"
                }
            }
            // The same button opens a recharge for the payer and toggles the income prompt bubble
            // for the other side, as setListener handles.
            if (IMKitClient.account() == it.roleInfo!!.payer) {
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

    /**
     * The whole block is skipped when otherAccId is null. The callee shows roleInfo.userInfo and
     * the caller shows roleInfo.otherUserInfo as the other party. The background image loads only
     * for a non-empty avatar.
     */
    private fun forUserInfoUI() {
        callParam.otherAccId?.let { otherId ->
            otherId.fetchNickname {
                binding.tvUserName.text = it
                binding.tvUserNameCalled.text = it
                binding.afterLeftTvName.text = it
            }
            var roleInfo: RoleModel.OtherUserInfoModel? = null
            if (callParam.isCalled) {
                roleModel?.roleInfo?.userInfo?.let {
                    roleInfo = it
                }
            } else {
                roleModel?.roleInfo?.otherUserInfo?.let {
                    roleInfo = it
                }
            }
            roleInfo?.let {
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.ivUserInnerAvatarCalled)
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.ivUserInnerAvatar)
                GlideUtil.loadAvatar(it.gender, it.avatar, binding.afterLeftIvAvatar)
                if (StringUtils2.isEmpty(it.avatar).not()) {
                    GlideUtil.loadImage(it.avatar, binding.ivBg)
                }
            }
            // The local user's own name and avatar fill the after-end section, with an empty
            // avatar string when none is set.
            IMKitClient.getUserInfo()?.let {
                binding.afterEndTvName.text = it.name
                GlideUtil.loadAvatar(
                    it.genderEnum.value, it.avatar ?: "", binding.afterEndIvAvatar
                )
            }
        }
    }

    // Invitation countdown; when it runs out without an answer the call is hung up
    private fun countDown() {
        // intervalRange emits count values, 0 to count-1, at 0 s, 1 s and so on, and completes
        // right after the last one. With count 10 it emits at 0 to 9 s and hangs up with code 13
        // at about 9 s. Clearing or disposing the disposable cancels it before completion.
        disposable.add(Flowable.intervalRange(
            0, count.toLong(), 0, 1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            Timber.d("countDown $it")
        }.doOnComplete {
            binding.calledTopinfoLayout.gone()
            rtcHangUp(13, roleModel?.rtcId ?: "")
            releaseAndFinish(true)
        }.subscribe({}, { Timber.e(it) }))
    }

    /**
     * Wires every button. Several handlers disable their buttons before acting to stop double
     * taps, and re-enable them only when the action is refused.
     */
    private fun setListener() {
        binding.backInvite.onClick {
            rtcCalledDialog("inviteLayout")
        }
        // checkedChanges emits the current state on subscribe, and skip(1) drops that first value
        // so only user changes are logged.
        binding.checkBox.checkedChanges()
            .skip(1)
            .subscribe { checked -> Timber.i("checkBox checked $checked") }
            .addTo(disposable)

        binding.reportBut.onClick {
            ReportDialogFragment.show(this, ReprotEnum.AUDIO, callParam.otherAccId ?: "")
        }
        // Only onFinished is forwarded, telling rtcControl that the current gift animation has
        // ended.
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                rtcControl.onSVGAFinished()
            }

            override fun onRepeat() {
            }

            override fun onStep(i: Int, v: Double) {
            }
        })

        binding.ivGift.onClick {
            GiftDialogFragment.show(this) { gift ->
                rtcControl.addSVAG(gift.url)
            }
        }
        binding.ivRecharge.onClick {
            if (roleModel != null && roleModel!!.roleInfo != null) {
                val account = IMKitClient.account()
                // The payer posts BalanceChangedEvent. The other side toggles the prompt bubble
                // between gone and visible on each tap.
                if (account == roleModel!!.roleInfo?.payer) {
                    EventBus.getDefault().post(BalanceChangedEvent())
                } else {
                    binding.promptBubble.visibility =
                        if (binding.promptBubble.isVisible) View.GONE else View.VISIBLE
                }
            }
        }
        binding.ivCancel.onClick {
            // Disabled so repeated taps cannot stack dialogs; the dialog's dismiss listener in
            // rtcCalledDialog turns it back on.
            binding.ivCancel.isEnabled = false
            rtcCalledDialog("ivCancel")
        }
        binding.titleText.onClick {
            this@P2PCallVoiceActivity.overridePendingTransition()
        }

        // Sets the local-hang-up message before onCallFinished checks the button label. It reports
        // code 10 and hangs up, then closes after 1000 ms so the message stays readable.
        binding.ivHangUp.onClick {
            binding.titleText.text = "你已挂断，通话结束"
            binding.titleText.visible()
            rtcHangUp(10, roleModel?.rtcId ?: "")
            binding.ivHangUp.isEnabled = false
            doHangup(null)
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                releaseAndFinish(true)
            }, 1000)
        }
        binding.ivMuteAudio.onClick {
            doMuteAudioSwitch()
        }
        binding.ivMuteSpeaker.onClick {
            doConfigSpeakerSwitch()
        }
        binding.ivRejectCalled.onClick {
            // The analytics report is sent before branching. In speed mode a confirmation dialog
            // opens instead of rejecting directly. Otherwise code 14 is reported and the callee
            // controls are disabled before closing.
            eventRefuse()
            if (roleModel?.isSpeed == true) {
                rtcCalledDialog("ivRejectCalled")
            } else {
                rtcHangUp(14, roleModel?.rtcId ?: "")
                binding.ivAcceptCalled.isEnabled = false
                binding.ivRejectCalled.isEnabled = false
                binding.calledTopinfoLayout.isEnabled = false
                releaseAndFinish(true)
            }
        }
        binding.ivReject.onClick {
            eventRefuse()
            if (roleModel?.isSpeed == true) {
                rtcCalledDialog("ivReject")
            } else {
                rtcHangUp(14, roleModel?.rtcId ?: "")
                binding.ivReject.isEnabled = false
                binding.ivAccept.isEnabled = false
                releaseAndFinish(true)
            }
        }
        // The payer may accept only if hasEnoughBalance passes for perMinuteFee, or 50 when the
        // fee is null. Otherwise BalanceIMEvent(1) is posted and both buttons are enabled again so
        // the user can retry after topping up.
        binding.ivAccept.onClick {
            eventAnswer()
            binding.ivReject.isEnabled = false
            binding.ivAccept.isEnabled = false
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                if (UserProvider.instance.hasEnoughBalance(roleModel?.perMinuteFee ?: 50)) {
                    doAccept(null)
                } else {
                    EventBus.getDefault().post(BalanceIMEvent(1))
                    binding.ivReject.isEnabled = true
                    binding.ivAccept.isEnabled = true
                }
            } else {
                doAccept(null)
            }
        }
        // Tapping the callee banner expands it to the full-screen call view without accepting.
        binding.calledTopinfoLayout.onClick {
            showMaxView()
        }
        // Same balance rule as ivAccept, but a successful accept first expands the banner with
        // showMaxView.
        binding.ivAcceptCalled.onClick {
            eventAnswer()
            binding.ivAcceptCalled.isEnabled = false
            binding.ivRejectCalled.isEnabled = false
            binding.calledTopinfoLayout.isEnabled = false
            if (roleModel?.roleInfo?.payer == IMKitClient.account()) {
                if (UserProvider.instance.hasEnoughBalance(roleModel?.perMinuteFee ?: 50)) {
                    showMaxView()
                    doAccept(null)
                } else {
                    EventBus.getDefault().post(BalanceIMEvent(1))
                    binding.ivAcceptCalled.isEnabled = true
                    binding.ivRejectCalled.isEnabled = true
                    binding.calledTopinfoLayout.isEnabled = true
                }
            } else {
                showMaxView()
                doAccept(null)
            }
        }
    }

    /**
     * Reports action 1 for an answer, with type 1 in speed mode and 2 otherwise; eventRefuse below
     * reports action 2 with the same types.
     */
    private fun eventAnswer() {
        val type = if (roleModel?.isSpeed == true) 1 else 2
        AnalyticsTracker.reportCallAction(1, type)
    }

    private fun eventRefuse() {
        val type = if (roleModel?.isSpeed == true) 1 else 2
        AnalyticsTracker.reportCallAction(2, type)
    }

    private fun promptBubbleState(type: Int) {
        rtcControl.promptBubbleState(
            type,
            binding.promptBubble,
            roleModel,
            1,
            object : ReleaseAndFinish {
                override fun releaseAndFinish() {
                    rtcHangUp(12, roleModel?.rtcId ?: "")
                    this@P2PCallVoiceActivity.releaseAndFinish(true)
                }
            })
    }

    /**
     * The local binding shadows the activity's binding, so activity views are reached through
     * this@P2PCallVoiceActivity. Dialog texts vary by speed mode, type and gender value 1. A type
     * with no branch in the current mode keeps the dialog layout's default texts.
     */
    private fun rtcCalledDialog(type: String) {
        val binding = DialogCallKeepBinding.inflate(layoutInflater)
        if (roleModel?.isSpeed == true) {
            when (type) {
                "ivReject", "ivRejectCalled" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        binding.titleText.text = "确定要挂断么"
                        binding.descriptionText.text = "挂断将会错失缘分。成功接听后，\n将不错过良缘哦"
                        binding.nextButton.text = "好的，我要接听"
                    } else {
                        binding.titleText.text = "确定要挂断么"
                        binding.descriptionText.text = "挂断收益会有损失。成功抢单后，\n将会获得视频收益哦"
                        binding.nextButton.text = "好的，我要接听"
                    }
                }

                "inviteLayout" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        binding.titleText.text = "确定要错过缘分么"
                        binding.descriptionText.text = "心动信号已发出，再稍等一会，不\n错过有缘人哦"
                        binding.nextButton.text = "不错过，再等等"
                    } else {
                        binding.titleText.text = "确定要退出么"
                        binding.descriptionText.text = "退出匹配，积分收益将会大幅减少\n再稍等一会，对方马上来"
                        binding.nextButton.text = "不退出，再等等"
                    }
                }
            }
        } else {
            when (type) {
                "ivReject", "ivRejectCalled" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        binding.titleText.text = "确定要错过缘分么"
                        binding.descriptionText.text = "心动信号已来临，跟她先聊聊，把\n握每一次的际遇"
                        binding.nextButton.text = "好的，我要接听"
                    } else {
                        binding.titleText.text = "可以先聊聊哦"
                        binding.descriptionText.text = "挂断收益会有损失。接通后，将会\n获得视频收益哦"
                        binding.nextButton.text = "好的，先聊聊"
                    }
                }

                "ivCancel" -> {
                    if (UserProvider.instance.getGender() == 1) {
                        binding.titleText.text = "确定要错过缘分么"
                        binding.descriptionText.text = "心动信号已发出，再等几秒，缘分\n相遇的概率会翻倍哦"
                        binding.nextButton.text = "不错过，再等等"
                    } else {
                        binding.titleText.text = "可以再等等哦"
                        binding.descriptionText.text = "现在挂断将会损失一定的积分收益\n哦，再等等吧"
                        binding.nextButton.text = "好的，再等等"
                    }
                }
            }
        }
        // The dialog window gets a transparent background so only the inflated layout's own shape
        // shows.
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener {
            this@P2PCallVoiceActivity.binding.ivCancel.isEnabled = true
        }
        // The stay button only dismisses, except for the two reject types: those re-run the
        // matching accept button's click, with its balance check.
        binding.nextButton.onClick {
            dialog.dismiss()
            when (type) {
                "ivReject" -> this@P2PCallVoiceActivity.binding.ivAccept.performClick()
                "ivRejectCalled" -> this@P2PCallVoiceActivity.binding.ivAcceptCalled.performClick()
            }
        }
        // Confirming the exit reports 14 for the reject types and 13 for the others, then closes
        // with a hang-up.
        binding.nextCaleText.onClick {
            dialog.dismiss()
            val code = if (type == "ivReject" || type == "ivRejectCalled") 14 else 13
            rtcHangUp(code, roleModel?.rtcId ?: "")
            releaseAndFinish(true)
        }
    }

    /**
     * Both observers are tied to the activity lifecycle. A gift's returned balance recomputes the
     * call time, and a false accept result ends the call with code 13.
     */
    private fun bindViewModel() {
        viewModel.giveBalance.observe(this) {
            goldChange(it, "主动送礼")
        }
        viewModel.rtcAccept.observe(this) {
            if (it.not()) {
                rtcHangUp(13, roleModel?.rtcId ?: "")
                releaseAndFinish(true)
            }
        }
    }

    /**
     * Expands the callee banner to full screen. It disables the banner controls so they cannot
     * fire again, and swaps the banner for the callee operation group over the full background.
     */
    private fun showMaxView() {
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
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    // Shrinks the window to a 200dp banner at the top of the screen
    private fun toSmall() {
        // With density 3.0 the height is 600 px. The dim amount is cleared and the window is
        // pinned to the top.
        val attributes = window.attributes
        attributes.height = (200 * resources.displayMetrics.density).toInt()
        attributes.dimAmount = 0f
        attributes.gravity = Gravity.TOP
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_p2p_call_voice
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Back is consumed, so the call screen can only be left through its own buttons or the
            // call callbacks.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * This no-argument overload closes the screen without hanging up, and then calls finish.
     */
    private fun overridePendingTransition() {
        releaseAndFinish(false)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Speed mode plays no ring. The raw resource is handed to MediaPlayer by descriptor, offset
     * and length, and the player starts once asynchronous preparation completes.
     */
    private fun initPlayer() {
        if (roleModel?.isSpeed == true) {
            return
        }
        val afd: AssetFileDescriptor =
            this.resources.openRawResourceFd(com.netease.yunxin.nertc.ui.R.raw.avchat_ring)
        mediaPlayer.isLooping = true
        mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns.
        afd.close()
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
        }
        mediaPlayer.prepareAsync()
    }

    /**
     * A speed-mode caller did not get the full background at launch, so it is applied here. Then
     * all invite and role views are hidden and the in-call views are shown.
     */
    private fun activeCallJoinChannel() {
        if (callParam.isCalled.not()) {
            if (roleModel?.isSpeed == true) {
                binding.clRoot.setBackgroundResource(R.color.call_bg)
                binding.marqueeTvLayout.visible()
                binding.ivBg.visible()
            }
        }
        // Clearing cancels the speed-mode countdown, so it can no longer hang up a connected call.
        disposable.clear()
        binding.calledTopinfoLayout.gone()
        binding.calledOperationGroup.gone()
        binding.topinfoLayout.gone()
        binding.callerOperationGroup.gone()
        binding.roleGroup.gone()
        binding.inviteLayout.gone()
        binding.connectAfterLayout.visible()
        binding.llOnTheCallOperation.visible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goldChangeEvent(event: GoldChangeEvent) {
        goldChange(event.balance, "GoldChangeEvent")
    }

    /**
     * RTCHelps derives the remaining call time from the balance, the payer, the per-minute fee and
     * rtcControl's current countdown, and the result becomes rtcControl.totalTime. It throws if
     * roleModel or its roleInfo is null.
     */
    private fun goldChange(amount: Double, source: String) {
        val goldChangeEvent = RTCHelps.goldChangeEvent(
            amount, roleModel!!.roleInfo!!.payer, roleModel!!.perMinuteFee, rtcControl.currentCountdown, source
        )
        rtcControl.totalTime = goldChangeEvent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishedMatchingEvent(event: MatchFinishedEvent) {
        // When matching ends elsewhere, this screen reports code 13 and closes with a hang-up.
        rtcHangUp(13, roleModel?.rtcId ?: "")
        releaseAndFinish(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSVGAEvent(event: GiftEvent) {
        // Only gifts tagged with the RTC ordinal are animated here; event.gift!! throws if such an
        // event has no gift.
        if (event.type == GiftGiveEnum.RTC.ordinal) {
            println("XYZ_NIMHelps_RTC-SVGAEvent-addSVGAEvent-RTC")
            rtcControl.addSVAG(event.gift!!)
        }
    }

    /**
     * Only reports the code and rtc id through UserProvider. The call itself is torn down
     * separately through doHangup or releaseAndFinish.
     */
    fun rtcHangUp(code: Int, rtcid: String) {
        UserProvider.instance.reportRtcType(code, rtcid)
    }

}
