/*
 * Drives the chat room's red-package banner from a server snapshot holding an optional current and
 * next period plus the server time. updateView picks which period to show. applyPackageState
 * checks that period against the server time, sets the banner text or starts a per-second
 * countdown through startCountdown, and posts a RedEnvelopeEvent. setRedPackageViewClicks binds
 * the tap to a dialog for the chosen period. Every method writes the same banner views, and
 * countdown subscriptions go into the CompositeDisposable passed in.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

import android.text.TextUtils
import android.view.View
import com.ralmerex.cysabex.socialize.databinding.ActivityRoomPublicBinding
import com.ralmerex.cysabex.socialize.network.model.RedPackageModel
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.util.AgeUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 红包
 */
class RPControl(
    val ctx: BaseActivity,
    val binding: ActivityRoomPublicBinding,
    val compositeDisposable: CompositeDisposable
) {

    /**
     * 检查红包，设置活动状态和点击事件
     */
    fun updateView(mode: RedPackageModel) {
        // The current period wins whenever applyPackageState reports it as running or not yet
        // started; only an ended current period falls through to the next one.
        mode.current?.let { current ->
            // 当前期数据是否开始，进行中
            val dataIn = applyPackageState(current, mode.currentTime, 1)
            if (!dataIn) {
                // 查看下期
                mode.next?.let { next ->
                    val nextIn = applyPackageState(next, mode.currentTime, 2)
                    // A next period that has also ended binds taps as ended, otherwise as live.
                    setRedPackageViewClicks(next, mode.currentTime, !nextIn)
                } ?: kotlin.run {
                    // 下期没活动
                    binding.todayRedPackageTime.text = "已结束..."
                    // With no next period, the ended current period stays visible and its tap
                    // opens the finished dialog.
                    setRedPackageViewClicks(current, mode.currentTime, true)
                    show(binding.todayRedPackageLayout)
                }
            } else {
                setRedPackageViewClicks(current, mode.currentTime, false)
                show(binding.todayRedPackageLayout)
            }
        } ?: kotlin.run {
            // 检查下期
            mode.next?.let { next ->
                val nextIn = applyPackageState(next, mode.currentTime, 2)
                // Unlike the branch with a current period, an ended next period here changes text
                // and clicks but never calls show, so visibility stays as it was.
                if (!nextIn) {
                    binding.todayRedPackageTime.text = "已结束..."
                    setRedPackageViewClicks(next, mode.currentTime, true)
                } else {
                    setRedPackageViewClicks(next, mode.currentTime, false)
                    show(binding.todayRedPackageLayout)
                }
            } ?: kotlin.run {
                // 下期没活动
                EventBus.getDefault().post(RedEnvelopeEvent(false))
                hide(binding.todayRedPackageLayout)
            }
        }
    }

    /**
     * 判断红包是否进行中，未开始则开始倒计时
     */
    private fun applyPackageState(model: RedPackageModel.RedPackageDesModel, now: Long, log: Int): Boolean {
        // 当前期数据是否开始，进行中
        val packageInStart = model.startTime - now < 0
        // Both comparisons are strict: a startTime equal to now counts as not started, giving a
        // zero countdown, and an endTime equal to now counts as not ended.
        val packageInEnd = now - model.endTime > 0
        val logStr = if (log == 1) "current" else "next"
        Timber.i("RedPackage==$logStr===============start")
        Timber.i("RedPackage==$logStr==当前服务器时间==" + AgeUtil.formatTime(now, AgeUtil.dateTimeFormat))
        Timber.i("RedPackage==$logStr==当前红包开始时间==" + AgeUtil.formatTime(model.startTime, AgeUtil.dateTimeFormat))
        Timber.i("RedPackage==$logStr==当前红包结束时间==" + AgeUtil.formatTime(model.endTime, AgeUtil.dateTimeFormat))
        // 是否开始
        if (packageInStart) {
            Timber.i("RedPackage==$logStr==当前红包已开始")
            // 是否结束
            if (packageInEnd) {
                Timber.i("RedPackage==$logStr==当前红包已结束")
                Timber.i("RedPackage==$logStr===============end")
                return false
            } else {
                Timber.i("RedPackage==$logStr==当前红包未结束")
                binding.todayRedPackageTime.text = "已开抢..."
            }
        } else {
            // Any period not yet started counts as active, so this path also returns true.
            show(binding.todayRedPackageLayout)
            // 未开始，开始倒计时
            val countDown = (model.startTime - now).toLong()
            startCountdown(countDown, model, now)
            Timber.i("RedPackage==$logStr==当前红包未开始，开始倒计时 = ${countDown / 1000}")
        }
        Timber.i("RedPackage==$logStr===============end")
        // The ended path returned early, so true is posted only for running or upcoming periods.
        EventBus.getDefault().post(RedEnvelopeEvent(true))
        return true
    }

    /**
     * 开始红包倒数计时
     */
    private fun startCountdown(
        countdown: Long,
        model: RedPackageModel.RedPackageDesModel,
        now: Long
    ) {
        // Integer division drops the sub-second part, e.g. 2500 ms becomes 2, while 800 ms becomes
        // 0 and goes straight to the started text.
        val cd = countdown / 1000
        if (cd > 0) {
            binding.todayRedPackageTime.text = AgeUtil.formatCountdown(cd)
            // intervalRange emits 0..cd, starting at once and then once a second, so for cd = 2
            // the text shows 2, 1, 0 and then the started text on completion; observeOn moves
            // these updates to the main thread because the interval ticks on another scheduler.
            compositeDisposable.add(
                Observable.intervalRange(
                    0,
                    cd + 1,
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { binding.todayRedPackageTime.text = AgeUtil.formatCountdown(cd - it) }
                    // 倒计时结束，显示已开抢
                    .doOnComplete { binding.todayRedPackageTime.text = "已开抢..." }
                    .subscribe({ }, { })
            )
        } else {
            binding.todayRedPackageTime.text = "已开抢..."
        }
    }

    /**
     * 设置红包的点击状态
     */
    private fun setRedPackageViewClicks(
        model: RedPackageModel.RedPackageDesModel,
        currentTime: Long,
        isEnd: Boolean
    ) {
        // The old listener is cleared first so each update leaves one handler bound to the latest
        // period and flag.
        binding.todayRedPackageLayout.setOnClickListener(null)
        binding.todayRedPackageLayout.onClick {
            if (isEnd) {
                RPDoneDialogFragment.show3(ctx, model.id)
            } else {
                // TextUtils.isEmpty treats null and "" alike; only then does a live period open
                // RPDialogFragment with the server time, while a non-empty price opens the same
                // finished dialog as an ended period.
                if (TextUtils.isEmpty(model.price)) {
                    RPDialogFragment.show2(ctx, model, currentTime)
                } else {
                    RPDoneDialogFragment.show3(ctx, model.id)
                }
            }
        }
    }

    /**
     * Thin wrappers over the visible and gone extensions used by the methods above.
     */
    private fun show(view: View) = view.visible()

    private fun hide(view: View) = view.gone()
}
