/*
 * Shows a local camera preview with a beauty filter applied, and closes when asked. onCreate
 * builds the view binding and a P2PBeautyControl, sets the shared p2pBeautyEvent flag and
 * registers with EventBus. initView then starts the control's sensor listener, brings up the NERtc
 * engine with local video only, and hands every captured frame to the control, returning its
 * Boolean result to the engine. A P2PBeautyEvent posted from anywhere stops the preview, releases
 * the engine and finishes the activity; onDestroy then tears down the control and releases the
 * engine again. The activity is also the engine's NERtcCallback, but none of those callbacks act.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.netease.lava.nertc.sdk.NERtcCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.yunxin.nertc.ui.base.CallUIOperationsMgr
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pBeautyBinding
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class P2PBeautyActivity2 : BackTypeActivity(), NERtcCallback {
    private lateinit var binding: ActivityP2pBeautyBinding
    private lateinit var control: P2PBeautyControl

    companion object {

        /**
         * Shared by all instances: true from onCreate until onDestroy or a handled P2PBeautyEvent.
         * With two instances open, the first one to close clears it for both.
         */
        var p2pBeautyEvent = false

        fun start(context: Context) {
            context.startActivity(Intent(context, P2PBeautyActivity2::class.java))
        }
    }

    /**
     * 初始化RTC
     */
    private fun setupNERtc() {
        try {
            // Releases any engine left over from earlier use before init, so init always starts on
            // a fresh instance.
            NERtcEx.getInstance().release()
            val option = NERtcOption()
            option.logLevel = 5
            NERtcEx.getInstance().init(this,  "719469594b5b2c8d4ea3aeb6bd389f03", this, option)
            // Audio capture is turned off and video on, so this screen only previews the local
            // camera.
            NERtcEx.getInstance().enableLocalAudio(false)
            NERtcEx.getInstance().enableLocalVideo(true)
            CallUIOperationsMgr.setupLocalView(binding.localUser)

            // The preview result code is only logged and never checked. Any exception in this
            // block is printed and the activity carries on.
            val startPreviewCode = NERtcEx.getInstance().startVideoPreview()
            ALog.d("startPreviewCode", "$startPreviewCode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).
        titleBar(binding.topView).
        statusBarDarkFont(true).
        init()
        control.initFaceunity()
        setupNERtc()
        // Registered after the engine is initialised. Every frame goes to control.onVideoCallback,
        // and the lambda passes its Boolean back unchanged.
        NERtcEx.getInstance().setVideoCallback({ frame ->
            control.onVideoCallback(frame)
        }, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityP2pBeautyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        p2pBeautyEvent = true
        EventBus.getDefault().register(this)

        // binding and control are both assigned before initMethod, because initView and
        // setListener read them.
        control = P2PBeautyControl(this)
        initMethod()
    }

    override fun onDestroy() {
        super.onDestroy()
        p2pBeautyEvent = false
        EventBus.getDefault().unregister(this)
        // The control is torn down before the engine release. This unregisters the sensor, resets
        // the first-frame state and releases MhDataManager.
        control.onDestroy()
        NERtcEx.getInstance().release()
    }

    /**
     * Handled on the main thread. finish() leads on to onDestroy, which unregisters this
     * subscriber and releases the engine a second time on this path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun p2pBeautyEvent(event: P2PBeautyEvent) {
        //关闭预览
        NERtcEx.getInstance().stopVideoPreview(NERtcVideoStreamType.kNERtcVideoStreamTypeMain)
        //释放RTC
        NERtcEx.getInstance().release()
        p2pBeautyEvent = false;
        finish()
    }

    override fun setListener() {
        binding.backButImage.onClick {
            finish()
        }
    }

    /**
     * Required by NERtcCallback. This callback and all the ones below have empty bodies.
     */
    override fun onClientRoleChange(p0: Int, p1: Int) {

    }

    override fun onUserVideoStart(p0: Long, p1: Int) {

    }

    override fun onUserAudioStart(p0: Long) {

    }

    override fun onUserAudioStop(p0: Long) {

    }

    override fun onDisconnect(p0: Int) {

    }

    override fun onJoinChannel(p0: Int, p1: Long, p2: Long, p3: Long) {
    }

    override fun onLeaveChannel(p0: Int) {

    }

    override fun onUserJoined(p0: Long) {
    }

    override fun onUserJoined(p0: Long, p1: NERtcUserJoinExtraInfo?) {
    }

    override fun onUserLeave(p0: Long, p1: Int) {
    }

    override fun onUserLeave(p0: Long, p1: Int, p2: NERtcUserLeaveExtraInfo?) {
    }

    override fun onUserVideoStop(p0: Long) {
    }
}
