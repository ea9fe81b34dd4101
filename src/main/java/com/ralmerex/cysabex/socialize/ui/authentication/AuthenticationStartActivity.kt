/*
 * Runs an action-based face liveness check on a camera surface and then passes the outcome to
 * AuthenticationEndActivity. initView creates the MediaPlayer, binds the AliveDetector to the
 * surface view, registers one DetectedListener and starts detection. From then on, the listener's
 * callbacks drive the UI. When the detector reports its action list, the list is stored in
 * actionTypes. Each ACTION_PASSED state advances passedCount, which indexes that list to pick the
 * step number, guide GIF and optional voice clip for the next action. Timeouts, the back key and
 * app state changes reset or stop detection, and onDestroy releases the detector, timer and
 * player.
 */
package com.ralmerex.cysabex.socialize.ui.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityAuthenticationStartBinding
import com.ralmerex.cysabex.socialize.databinding.DialogAuthenticationTipBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.ActionType.ACTION_BLINK_EYES
import com.netease.nis.alivedetected.ActionType.ACTION_OPEN_MOUTH
import com.netease.nis.alivedetected.ActionType.ACTION_STRAIGHT_AHEAD
import com.netease.nis.alivedetected.ActionType.ACTION_TURN_HEAD_TO_LEFT
import com.netease.nis.alivedetected.ActionType.ACTION_TURN_HEAD_TO_RIGHT
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.showToast
import timber.log.Timber
import java.io.IOException

class AuthenticationStartActivity : BaseActivity() {

    companion object {

        /**
         * Sends startType under the "startType" extra. getIntentValue reads it back with -1 as the
         * default, and the value is only forwarded to AuthenticationEndActivity once the check has
         * passed.
         */
        fun launch(context: Context, startType: Int) {
            val starter = Intent(context, AuthenticationStartActivity::class.java)
                .putExtra("startType", startType)
            context.startActivity(starter)
        }
    }

    /**
     * Created in initView and reused for every clip, because playAudio resets it before each load.
     * onDestroy releases and nulls it, so any later call through ?. does nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    //轮到的动作序号
    private var passedCount = 0
    /**
     * Holds the action list from onActionCommands and is indexed by passedCount. While it is null,
     * playActionVoice and showActionGif do nothing.
     */
    private var actionTypes: Array<out ActionType>? = null
    /**
     * Obtained through getInstance rather than constructed here. onDestroy stops and destroys it
     * only when the Activity is finishing.
     */
    private val aliveDetector: AliveDetector = AliveDetector.getInstance()
    /**
     * Lazy, so that setContentView in onCreate and everything in initView work on the same
     * inflated layout.
     */
    private val binding: ActivityAuthenticationStartBinding by lazy {
        ActivityAuthenticationStartBinding.inflate(layoutInflater)
    }
    /**
     * onStateTipChanged looks these keys up with literal strings, so renaming a key makes
     * showTipText receive null for that action.
     */
    private val tipTexts = mapOf(
        "straight_ahead" to "请正对手机屏幕\n将面部移入框内",
        "open_mouth" to "张张嘴",
        "turn_head_to_left" to "慢慢左转头",
        "turn_head_to_right" to "慢慢右转头",
        "blink_eyes" to "眨眨眼",
    )
    /**
     * Stays -1 when the launch Intent carries no "startType" extra.
     */
    private var startType = -1
    /**
     * Toggled by ivVoice and checked only before the next action's clip is played, so switching it
     * off does not stop a clip that is already playing.
     */
    private var voiceOn = true
    /**
     * Starts as ACTION_STRAIGHT_AHEAD and afterwards holds actionTypes[passedCount]. resetState
     * restores the starting value.
     */
    private var currentAction = ACTION_STRAIGHT_AHEAD

