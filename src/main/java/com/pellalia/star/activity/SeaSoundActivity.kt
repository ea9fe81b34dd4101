/*
 * Runs a screen where the user pokes sound bubbles, opens and sends red packets, and records voice
 * bubbles for upload. initView wires the title bar, the bubble view and three buttons, and creates
 * the uploader. onClick turns taps into HomeIntents for the view model. initData collects the view
 * model's state flows and answers success states with dialogs or toasts. The bubbleInfo field
 * links two flows: a successful poke stores it, and a later red-packet opening reads it. A voice
 * bubble passes through a permission request, a recording dialog and an upload before its intent
 * is sent.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.ViewAnimUtil
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivitySeaSoundBinding
import com.pellalia.star.dialog.LuckyPersonDialog
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.dialog.SendRedPacketDialog
import com.pellalia.star.dialog.SendVoiceBubbleDialog
import com.pellalia.star.dialog.SoundBubbleDialog
import com.pellalia.star.model.HomeViewModel
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuikit.tuichat.bean.PermissionInfo
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.HomeIntent
import app.state.ResultState
import app.state.ResultState2
import app.state.BubbleState
import app.state.PokeBubbleState
import com.lxj.xpopup.XPopup
import ext.ErrorLogger

/**
 * Registered under this path, so the router can open the screen by path instead of by class.
 */
@Route(path = "/activity/SeaSoundActivity")
class SeaSoundActivity : BaseBindingActivity<ActivitySeaSoundBinding>(ActivitySeaSoundBinding::inflate), View.OnClickListener {

    /**
     * Supplied by Koin. Every user action goes in through handleIntent, and every result comes
     * back through viewState or uiState.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Url of the last uploaded voice file. It is set only in upload step 2, just before the
     * SendVoiceBubble intent is sent.
     */
    private var voiceUrl: String = ""
    /**
     * Bubble from the last successful poke. The open-red-packet collector reads it, so it is still
     * null there if no poke has succeeded yet.
     */
    private var bubbleInfo: BubbleInfo? = null

    /**
     * Assigned in initView. The voice callback and onDestroy both read it, and reading a lateinit
     * before assignment throws.
     */
    private lateinit var ossManager: OssUploader

