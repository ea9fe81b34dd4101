/*
 * Drives two parts of a call screen. The first is a queue of SVGA gift animations, played one at a
 * time in svgaImageView. The second is a bubble that shows either the payer's remaining time or
 * the other side's earned points. addSVAG appends a URL and starts it when nothing is parsing or
 * playing; startSVGA parses the head URL; onSVGAFinished drops the head and starts the next one,
 * and is called on a parse failure or from outside. promptBubbleState reads the elapsed time
 * together with totalTime, which stays -1 until it is set from outside.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.widget.TextView
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.ui.utils.formatSecondTime
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.yunxin.BalanceIMEvent
import java.net.URL
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RTCControl(val activity: Context, val svgaImageView: SVGAImageView) {

    // 入账收益记录最新分钟
    private var minute = 10.toInt()

    // 入账收益
    private var income = 0.0

    // 当前剩余倒计时
    var currentCountdown = -1

    // 总时间
    var totalTime = -1

    // 动画消息队列
    private val svga = ArrayList<String>()

    /**
     * True while a URL is being parsed, so addSVAG does not start a second parse.
     */
    private var isAnimating = false

    /**
     * 添加svga礼物动画到队列中
     */
    fun addSVAG(url: String) {
        svga.add(url)
        // Starts playback only if svgaImageView.isAnimating() is false and no parse is running. Otherwise the url waits in
        // the queue.
        if (!svgaImageView.isAnimating() && !isAnimating) {
            startSVGA(svga[0])
        }
    }

    /**
     * svga礼物动画队列动画结束回调
     */
    fun onSVGAFinished() {
        // The head must be the item that just finished. On an empty queue, removeAt throws
        // IndexOutOfBoundsException.
        svga.removeAt(0)
        // 下一条Svga动画消息
        if (svga.size > 0) {
            startSVGA(svga[0])
        }
    }

    /**
     * 通话时长气泡提示状态
     */
    fun promptBubbleState(
        elapsedTime: Int, //当前已经通话时长
        promptBubble: TextView, //气泡
        model: RTCRoleModel?, //数据模型
        distributionRate: Int,
        releaseAndFinish: ReleaseAndFinish //释放
    ) {
        // model!! throws if model is null. The payer sees the remaining time, and everyone else
        // sees their earned points.
        if (IMKitClient.account()==model!!.roleInfo.payer) {
            // -1 means totalTime was never set, so nothing is shown.
            if (totalTime == -1) return
            //通话时长 = 计费时长  当前通话时长
            val duration = totalTime
            //计费人显示剩余时长
            val differenceTotalRemaining = duration - elapsedTime
            // Example: totalTime 600 and elapsedTime 500 leave 100, which is at most 120, so the
            // bubble shows it. At elapsedTime 470 the difference is 130, so the bubble hides.
            if (differenceTotalRemaining <= 120){
                promptBubble.text = StringBuilder("通话时长剩余").append("\n").append(formatSecondTime(differenceTotalRemaining.toLong()))
                promptBubble.visible()
            } else {
                promptBubble.gone()
            }

            // Equality checks fire only when a call lands on that exact value: remaining 50 when
            // the total is 60, or remaining 60 when the total is longer.
            if (totalTime==60&&differenceTotalRemaining == 50){
                EventBus.getDefault().post(BalanceIMEvent(1))
            }else if (totalTime>60&&differenceTotalRemaining == 60) {
                EventBus.getDefault().post(BalanceIMEvent(1))
            }

            //剩余时长用完时释放并结束
            if (differenceTotalRemaining==0){
                // This also needs an exact hit on 0, so a skipped value never ends the call here.
                releaseAndFinish.releaseAndFinish()
            }
        } else {
            // Bubble text is built as the prefix, a line break, then "+". It is shown only on an
            // income step; between steps the bubble keeps its last text.
            val text = StringBuilder()
            text.append("当前获得收益")
            text.append("\n")
            text.append("+")

            //一分钟第一次收益提示
            if (elapsedTime == 10) {
                //保存当前收益记录分钟数
                minute = 60
                //保存当前收益
                income = model.perMinuteGain
                text.append(income).append(" 积分")
                promptBubble.text = text
                promptBubble.visible()
            } else if (elapsedTime > minute) {
                //计算时间
                val one = minute / 60
                // Trace from minute 10. Elapsed 10 sets minute to 60 and income to one per-minute
                // gain. Elapsed 61 gives one 1, excess 2, minute 120 and income twice the gain.
                // Elapsed 121 gives excess 3 and minute 180. If 10 is skipped, elapsed 11 gives
                // one 0, excess 1 and minute 60.
                var excess: Int = 1
                if (one!=0) excess = one + 1
                minute=excess * 60
                //保存当前收益
                income = (excess) * model.perMinuteGain
                text.append(income).append(" 积分")
                Timber.i("CZY_NIMHelps_RTC 下次计算收益时间 minute = $minute")
                Timber.i("CZY_NIMHelps_RTC 当前时间获得收益 income = $income")
                promptBubble.text = text
                promptBubble.visible()
            }
        }
    }

    /**
     * 开始SVGA动画
     */
    fun startSVGA(url: String) {
        try {
            // A parse error advances the queue. A finished parse that finds svgaImageView.isAnimating() true does not play
            // the animation.
            isAnimating = true
            SVGAParser(activity).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The flag is cleared on success and on error alike, so a later addSVAG can
                    // start a parse.
                    isAnimating = false
                    if (!svgaImageView.isAnimating()) {
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.startAnimation()
                    }
                }

                override fun onError() {
                    // A failed parse drops the head and moves on to the next queued URL, if there
                    // is one.
                    isAnimating = false
                    // 动画异常结束
                    onSVGAFinished()
                }

            }, null)
        } catch (e: Exception) {
            // A bad URL or any other exception thrown at once is handled like onError: the flag is
            // cleared and the queue moves on.
            e.printStackTrace()
            isAnimating = false
            onSVGAFinished()
        }
    }

    fun onDestroy() {
    }

}
