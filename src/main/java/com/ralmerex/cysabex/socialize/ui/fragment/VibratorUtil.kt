/*
 * Plays and cancels one fixed vibration pattern through the system Vibrator, which is fetched from
 * the application on first use. Playing and cancelling both check hasVibrator2 first and do
 * nothing on devices without a vibrator.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresPermission
import com.cysabex.socialize.commmon.BaseApplication
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object VibratorUtil {
    @JvmStatic
    val vibrator: Vibrator by lazy {
        BaseApplication.requireInstance().getSystemService(
            Context.VIBRATOR_SERVICE
        ) as Vibrator
    }

    /**
     * 按固定的 pattern 震动。
     * repeat 为 -1 时只震动一次，否则从 pattern 的该下标开始循环震动，需要调用 cancelVibration 停止。
     */
    @JvmOverloads
    @JvmStatic
    @RequiresPermission(Manifest.permission.VIBRATE)
    fun vibratePattern(repeat: Int = -1) {
        if (!hasVibrator2()) {
            return
        }
        // From API 26 the timings become a VibrationEffect waveform, and older versions pass the
        // same array and repeat index to the array overload. Timings alternate off and on in
        // milliseconds, starting with off, so one pass waits 100, vibrates 500, waits 100 and
        // vibrates 500.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(longArrayOf(100, 500, 100, 500), repeat)
            )
        } else {
            vibrator.vibrate(longArrayOf(100, 500, 100, 500), repeat)
        }
    }

    @JvmStatic
    fun hasVibrator2(): Boolean {
        return vibrator.hasVibrator()
    }

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun release() {
    }

    /**
     * 取消震动
     */
    @JvmStatic
    @RequiresPermission(Manifest.permission.VIBRATE)
    fun cancelVibration() {
        if (hasVibrator2()) {
            vibrator.cancel()
        }
    }
}
