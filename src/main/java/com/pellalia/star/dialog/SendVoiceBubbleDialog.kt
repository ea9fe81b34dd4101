/*
 * A centred popup that records a voice clip while its button is held down, shows the elapsed time,
 * and hands the file path and duration to callBack after the user confirms in a TipsDialog.
 * onCreate sets up the RecordManager (MP3 format, target directory, this class as result listener)
 * and the shared TipsDialog. Touch events start and stop the recording, Chronometer ticks update
 * recordDuration and stop everything once it passes 15 seconds, and onResult stores the finished
 * file's path in audioPath. Releasing before 3 seconds only shows a toast; a longer recording
 * opens the confirmation.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import com.pellalia.library.dialog.TipsDialog
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.KoinApplication
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogSendVoiceBubbleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zlw.main.recorderlib.recorder.RecordConfig
import ext.ErrorLogger
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import com.lxj.xpopup.XPopup
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 发送语音泡泡
 */
class SendVoiceBubbleDialog(context: Context)
    : CenterPopupView(context), RecordResultListener {

    /**
     * Receives audioPath and recordDuration in milliseconds once the confirmation is accepted.
     */
    var callBack: ((String, Long) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.dialog_send_voice_bubble

    override fun getMaxWidth() =
        ((XPopupUtils.getAppWidth(context) * 0.75F).toInt())

    /**录音时间*/
    private var recordDuration = 0L
    /**
     * Assigned in onCreate; onRecordTouch, onRecordTick and onDismiss all rely on that having run.
     */
    private lateinit var recordManager: RecordManager
    private var tipsDialog: TipsDialog? = null
    //录音地址
    private var audioPath = ""

    override fun onCreate() {
        super.onCreate()
        val context = context

        // Configures MP3 output, the target directory and this listener before any touch can start
        // a recording; onResult(file) later fills audioPath.
        recordManager = RecordManager.getInstance()
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordDir(getAudioDir())
        recordManager.setRecordResultListener(this)
        tipsDialog = TipsDialog(context).also {
            it.titleStr = "温馨提示"
            it.hintStr = "是否发送语音泡泡？"
            // Shared by the release path and the 15-second limit. Confirming runs dismiss(), then hands
            // over audioPath and recordDuration.
            it.callBack = {
                dismiss()
                callBack?.invoke(audioPath, recordDuration)
            }
        }

        DialogSendVoiceBubbleBinding.bind(popupImplView).run {

            // When AppPreferences.user is null this whole block is skipped, and the layout's own
            // avatar and text stay in place.
            AppPreferences.user?.let {
                //头像
                ImageLoadUtil.loadImageSimple(context, it.avatar, ivAvatar)
                //昵称
                tvNickName.text = it.nickname
                //年龄
                tvAge.text = it.age
                //性别
                tvAge.H(
                    if (it.sex == 1) R.drawable.ic_man_white
                    else R.drawable.ic_woman_white
                )
                //背景
                tvAge.M(
                    com.blankj.utilcode.util.ColorUtils.getColor(
                        if (it.sex == 1) R.color.color_4DB4FF
                        else R.color.color_FF426C
                    )
                )
            }

            //发送语音泡泡
            btnRecording.setOnTouchListener { view, event ->
                onRecordTouch(this, view, event)
            }
            //关闭
            btnClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    /**
     * 录制触摸
     */
    private fun onRecordTouch(binding: DialogSendVoiceBubbleBinding, view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //开始录制
                binding.payView.setSource("sea_sound_voice")
                binding.btnRecording.text = "正在录制"
                recordManager.start()
                // Resetting base to the current time makes the chronometer and onRecordTick count
                // from this press. For example, a tick 4,200 ms later sets recordDuration to 4200.
                binding.tvRecordTime.base = SystemClock.elapsedRealtime()
                binding.tvRecordTime.start()
                binding.tvRecordTime.setCountDown(false)
                binding.tvRecordTime.setOnChronometerTickListener {
                    onRecordTick(binding, it)
                }
            }
            // A cancelled gesture stops the recording without any length check or confirmation.
            MotionEvent.ACTION_CANCEL -> stopRecording(binding)
            MotionEvent.ACTION_UP -> {
                // If the 15-second limit has already opened the confirmation, the release is
                // ignored, because onRecordTick has already stopped everything.
                if (!tipsDialog!!.isShow()) {
                    stopRecording(binding)
                    // Uses the duration stored at the last tick. For example, 2,900 ms shows the
                    // toast, while 3,000 ms opens the confirmation.
                    if (recordDuration < 3 * 1000) {
                        //小于3秒,提示
                        ErrorLogger.toast("录音时间不能少于3秒,请重新录制!")
                    } else {
                        //时间够,弹窗提示
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(tipsDialog)
                            .show()
                    }
                }
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture, so
        // the matching ACTION_UP or ACTION_CANCEL arrives after ACTION_DOWN.
        return true
    }

    /** Stops the recorder and the timer, and puts the button back. */
    private fun stopRecording(binding: DialogSendVoiceBubbleBinding) {
        binding.payView.stopAnimation()
        binding.payView.stepToFrame(0, false)
        binding.btnRecording.text = "长按录制"
        binding.tvRecordTime.stop()
        recordManager.stop()
    }

    /**
     * 记录
     */
    private fun onRecordTick(binding: DialogSendVoiceBubbleBinding, chronometer: Chronometer) {
        // Milliseconds since the press, measured from the chronometer base set on ACTION_DOWN.
        recordDuration = SystemClock.elapsedRealtime() - binding.tvRecordTime.base
        val date = Date(recordDuration)
        val format = SimpleDateFormat("mm:ss", Locale.US)
        // Formatting the duration as a UTC date keeps a local time-zone offset out of the minutes.
        // For example, 75,000 ms shows as 01:15.
        format.timeZone = TimeZone.getTimeZone("UTC")
        binding.tvRecordTime.text = format.format(date)

        // The check is strictly greater, so the recording stops at the first tick after 15,000 ms,
        // and the stored duration can be slightly above 15 seconds.
        if (recordDuration > (15 * 1000)) {
            //暂停录制
            binding.payView.stopAnimation()
            binding.payView.stepToFrame(0, false)
            binding.btnRecording.text = "长按录制"
            binding.tvRecordTime.stop()
            recordManager.stop()

            //时间超限,弹窗提示
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(tipsDialog)
                .show()
        }
    }

    /**
     * 取消
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Binds popupImplView again to reach the chronometer, because the binding from onCreate is
        // not kept in a field.
        DialogSendVoiceBubbleBinding.bind(popupImplView).tvRecordTime.stop()
        // Stops the recorder on every dismissal, whether it comes from the close button or from
        // confirming.
        recordManager.stop()
    }

    /**
     * 获取录音的文件路径
     *
     * @return String 文件路径
     */
    fun getAudioDir(): String {
        // Makes sure the Audio folder under the app's external files directory exists, then
        // returns the path of its sound subfolder, which this method does not create.
        val audioDir = KoinApplication
            .instance
            .getExternalFilesDir(null)
        val file = File(audioDir?.absolutePath, "Audio")
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(file, "sound/").absolutePath
    }

    override fun onResult(file: File?) {
        // Called by RecordManager when a recording finishes; the stored path is what the
        // confirmation callback sends.
        audioPath = file?.absolutePath.toString()
    }
}
