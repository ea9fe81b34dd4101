/*
 * Shows the user's point balance and three daily tasks, and lets the user claim a finished task's
 * reward with an animation. initView fills the header from the launch extras and the stored user.
 * initData starts two collectors on the view model's uiState and then sends the Summary and
 * DailyTask intents. The task collector redraws each row's label and status button from
 * userStatus. A claim tap sends GetReward, and the reward collector plays the "reward_effect"
 * animation, writes the returned amount and asks for the task list again, which redraws the
 * buttons.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.state.DailyTaskState
import app.state.GetRewardUiState
import app.state.UserIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.JumpEvent
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityIntegralBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.opensource.svgaplayer.SVGACallback
import ext.gone
import ext.setVisible
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/IntegralActivity")
class IntegralActivity : BaseBindingActivity<ActivityIntegralBinding>(
    ActivityIntegralBinding::inflate
), View.OnClickListener {

    /**
     * Resolved through Koin's viewModel() delegate. Both collectors and every click handler below
     * send their intents to this one instance and read its uiState.
     */
    private val viewModel: MineViewModel by viewModel()
    /**
     * Only seeds tvIntegral. After a claim, the returned amount is written straight into the text,
     * so this field keeps the value it had at launch.
     */
    var point = 0
    var isVip = false
    var type = 0
    var vipExpiredTime = 0L
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(
            true,
            true,
        )
        // Each extra falls back to the field's initial value, so a missing extra leaves 0, false
        // or 0L.
        point = intent.getIntExtra("point", point)
        isVip = intent.getBooleanExtra("isVip", isVip)
        type = intent.getIntExtra("type", type)
        vipExpiredTime = intent.getLongExtra("vipExpiredTime", vipExpiredTime)

        // Only type 2 replaces the title. Any other value keeps whatever title the layout gives.
        if (type == 2) {
            binding.titleBar.setTitle("任务中心")
        }
        binding.titleBar.setOnBackClickListener { finish() }
        // When no user is stored, the avatar and nickname views keep their layout defaults.
        val user = AppPreferences.user
        if (user != null) {
            ImageLoadUtil.loadImageSimple(applicationContext, user.avatar, binding.ivAvatar)
            binding.tvNickName.text = user.nickname
        }
        binding.tvIntegral.text = point.toString()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The map plus distinctUntilChanged step re-renders the rows only when dailyTaskUiState
        // itself changes, not when another part of uiState such as getRewardUiState moves. Any
        // state other than SUCCESS is ignored, so the last drawn rows stay on screen.
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.dailyTaskUiState }
                .distinctUntilChanged()
                .collect { value ->
                    if (value is DailyTaskState.SUCCESS) {
                        // userStatus: 1 = to do, 2 = reward can be claimed, 3 = done
                        // 任务1
                        val task1 = value.dailyTaskInfo.openDraftBottle
                        // SpanUtils applies setForegroundColor to the most recent append, so only
                        // the suffix is colored. For example, a rewardValue of 5 colors " (+5银豆)"
                        // and leaves the title plain.
                        binding.tvTask1.text = SpanUtils().append(task1.title)
                            .append(" (+${task1.rewardValue}银豆)").setForegroundColor(ColorUtils.getColor(R.color.color_FF565E))
                            .create()
                        // A userStatus outside 1–3 matches no branch, and the button keeps
                        // whatever an earlier render left on it.
                        when (task1.userStatus) {
                            1 -> {
                                binding.tvTaskStatus1.text = "去完成"
                                binding.tvTaskStatus1.M(ColorUtils.getColor(R.color.color_FBD7DD))
                                binding.tvTaskStatus1.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
                                binding.tvTaskStatus1.alpha = 1f
                                // Posts JumpEvent with this row's number to the default EventBus
                                // and then closes the screen. What follows depends on that event's
                                // subscribers.
                                binding.tvTaskStatus1.setOnClickListener {
                                    EventBus.getDefault().post(JumpEvent(1))
                                    finish()
                                }
                            }
                            2 -> {
                                binding.tvTaskStatus1.text = "领取"
                                binding.tvTaskStatus1.setStartColor(ColorUtils.getColor(R.color.color_FF3E60))
                                binding.tvTaskStatus1.setEndColor(ColorUtils.getColor(R.color.color_FF853C))
                                binding.tvTaskStatus1.setTextColor(ColorUtils.getColor(R.color.white))
                                binding.tvTaskStatus1.alpha = 1f
                                // Sends the task id as a string. The outcome is handled by the
                                // getRewardUiState collector, not here.
                                binding.tvTaskStatus1.setOnClickListener {
                                    viewModel.handleIntent(UserIntent.GetReward(task1.id.toString()))
                                }
                            }
                            3 -> {
                                binding.tvTaskStatus1.text = "已完成"
                                binding.tvTaskStatus1.M(ColorUtils.getColor(R.color.color_F3F3F9))
                                binding.tvTaskStatus1.setTextColor(ColorUtils.getColor(R.color.color_9D9DAA))
                                // The same views are reused on every render. Clearing the listener
                                // stops a completed row from keeping the "to do" or "claim" action
                                // set by an earlier status.
                                binding.tvTaskStatus1.setOnClickListener(null)
                            }
                        }
                        // 任务2
                        val task2 = value.dailyTaskInfo.throwDraftBottle
                        // Same span, status and listener pattern as the first row, keyed to this
                        // row's own views and JumpEvent number.
                        binding.tvTask2.text = SpanUtils().append(task2.title)
                            .append(" (+${task2.rewardValue}银豆)").setForegroundColor(ColorUtils.getColor(R.color.color_FF565E))
                            .create()
                        when (task2.userStatus) {
                            1 -> {
                                binding.tvTaskStatus2.text = "去完成"
                                binding.tvTaskStatus2.M(ColorUtils.getColor(R.color.color_FBD7DD))
                                binding.tvTaskStatus2.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
                                binding.tvTaskStatus2.alpha = 1f
                                binding.tvTaskStatus2.setOnClickListener {
                                    EventBus.getDefault().post(JumpEvent(2))
                                    finish()
                                }
                            }
                            2 -> {
                                binding.tvTaskStatus2.text = "领取"
                                binding.tvTaskStatus2.setStartColor(ColorUtils.getColor(R.color.color_FF3E60))
                                binding.tvTaskStatus2.setEndColor(ColorUtils.getColor(R.color.color_FF853C))
                                binding.tvTaskStatus2.alpha = 1f

                                binding.tvTaskStatus2.setOnClickListener {
                                    viewModel.handleIntent(UserIntent.GetReward(task2.id.toString()))
                                }
                            }
                            3 -> {
                                binding.tvTaskStatus2.text = "已完成"
                                binding.tvTaskStatus2.M(ColorUtils.getColor(R.color.color_F3F3F9))
                                binding.tvTaskStatus2.setTextColor(ColorUtils.getColor(R.color.color_9D9DAA))
                                binding.tvTaskStatus2.setOnClickListener(null)
                            }
                        }
                        // 任务3
                        val task3 = value.dailyTaskInfo.publishDynamic
                        // Same pattern again, for the third row.
                        binding.tvTask3.text = SpanUtils().append(task3.title)
                            .append(" (+${task3.rewardValue}银豆)").setForegroundColor(ColorUtils.getColor(R.color.color_FF565E))
                            .create()
                        when (task3.userStatus) {
                            1 -> {
                                binding.tvTaskStatus3.text = "去完成"
                                binding.tvTaskStatus3.M(ColorUtils.getColor(R.color.color_FBD7DD))
                                binding.tvTaskStatus3.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
                                binding.tvTaskStatus3.alpha = 1f
                                binding.tvTaskStatus3.setOnClickListener {
                                    EventBus.getDefault().post(JumpEvent(3))
                                    finish()
                                }
                            }
                            2 -> {
                                binding.tvTaskStatus3.text = "领取"
                                binding.tvTaskStatus3.setStartColor(ColorUtils.getColor(R.color.color_FF3E60))
                                binding.tvTaskStatus3.setEndColor(ColorUtils.getColor(R.color.color_FF853C))
                                binding.tvTaskStatus3.alpha = 1f
                                binding.tvTaskStatus3.setOnClickListener {
                                    viewModel.handleIntent(UserIntent.GetReward(task3.id.toString()))
                                }
                            }
                            3 -> {
                                binding.tvTaskStatus3.text = "已完成"
                                binding.tvTaskStatus3.M(ColorUtils.getColor(R.color.color_F3F3F9))
                                binding.tvTaskStatus3.setTextColor(ColorUtils.getColor(R.color.color_9D9DAA))
                                binding.tvTaskStatus3.setOnClickListener(null)
                            }
                        }

                    }
                }
        }
        // Because of distinctUntilChanged, the same Success emitted twice in a row plays the
        // animation only once. A different state in between lets it play again.
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.getRewardUiState }
                .distinctUntilChanged()
                .collect { value ->
                    if (value is GetRewardUiState.Success) {
                        // The view is shown and loaded before the callback is attached. Each
                        // Success replaces the callback, so the callback captures this emission's
                        // amount.
                        binding.pagView.setVisible()
                        binding.pagView.setSource("reward_effect")
                        binding.pagView.setCallback(object : SVGACallback {
                            override fun onFinished() {
                                // The callback can fire after the activity is destroyed. This
                                // check then skips every binding and view-model call.
                                if (!isDestroyed) {
                                    // The amount is written as the whole balance text. For
                                    // example, an amount of 120 makes the header read "120".
                                    binding.tvIntegral.text = value.amount.toString()
                                    // Reloading the tasks re-emits dailyTaskUiState, which lets
                                    // the claimed row redraw with its new status.
                                    viewModel.handleIntent(UserIntent.DailyTask(0))
                                    // Stopping and rewinding to frame 0 without playing, before
                                    // hiding the view, makes the next claim start the effect from
                                    // its first frame.
                                    binding.pagView.stopAnimation()
                                    binding.pagView.stepToFrame(0, false)
                                    binding.pagView.gone()
                                }
                            }

                            // This and the other empty overrides only satisfy SVGACallback. The
                            // only reaction to the animation is in onFinished.
                            override fun onPause() {
                            }

                            override fun onRepeat() {

                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }
                        })
                    }
                }
        }
        // Sent after both collectors are launched, so the results of these first loads flow into
        // the collectors above.
        viewModel.handleIntent(UserIntent.Summary(0))
        viewModel.handleIntent(UserIntent.DailyTask(0))
    }


    override fun onClick(v: View?) {

    }
}
