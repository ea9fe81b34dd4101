/*
 * Inflates a layout holding five bottle images, reports a tap on any of them to an optional
 * callback as that bottle's number from 1 to 5, and sets each bottle bobbing up and down.
 * Construction first inflates and wires the views. It then schedules five RxJava timers with
 * different delays, and each timer starts one endless translation on the UI thread, so the bottles
 * move out of step with each other.
 */
package com.pellalia.star.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.pellalia.star.R
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

/**
 * 漂流瓶 View：5 个漂流瓶上下浮动，错峰延迟
 */
class DriftBottleView : FrameLayout {

    /**
     * Receives the tapped bottle's number, and while it is null taps are ignored. It is read at
     * click time, so setting it after construction still takes effect.
     */
    private var callBack: ((Int) -> Unit)? = null

    fun setCallBack(callBack: (Int) -> Unit) {
        this.callBack = callBack
    }

    /**
     * Filled from the inflated layout in initView. If the layout lacks the id it stays null, and
     * the safe calls below then skip the click listener.
     */
    private var bottle1: AppCompatImageView? = null
    private var bottle2: AppCompatImageView? = null
    private var bottle3: AppCompatImageView? = null
    private var bottle4: AppCompatImageView? = null
    private var bottle5: AppCompatImageView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this view as parent attaches the bottles as children of this FrameLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(this.context).inflate(R.layout.layout_drift_bottle_view, this)

        bottle1 = findViewById(R.id.viewDriftingBottle1)
        bottle2 = findViewById(R.id.viewDriftingBottle2)
        bottle3 = findViewById(R.id.viewDriftingBottle3)
        bottle4 = findViewById(R.id.viewDriftingBottle4)
        bottle5 = findViewById(R.id.viewDriftingBottle5)

        // Each number matches the view id's suffix, not the order in which the bottles start
        // moving.
        bottle1?.setOnClickListener { callBack?.invoke(1) }
        bottle2?.setOnClickListener { callBack?.invoke(2) }
        bottle3?.setOnClickListener { callBack?.invoke(3) }
        bottle4?.setOnClickListener { callBack?.invoke(4) }
        bottle5?.setOnClickListener { callBack?.invoke(5) }

        startDelayedTasks()
    }

    /**
     * By delay, the start order is bottle1 at 100 ms, bottle5 at 200, bottle4 at 250, bottle3 at
     * 320 and bottle2 at 400, so no two bottles begin together and their cycles stay offset.
     */
    private fun startDelayedTasks() {
        val delayTasks = arrayOf<Observable<Long>>(
            Observable.timer(100L, TimeUnit.MILLISECONDS).doOnNext { startFloating(bottle1) },
            Observable.timer(250L, TimeUnit.MILLISECONDS).doOnNext { startFloating(bottle4) },
            Observable.timer(400L, TimeUnit.MILLISECONDS).doOnNext { startFloating(bottle2) },
            Observable.timer(200L, TimeUnit.MILLISECONDS).doOnNext { startFloating(bottle5) },
            Observable.timer(320L, TimeUnit.MILLISECONDS).doOnNext { startFloating(bottle3) }
        )
        // Merging runs all five timers at once, so each delay counts from this call rather than
        // from the previous timer's emission.
        Observable.mergeArray(*delayTasks).subscribe()
    }

    private fun startFloating(view: AppCompatImageView?) {
        // Moves nothing horizontally and shifts the bottle down by up to 10% of its own height, so
        // a 100 px tall bottle sinks 10 px.
        val anim = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.1f
        ).apply {
            // Each leg lasts 1.2 s, and REVERSE with INFINITE repeats brings the bottle back up,
            // giving a full 2.4 s bob that never ends.
            duration = 1200L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        // Observable.timer emits on a background scheduler, so the animation start is handed to
        // the main thread, where view work must run.
        ThreadUtils.runOnUiThread { view!!.startAnimation(anim) }
    }
}
