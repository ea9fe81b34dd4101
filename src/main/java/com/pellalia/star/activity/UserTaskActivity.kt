/*
 * Shows the user's image-task screen: avatar and nickname, VIP term, gold balance and a segmented
 * progress bar of task stages. initView reads gold and VIP values from the launching intent and
 * wires the clicks. initData starts two collectors on the view model's UI state and then requests
 * the task data. The task collector derives progress, currentStage, completedStages and
 * totalStages from the stage list and draws the bar. The reward collector advances those same
 * fields after each successful claim, and the progress-bar click reads completedStages and
 * totalStages to decide whether to claim.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityUserTaskBinding
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import ext.showToast
import app.state.LongStatusState
import app.state.UserIntent
import app.state.UserTaskState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/UserTaskActivity")
class UserTaskActivity :
    BaseBindingActivity<ActivityUserTaskBinding>({ ActivityUserTaskBinding.inflate(it) }) {
    private val viewModel by viewModel<MineViewModel>()

    // Start of the bar's filled range. It is set to one past the last stage with status 3, then
    // reduced to its position within the current group of ten.
    private var progress = 0
    // End of the bar's range. It is taken from the stage statuses, then mapped into 0..10.
    private var currentStage = 0
    private var completedStages = 0
    private var totalStages = 0
    private var animateProgress = true
    private var gold: Int = 0
    private var isVip = false
    private var vipExpiredTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)
        setTitle("我的任务")
        // Each extra falls back to the field's initial value when absent.
        gold = intent.getIntExtra("gold", gold)
        isVip = intent.getBooleanExtra("isVip", isVip)
        vipExpiredTime = intent.getLongExtra("vipExpiredTime", vipExpiredTime)

        binding.titleBar.setOnBackClickListener { finish() }
        binding.titleBar.addAction(BillTitleAction())
        binding.btnWithdraw.setOnClickListener {
            RouteNavigator.instance.openRedLine()
        }
        binding.btnRemind.setOnClickListener {
            val remindDialog =
                RemindDialog(this)
                    .apply {
                        this.title = "图片奖励规则"
                        this.content = StringUtils.getString(R.string.image_reward_rules)
                    }

            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(remindDialog)
                .show()

        }
        val userInfo = AppPreferences.user

        userInfo?.let {
            ImageLoadUtil.loadImageSimple(applicationContext, it.avatar, binding.ivAvatar)
            binding.tvNickName.text = it.nickname
        }
        if (isVip) {
            // 86400000 is one day in milliseconds, so the span is the number of days left until
            // vipExpiredTime.
            binding.tvVipTerm.text = SpanUtils()
                .append("VIP会员剩余${TimeUtils.getTimeSpanByNow(vipExpiredTime, 86400000)}天，")
                .append("去续费")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF9B87))
                .create()
            binding.tvVipTerm.setOnClickListener {
                RouteNavigator.instance.openMemberCenter(isVip, vipExpiredTime)
            }
        } else {
            binding.tvVipTerm.text = "您当前未开通VIP会员"
        }
        binding.tvGold.text = gold.toString()
        binding.progressBar.setOnProgressClickListener {
            // Before task data arrives both counts are 0, so a tap shows the toast instead of
            // claiming.
            if (completedStages >= totalStages) {
                showToast("暂无可领取奖励!")
            } else {
                viewModel.handleIntent(UserIntent.GetImageReward("femaleImageTask"))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { it.userTaskUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is UserTaskState.SUCCESS) {

                        // Only completedStages is reset here. progress and currentStage keep their
                        // earlier values, and the status-1 branch assigns only while currentStage
                        // is still 0.
                        completedStages = 0
                        totalStages = it.userTaskInfo.stageInfoList.size
                        // Status 3 moves progress and currentStage past the stage, status 2 moves
                        // only currentStage, and status 1 marks the stage only if nothing is set
                        // yet. Example: statuses [3,3,2,1] give progress 2, currentStage 3 and
                        // completedStages 2.
                        for (t in 0 until it.userTaskInfo.stageInfoList.size) {
                            if (it.userTaskInfo.stageInfoList[t].userStatus == 1) {
                                if (currentStage == 0) currentStage = t
                            } else if (it.userTaskInfo.stageInfoList[t].userStatus == 2) {
                                currentStage = t + 1
                            } else if (it.userTaskInfo.stageInfoList[t].userStatus == 3) {
                                progress = t + 1
                                currentStage = t + 1
                                completedStages += 1
                            }
                        }
                        // The progress bar shows the stages in groups of ten
                        this@UserTaskActivity.animateProgress =
                            (currentStage / 10 - progress / 10) == 0
                        // Example: progress 13 and currentStage 15 give differ 2 and progress 3,
                        // and 5 ≤ 10 gives the range 3..5. Progress 8 and currentStage 12 give
                        // differ 4, and 12 > 10 clamps the end to 10, so the range 8..10 stays
                        // within one group.
                        val differ = currentStage - progress
                        progress %= 10
                        if (differ + progress > 10) {
                            currentStage = 10
                        } else {
                            currentStage %= 10
                        }
                        binding.progressBar.setSegmentRange(
                            progress,
                            currentStage,
                            this@UserTaskActivity.animateProgress
                        )

                        binding.tvImageReward.text = SpanUtils()
                            .append("图片奖励")
                            .append("(任务已完成${it.userTaskInfo.periodCompletedNum}张)")
                            .setFontSize(SizeUtils.sp2px(12f))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_888888))
                            .create()
                    }
                }
        }
        // Each successful claim counts one more completed stage and moves the bar start one
        // segment forward.
        lifecycleScope.launch {
            viewModel.uiState.map { it.getImageRewardUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is LongStatusState.SUCCESS) {
                        completedStages += 1
                        progress++
                        if (progress >= 10) {
                            // Filling the last segment of a group resets the bar. It then
                            // re-requests the task, so the task collector recomputes the next
                            // group from the server's stage list.
                            progress = 0
                            currentStage = 0
                            // 刷新界面
                            viewModel.handleIntent(UserIntent.UserTask("femaleImageTask"))
                        } else {
                            binding.progressBar.setSegmentRange(
                                progress,
                                currentStage,
                                this@UserTaskActivity.animateProgress
                            )
                        }
                        // The balance is refreshed after every claim, and the callback posts the
                        // text update to the UI thread.
                        HttpUtils.getBalance {
                            runOnUiThread {
                                binding.tvGold.text = it.toString()
                            }
                        }
                    }
                }
        }
        // The collectors are launched above before this request, so the task result is handled by
        // them.
        viewModel.handleIntent(UserIntent.UserTask("femaleImageTask"))
        // Draws an empty bar until the task state arrives.
        binding.progressBar.setSegmentRange(0, 0, true)
    }

    // Adds a "账单" text action to the title bar that opens the gold list.
    class BillTitleAction : TitleBar.TextAction("账单") {
        override fun performAction(v: View?) {
            RouteNavigator.instance.openGoldList()
        }
    }

}