    /**
     * Returns null instead of throwing when the asset cannot be opened, and playAudio then skips
     * setDataSource.
     */
    private fun openAssetFd(fileName: String): AssetFileDescriptor? {
        var afd: AssetFileDescriptor? = null
        try {
            val am = application.assets
            afd = am.openFd(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return afd
    }

    /**
     * The caller hands ownership of afd to this method, and the finally block closes it whether or
     * not playback started.
     */
    private fun playAudio(afd: AssetFileDescriptor?) {
        try {
            //先重置先，再DataSource和prepare，最后再start()
            mediaPlayer?.reset()
            if (afd != null) {
                mediaPlayer?.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength()
                )
            }
            // prepare is synchronous, so it blocks the calling thread until the clip is loaded,
            // and start comes after it.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                afd?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    //播放动作引导语音
    private fun playActionVoice(count: Int) {
        // Maps the action at index count to a wav asset. ACTION_STRAIGHT_AHEAD and any other type
        // play nothing. Callers must keep count below actionTypes.size.
        this.actionTypes?.let {
            val actionType = it[count]
            when (actionType) {
                ACTION_TURN_HEAD_TO_LEFT -> {
                    playAudio(openAssetFd("turn_head_to_left.wav"))
                }
                ACTION_TURN_HEAD_TO_RIGHT -> {
                    playAudio(openAssetFd("turn_head_to_right.wav"))
                }
                ACTION_OPEN_MOUTH -> {
                    playAudio(openAssetFd("open_mouth.wav"))
                }
                ACTION_BLINK_EYES -> {
                    playAudio(openAssetFd("blink_eyes.wav"))
                }
                ACTION_STRAIGHT_AHEAD -> {

                }
                else -> {
                }
            }
        }

    }

    /**
     * Puts the still front-facing image into gifAction, replacing any action GIF. Both restart
     * paths call it before startDetect.
     */
    private fun showFrontImage() {
        Glide.with(this)
                .load(R.mipmap.pic_front_2x)
                .into(this.binding.gifAction)
    }

    /**
     * Returns the counter, the current action and the step label to the first step and clears the
     * normal tip before detection restarts.
     */
    private fun resetState() {
        this.passedCount = 0
        this.currentAction = ACTION_STRAIGHT_AHEAD
        this.binding.tvStep1.text = "1"
        this.binding.tvTip.text = ""
    }

    /**
     * Error tips show cameraFrameLayout and write to tvErrorTip. Two known detector messages are
     * rewritten as two-line texts, and any other message is passed through unchanged. Normal tips
     * hide that layout, set tvTip and clear tvErrorTip.
     */
    private fun showTipText(text: String?, error: Boolean) {

        if (error == true) {
            when (text) {
                "请移动人脸到摄像头视野中间" -> {
                    this.binding.tvErrorTip.text = "请正对手机屏幕\n将面部移入框内"
                }
                "请正视摄像头视野中间并保持不动" -> {
                    this.binding.tvErrorTip.text = "请正视摄像头\n并保持不动"
                }
                else -> {
                    this.binding.tvErrorTip.text = text
                }
            }
            this.binding.cameraFrameLayout.visibility = View.VISIBLE
        } else {
            this.binding.cameraFrameLayout.visibility = View.INVISIBLE
            this.binding.tvTip.text = text
            this.binding.tvErrorTip.text = ""
        }
    }


    /**
     * Both steps read actionTypes[count], so count must be a valid index. The only caller checks
     * it against the array size first.
     */
    private fun updateProgress(count: Int) {
        showCountText(count)
        showActionGif(count)
    }

    /**
     * Concatenates each action's actionID, and a null or empty array gives an empty string. The
     * caller passes length minus one to onRemainingChanged: for example, three IDs of one
     * character each give 2.
     */
    private fun buildCommandText(array: Array<out ActionType>?): String {
        val commandText = StringBuilder()
        array?.forEach {
            commandText.append(it.actionID)
        }
        var text = commandText.toString()
        if (TextUtils.isEmpty(text)) {
            text = ""
        } else {
            text = commandText.toString()
        }
        return text
    }

    private fun onRemainingChanged(index: Int) {
    }

    //设置屏幕亮度，范围0-1
    private fun Activity.setScreenBrightness(brightness: Float) {
        // The attributes must be written back with setAttributes for the change to apply. onCreate
        // passes 1f for full brightness, and onDestroy passes -1f to hand control back to the
        // system setting.
        val window = this.window
        val layoutParamsCompat = window.attributes
        layoutParamsCompat.screenBrightness = brightness
        window.setAttributes(layoutParamsCompat)
    }

    //创建动作序数的数字提示
    private fun showCountText(count: Int) {
        // Only counts 2 to 4 change the label. Any other count leaves the previous text, and the
        // "1" is written by resetState.
        when (count) {
            2 -> {
                this.binding.tvStep1.text = "2"
            }
            3 -> {
                this.binding.tvStep1.text = "3"
            }
            4 -> {
                this.binding.tvStep1.text = "4"
            }
        }
    }

    /**
     * Loads the GIF matching actionTypes[count], where blinking uses the open_eyes resource.
     * ACTION_STRAIGHT_AHEAD leaves the current image in place.
     */
    private fun showActionGif(count: Int) {
        this.actionTypes?.let {
            val actionType = it[count]
            when (actionType) {
                ACTION_TURN_HEAD_TO_LEFT -> {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.turn_left)
                            .into(this.binding.gifAction)
                }
                ACTION_TURN_HEAD_TO_RIGHT -> {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.turn_right)
                            .into(this.binding.gifAction)
                }
                ACTION_OPEN_MOUTH -> {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.open_mouth)
                            .into(this.binding.gifAction)
                }
                ACTION_BLINK_EYES -> {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.open_eyes)
                            .into(this.binding.gifAction)
                }
                ACTION_STRAIGHT_AHEAD -> {
                }
                else -> {
                }
            }
        }
    }

    override fun getIntentValue() {
        this.startType = this.intent.getIntExtra("startType", -1)
    }

    override fun initView() {
        // Created before detection starts, because listener callbacks call playAudio once actions
        // pass.
        this.mediaPlayer = MediaPlayer()

        ImmersionBar.with(this)
                .titleBar(this.binding.topView)
                .keyboardEnable(true)
                .init()

        //初始化选择相机视图
        this.binding.surfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)

        // Binds the detector to surfaceView. This happens before setDetectedListener and
        // startDetect below.
        aliveDetector.init(this, this.binding.surfaceView, "YOUR_ALIVE_DETECT_BUSINESS_ID")

        aliveDetector.setDetectedListener(object : DetectedListener {
            // Restarts the pvCountTime timer whatever the value of success.
            override fun onReady(success: Boolean) {
                this@AuthenticationStartActivity.binding.pvCountTime.reStart()
            }

            override fun onCheck() {

            }

            // Stores the list that passedCount indexes, and a later call replaces it.
            override fun onActionCommands(commands: Array<out ActionType>?) {
                actionTypes = commands
                onRemainingChanged(buildCommandText(commands).length - 1)
            }

            override fun onStateTipChanged(state: ActionType?, tip: String?) {
                // With four actions, successive passes raise passedCount to 1, 2 and 3, and each
                // pass updates the label, GIF and optional voice for that index. The fourth pass
                // makes it 4, which fails the size check, so nothing shown changes.
                if (state == ActionType.ACTION_PASSED) {
                    if (state?.actionID != currentAction?.actionID) {
                        passedCount++
                        actionTypes?.let {
                            if (passedCount < it.size) {
                                updateProgress(passedCount)
                                if (voiceOn) {
                                    playActionVoice(passedCount)
                                }
                                currentAction = it[passedCount]!!
                            }
                        }
                    }
                }

                // Runs for every state. ACTION_PASSED falls into the empty else branch, and
                // ACTION_ERROR is the only case that shows the detector's own tip.
                when (state) {
                    ActionType.ACTION_STRAIGHT_AHEAD -> {
                        showTipText("", false)
                    }

                    ActionType.ACTION_OPEN_MOUTH -> {
                        showTipText(tipTexts["open_mouth"], false)
                    }

                    ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                        showTipText(tipTexts["turn_head_to_left"], false)
                    }

                    ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                        showTipText(tipTexts["turn_head_to_right"], false)
                    }

                    ActionType.ACTION_BLINK_EYES -> {
                        showTipText(tipTexts["blink_eyes"], false)
                    }

                    ActionType.ACTION_ERROR -> {
                        showTipText(tip, true)
                    }
                    else -> {

                    }
                }
            }

            // Forwards the result, a null message turned into an empty string, and startType, then
            // finishes, so onDestroy takes its finishing path.
            override fun onPassed(code: Boolean, msg: String?) {
                AuthenticationEndActivity.launch(this@AuthenticationStartActivity, code, msg ?: "", startType)
                finish()
            }

            // Only logs and shows a toast, and detection is not restarted here.
            override fun onError(errorCode: Int, errorMessement: String?, ext: String?) {
                Timber.i("aliveDetector onError=$errorCode")
                Timber.i("aliveDetector onError=$errorMessement")
                Timber.i("aliveDetector onError=$ext")

                showToast("活体检测出错,请重试")
            }

            // Retry resets the counters and image before startDetect, so step numbering starts
            // again at one. The negative button just finishes the Activity.
            override fun onOverTime() {
                showCommonDialog(this@AuthenticationStartActivity,
                        title = "检测超时",
                        message = "请在规定时间内完成动作",
                        positiveBtnText = "重试",
                        negativeBtnText = "返回首页",
                        onPositiveClickListener = { _, _ ->
                            resetState()
                            showFrontImage()
                            aliveDetector.startDetect()
                        },
                        onNegativeClickListener = { _, _ ->
                            finish()
                        })
            }
        })

        this.aliveDetector.setSensitivity(1)
        this.aliveDetector.setTimeOut(30000L)
        this.aliveDetector.startDetect()
    }

    override fun setListener() {

        // The back button and the hardware back key both open the confirmation dialog instead of
        // leaving directly.
        this.binding.backButImage.onClick {
            showAuthTipDialog()
        }
        this.binding.ivVoice.setOnClickListener {
            // Affects only future clips, and the icon is swapped to match the new state.
            this.voiceOn = !this.voiceOn
            if (this.voiceOn) {
                this.binding.ivVoice.setImageResource(R.mipmap.ico_voice_open_2x)
            } else {
                this.binding.ivVoice.setImageResource(R.mipmap.ico_voice_close_2x)
            }
        }

        // appNext restarts detection from a reset state, and appPint stops it. onDestroy calls
        // AppStateHelper.destroy(this) only when finishing.
        AppStateHelper.addListener(object : AppStateHelper.Listener {
            override fun appNext() {
                resetState()
                showFrontImage()
                aliveDetector.startDetect()
            }

            override fun appPint() {
                aliveDetector.stopDetect()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //屏幕亮度最亮
        this.setScreenBrightness(1f)
        //页面一直被看到
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.setContentView(this.binding.root)

        // initMethod comes from BaseActivity and runs after setContentView, so the binding views
        // are attached by then.
        this.initMethod()
    }

    override fun onDestroy() {
        //页面退出取消屏幕亮度最亮
        this.setScreenBrightness(-1f)

        // The detector, timer and AppStateHelper are torn down only when the Activity is
        // finishing. The MediaPlayer below is released on every destroy.
        if (this.isFinishing) {
            this.aliveDetector.stopDetect()
            this.aliveDetector.destroy()
            this.binding.pvCountTime.stopTimer()

            AppStateHelper.destroy(this)
        }
        // Stops playback only if a clip is playing, then resets and releases the player. Nulling
        // the field turns later ?. calls into no-ops.
        if (this.mediaPlayer?.isPlaying == true) {
            this.mediaPlayer?.stop()
        }
        this.mediaPlayer?.reset()
        this.mediaPlayer?.release()
        this.mediaPlayer = null
        super.onDestroy()
    }

    private fun showAuthTipDialog() {
        // This local binding shadows the Activity's binding field inside this method.
        val binding = DialogAuthenticationTipBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(this, R.style.DialogTheme)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setView(binding.root)
                .show()
        binding.title.text = "即将完成“真人认证”"
        binding.des.text = "真人认证马上完成，认证后交友成功率\n将会大幅提升哦"
        binding.nextBut.text = "好，继续认证"
        binding.backBut.text = "放弃"
        // Continuing only dismisses the dialog and leaves detection running. Giving up stops
        // detection before finishing the Activity.
        binding.nextBut.onClick {
            dialog.dismiss()
        }
        binding.backBut.onClick {
            dialog.dismiss()
            aliveDetector.stopDetect()
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key so the Activity is not closed without confirmation, while other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAuthTipDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