    override fun initData(savedInstanceState: Bundle?) {
        // Loading leaves the screen unchanged, while both the main-view state and the error state
        // hide the loading indicator.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.Loading -> {}
                    is ViewState.ShowMainView -> {
                        hideLoading()
                    }
                    is ViewState.Error -> {
                        hideLoading()
                    }
                }
            }
        }
        // Each collector maps uiState to one field and drops repeats. A change to another field,
        // such as sendRedPacketUiState, re-emits the same poke state, which distinctUntilChanged
        // filters out, so the dialog does not reopen.
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.pokeBubbleUiState
            }.distinctUntilChanged().collect {
                if (it is PokeBubbleState.BubbleSuccess) {
                    // Stored before the dialog opens, so that a later open-red-packet success can
                    // hand it to LuckyPersonDialog.
                    bubbleInfo = it.bubbleInfo
                    XPopup.Builder(this@SeaSoundActivity)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(SoundBubbleDialog(this@SeaSoundActivity).apply {
                                // Inside apply this sets the dialog's bubbleInfo, and `it` is
                                // still the state.
                                bubbleInfo = it.bubbleInfo
                                // Here `it` is the dialog's int result, not the state. A value of
                                // -1 sends the same PokeBubble(0) intent as the poke button.
                                callBack = {
                                    // -1 pokes another bubble, any other value opens that red packet
                                    if (it == -1) {
                                        viewModel.handleIntent(HomeIntent.PokeBubble(0))
                                    } else {
                                        viewModel.handleIntent(HomeIntent.OpenRedPacket(it))

                                    }
                                }
                            })
                            .show()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.sendRedPacketUiState
            }.distinctUntilChanged().collect {
                // Only SUCCESS produces a toast; every other red-packet send state is ignored
                // here.
                if (it is ResultState.SUCCESS) {
                   ErrorLogger.toast("发送成功")
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.openRedPacketUiState
            }.distinctUntilChanged().collect {
                if (it is BubbleState.SUCCESS) {
                    XPopup.Builder(this@SeaSoundActivity)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(LuckyPersonDialog(this@SeaSoundActivity).apply {
                                // Qualified with this@SeaSoundActivity because the dialog has a
                                // property of the same name. It takes the stored poke result, not
                                // anything from this state.
                                bubbleInfo = this@SeaSoundActivity.bubbleInfo
                                // filterIsInstance keeps only BubbleInfo elements, so nulls and
                                // other types in the list never reach the dialog.
                                bubbleInfos = it.bubbleInfos.filterIsInstance<BubbleInfo>()
                            })
                            .show()

                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.sendVoiceBubbleUiState
            }.distinctUntilChanged().collect {
                if (it is ResultState2.Success) {
                    ErrorLogger.toast("语音气泡发送成功")
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)
        binding.titleBar
                .setOnBackClickListener {
                    finish()
                }
        binding.titleBar
                .addAction(object : TitleBar.ImageAction(R.drawable.ic_sea_sound_remind) {
                    override fun performAction(v: View?) {
                        XPopup.Builder(this@SeaSoundActivity)
                                .isDestroyOnDismiss(true)
                                .asCustom(RemindDialog(this@SeaSoundActivity).apply {
                                    title = "大海之声规则"
                                    content = StringUtils.getString(R.string.sea_sound_hint)
                                }).show()
                    }

                })

        // Tapping the bubble view sends the same intent as the poke button.
        binding.bubbleView.setCallBack {
            viewModel.handleIntent(HomeIntent.PokeBubble(0))
        }

        binding.btnSendRedPacket.setOnClickListener(this)
        binding.btnPokeBubble.setOnClickListener(this)
        binding.btnSendBubble.setOnClickListener(this)

        // All three action buttons get the same zoom-on-touch effect.
        ViewAnimUtil.setZoomOnTouch(applicationContext, binding.btnSendRedPacket)
        ViewAnimUtil.setZoomOnTouch(applicationContext, binding.btnPokeBubble)
        ViewAnimUtil.setZoomOnTouch(applicationContext, binding.btnSendBubble)

        // Created here rather than at declaration, so the uploader exists before any button can
        // trigger an upload.
        ossManager = OssUploader(this.baseContext, "user")
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnSendRedPacket -> {
                XPopup.Builder(this@SeaSoundActivity)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(false)
                        .asCustom(SendRedPacketDialog(this)
                                .apply {
                                    // The dialog reports count, type and message, but the intent
                                    // takes the message first, so the order is swapped here.
                                    callBack = { num, type, message ->
                                        viewModel.handleIntent(HomeIntent.SendRedPacket(message, num, type))
                                    }
                                }
                        )
                        .show()
            }

            R.id.btnPokeBubble -> {
                viewModel.handleIntent(HomeIntent.PokeBubble(0))
            }

            R.id.btnSendBubble -> {
                // The recording dialog opens only from onGranted. The PermissionInfo texts explain
                // the microphone request to the user.
                PermissionHelper.requestPermission(1, PermissionInfo("心缘申请获取麦克风权限", "为了方便发送语音气泡，请允许我们访问麦克风。", "在设置-应用-心缘-权限中开启麦克风权限，以正常使用发送语音气泡功能"),
                        object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                XPopup.Builder(this@SeaSoundActivity)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(SendVoiceBubbleDialog(this@SeaSoundActivity)
                                                .apply {
                                                    // Gets the recorded local file and its duration and
                                                    // starts the upload. The upload reports progress
                                                    // through step, and only step 2 sends anything;
                                                    // every other step is ignored.
                                                    callBack = { voiceLocalFile, duration ->
                                                        ossManager.uploadAudio(voiceLocalFile) { step: Int, res: String ->
                                                            // step 2 delivers the uploaded file's url
                                                            if (step == 2) {
                                                                voiceUrl = res
                                                                // The duration is passed as a string, together with
                                                                // the url just stored.
                                                                viewModel.handleIntent(HomeIntent.SendVoiceBubble(voiceUrl, duration.toString()))
                                                            }
                                                        }
                                                    }
                                                }
                                        ).show()
                            }

                            override fun onDenied() {
                                // On denial the user sees only a toast, and no dialog opens.
                                ErrorLogger.toast("权限获取失败!")
                            }
                        })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any upload still running in the uploader created in initView.
        ossManager.cancelUpload()
    }


}
