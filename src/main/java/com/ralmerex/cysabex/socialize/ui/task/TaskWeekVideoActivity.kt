/*
 * Shows the weekly video-income challenge for the current user. The current week is loaded once in
 * onCreate and written into fixed views: the period, the gain so far against the current stage,
 * the extra reward percentage, and up to four objectives. Tapping last week's income loads that
 * week and shows its settlement in a dialog.
 */
package com.ralmerex.cysabex.socialize.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.ActivityWeekvideoBinding

/** The weekly video challenge: this week's four targets, the one reached, and last week's settlement. */
class TaskWeekVideoActivity : BackTypeActivity() {

    private val binding by lazy { ActivityWeekvideoBinding.inflate(layoutInflater) }
    private val viewModel: TaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
        viewModel.loadCurrentVideo()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        GlideUtil.loadRoundedImage(UserProvider.getAvatarUrl(), UserProvider.getGender(), binding.smoothHead)
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.taskLastWeekIncome.onClick { viewModel.loadLastWeek(false) }
    }

    override fun bindViewModel() {
        viewModel.currentWeekVideo.observe(this) { data ->
            if (data == null) return@observe
            binding.taskTimeText.text = "周期时间：${data.formatTimeStart} ～ ${data.formatTimeEnd}"
            binding.taskTargetText.text = Html.fromHtml("本周视频收益 <FONT color=#FF6499>${data.formatCurrentGain} 积分</FONT>，目标${data.currentStageToString}${data.isFinishFirstString()}")
            binding.taskDesText.text = "本周额外奖励 视频收益+${data.currentRewardPercentage}%"
            val texts = listOf(binding.targetText1, binding.targetText2, binding.targetText3, binding.targetText4)
            val bars = listOf(binding.targetProgress1, binding.targetProgress2, binding.targetProgress3, binding.targetProgress4)
            // The layout has four rows, so take(4) drops any further objectives. With fewer
            // objectives, the remaining rows keep their layout text.
            data.objectives.take(4).forEachIndexed { i, o ->
                texts[i].text = "${o.title} +${o.rewardValue}%"
                // Each bar is either full or empty: with currentStage 2, objectives of stage 1 and
                // 2 show 100 and those of stage 3 and 4 show 0.
                bars[i].progress = if (data.currentStage >= o.stage) 100 else 0
            }
        }
        viewModel.lastWeek.observe(this) {
            // The dialog helper takes a TaskWeekVideoModel, so a new one is built only to carry
            // last week's data.
            val model = TaskWeekVideoModel().apply { lastWeek = it }
            TaskWeekVideoDialogHelps(this, model).showEndDialog(model)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskWeekVideoActivity::class.java))
        }
    }
}
