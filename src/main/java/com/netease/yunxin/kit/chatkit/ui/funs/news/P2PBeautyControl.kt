/*
 * Applies the MhDataManager beauty render to frames from the NERtc video callback, and owns the
 * resources behind it. The constructor creates the MhDataManager singleton and initFaceunity
 * registers this object as a sensor listener. onVideoCallback runs once per frame on the thread
 * that delivers frames. The first frame only sets up a Handler on that thread; each later frame is
 * rendered, and the frame's texture is replaced once a short skip count has run out. onDestroy
 * undoes these steps in turn: it unregisters the sensor, resets the first-frame state through that
 * Handler and releases MhDataManager.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import com.meihu.beauty.utils.MhDataManager
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class P2PBeautyControl(val activity: Context) : SensorEventListener {

    /**
     * Created on the first frame from that thread's looper. It is null before that frame and again
     * after destroyFU.
     */
    var mHandler: Handler? = null
    var mSensorManager: SensorManager? = null
    var oldOrientation = 0
    /**
     * Number of frames still to pass through unmodified; reset to 5 whenever the rotation changes.
     */
    var mSkipFrame = 5
    /**
     * When true, the next frame only initialises. destroyFU sets it back to true, so a later frame
     * starts over.
     */
    var isFirstInit = true
    var mCameraFacing = 1

    init {
        MhDataManager.getInstance().create(activity.applicationContext)
    }

    /**
     * 销毁FU
     */
    private fun destroyFU() {
        if (mHandler == null) {
            return
        }
        // Posts the reset to the frame thread and waits up to 500 ms for it. The await result is
        // ignored, so neither a timeout nor an interrupt stops the teardown.
        val countDownLatch = CountDownLatch(1)
        mHandler!!.post {
            isFirstInit = true
            countDownLatch.countDown()
        }
        try {
            // The field is cleared before the wait, so a second call returns at once.
            mHandler = null
            countDownLatch.await(500, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        if (mSensorManager != null) {
            mSensorManager!!.unregisterListener(this)
        }
        destroyFU()

        MhDataManager.getInstance().release()
    }

    fun initFaceunity() {

        // This object is the listener; onDestroy unregisters it.
        mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (mSensorManager != null) {
            mSensorManager!!
                .registerListener(this, mSensorManager!!.getDefaultSensor(1), 3)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // event!! throws if the event is null. Only the first two values are read. A branch is
        // picked only when either value exceeds 3 in magnitude, by whichever value is larger in
        // magnitude and then by its sign.
        val un = event!!.values[0]
        val un1 = event.values[1]
        if (Math.abs(un) > 3 || Math.abs(un1) > 3) {
            if (Math.abs(un) > Math.abs(un1)) {
                if (un > 0) {
                } else {
                }
            } else {
                if (un1 > 0) {
                } else {
                }
            }
        } else {
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Builds a one-line summary of a frame: width, height, rotation, format and data length,
     * formatted in the default locale.
     */
    private fun getNERtcVideoFrameString(videoFrame: NERtcVideoFrame): String {
        return String.format(
            Locale.getDefault(),
            "width: %d, height: %d, rotation: %d, format: %s, data: %d",
            videoFrame.width,
            videoFrame.height,
            videoFrame.rotation,
            videoFrame.format.toString(),
            videoFrame.data.size
        )
    }

    /**
     * 初始化 CsvUtil
     */
    private fun initCsvUtil() {
        val format = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
        val date = Date(System.currentTimeMillis())
        // Stripping the dashes and the underscore leaves the same digits that the pattern
        // yyyyMMddHHmmss would give.
        val csvName = format.format(date).replace("-", "").replace("_", "")
        val logNameMillis = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(Date())
    }

    private fun cheekFaceNum() {

    }

    /**
     * 设置原始数据回调
     */
    fun onVideoCallback(neRtcVideoFrame: NERtcVideoFrame): Boolean {

        // First frame: creates the Handler on the calling thread and records the rotation. It
        // returns false without rendering. Looper.myLooper()!! throws if that thread has no
        // looper.
        if (isFirstInit) {
            isFirstInit = false
            mHandler = Handler(Looper.myLooper()!!)

            oldOrientation = neRtcVideoFrame.rotation
            return false
        }

        // A rotation change restarts the skip, so the next five frames pass through unmodified.
        if (oldOrientation != neRtcVideoFrame.rotation) {
            oldOrientation = neRtcVideoFrame.rotation
            mSkipFrame = 5
        }

        //tex input
        var time = System.nanoTime()
        // Every frame after the first is rendered, even during the skip. time ends up holding the
        // render's duration in nanoseconds.
        val render = MhDataManager.getInstance().render(
            neRtcVideoFrame.textureId, neRtcVideoFrame.width, neRtcVideoFrame.height
        )
        time = System.nanoTime() - time


        // The decrement happens after the test. With mSkipFrame at 5, the frames that see 5, 4, 3,
        // 2 and 1 return false, and the sixth, seeing 0, falls through. From then on the count
        // keeps going negative until the next rotation change.
        if (mSkipFrame-- > 0) {
            return false
        }

        // Only here is the frame changed: it now points to the rendered texture as RGB, and true
        // is returned.
        neRtcVideoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB
        neRtcVideoFrame.textureId = render
        return true
    }
}
