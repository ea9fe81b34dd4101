/*
 * Picks and shows one of four weekly video-task dialogs from a TaskWeekVideoModel: last-week
 * settlement, first-time entry, daily progress, or new cycle. showDialog chooses among the first
 * three, and the settlement dialog can lead on to the new-cycle dialog. Every dialog comes from
 * createDialog, with the user's avatar loaded into its smoothHead view. Each next-button handler,
 * and the daily dialog's skip path, removes the DIALOG_WEEKVIDEO entry from DialogQueue. The daily
 * dialog saves its show time under a per-user key, so it appears at most once per day.
 */
package com.ralmerex.cysabex.socialize.ui.task

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralmerex.cysabex.socialize.databinding.DialogWeekvideoDayBinding
import com.ralmerex.cysabex.socialize.databinding.DialogWeekvideoEndBinding
import com.ralmerex.cysabex.socialize.databinding.DialogWeekvideoFirstBinding
import com.ralmerex.cysabex.socialize.databinding.DialogWeekvideoNewBinding
import com.ralmerex.cysabex.socialize.utils.DialogEnum
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.yunxin.DialogQueue
import com.cysabex.socialize.commmon.yunxin.UserProvider

class TaskWeekVideoDialogHelps(val ctx: BaseActivity, val taskModel: TaskWeekVideoModel) {

    fun showDialog() {
        // Branches are tested in order, so a non-null lastWeek wins even when active is true. If
        // lastWeek is null, active is false and current is null, nothing is shown and the queue
        // entry stays.
        when {
            taskModel.lastWeek != null -> {
                this.showEndDialog(taskModel)
            }
            taskModel.active -> {
                this.showFirstDialog(taskModel.current)
            }
            taskModel.active.not() && taskModel.current != null -> {
                this.showDayDialog(taskModel.current)
            }
        }
    }

    /**
     * 每日数据？
     */
    fun showDayDialog(data: TaskWeekVideoModel.CurrentModel) {
        // The key is TIME_KEY_PREFIX followed by the user id, so each user on the device has their
        // own last-shown time.
        val lastShowTime = SpUtils.getString(TIME_KEY_PREFIX + UserProvider.getUserId())
        // A time stored today skips the dialog, but the queue
        // entry is still removed.
        if (!StringUtils2.isEmpty(lastShowTime) && AgeUtil.isSameDay(lastShowTime.toLong(), System.currentTimeMillis())) {
            DialogQueue.remove(DialogEnum.DIALOG_WEEKVIDEO.key)
            return
        }
        // The time is saved before the dialog is built, so this showing counts for today whatever
        // the user does next.
        SpUtils.putString(TIME_KEY_PREFIX + UserProvider.getUserId(), System.currentTimeMillis().toString())
        val binding = DialogWeekvideoDayBinding.inflate(ctx.layoutInflater)
        binding.smoothHead.run {
            GlideUtil.loadRoundedImage(UserProvider.getAvatarUrl(), UserProvider.getGender(), this)
        }
        binding.taskTimeText.text = "周期时间：${data.formatTimeStart} ～ ${data.formatTimeEnd}"
        // The colour and line breaks come from HTML tags, which Html.fromHtml turns into styled
        // text.
        binding.taskTargetText.text = Html.fromHtml("当前已获得积分 <FONT color=#FF6499>${data.currentGain} 积分</FONT>")
        binding.taskDesText.text = Html.fromHtml(buildString {
            append("目标${data.currentStageToString}」${data.isFinishFirstString()}，本周额外奖励 ").apply {
                append("<FONT color=#FF6499>")
                append("视频收益")
                append("+${data.currentRewardPercentage}%")
                append("</FONT>")
            }
            append("<br><br>")
            // Stage 4 gets the final message. Any other stage shows nextRewardValue with a percent
            // sign, for example 10 becomes "10%".
            if (data.currentStage == 4) {
                append("恭喜，你已达成终极目标四")
            } else {
                append("继续挑战下一目标，奖励可提升到 ").apply {
                    append("<FONT color=#FF6499>")
                    append(data.nextRewardValue)
                    append("%")
                    append("</FONT>")
                }
            }
        })
        // The dialog can't be cancelled, so the next button is the only handler here that
        // dismisses it and clears the queue entry.
        val dialog = createDialog(binding.root, this.ctx)
        binding.nextButton.onClick {
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_WEEKVIDEO.key)
        }
        dialog.show()
    }

    /**
     * 结算
     */
    fun showEndDialog(data: TaskWeekVideoModel) {
        val binding = DialogWeekvideoEndBinding.inflate(ctx.layoutInflater)
        binding.smoothHead.run {
            GlideUtil.loadRoundedImage(UserProvider.getAvatarUrl(), UserProvider.getGender(), this)
        }
        binding.taskTimeText.text = "周期时间：${data.lastWeek.formatTimeStart} ～ ${data.lastWeek.formatTimeEnd}"
        binding.taskDesText.text = Html.fromHtml("上周总收益 <FONT color=#FF6499>${data.lastWeek.total} 积分</FONT>")
        binding.videoIcomeText.text = "+${data.lastWeek.actual}"
        binding.videoRewardText.text = "+${data.lastWeek.objectiveReward}"
        val dialog = createDialog(binding.root, this.ctx)
        binding.nextButton.onClick {
            dialog.dismiss()
            // With a current cycle, the new-cycle dialog opens and its own button removes the
            // queue entry later. Without one, the entry is removed right away.
            data.current?.let {
                showNewDialog(it)
            } ?: DialogQueue.remove(DialogEnum.DIALOG_WEEKVIDEO.key)
        }

        dialog.show()
    }

    /**
     * 第一次使用
     */
    fun showFirstDialog(data: TaskWeekVideoModel.CurrentModel) {
        val binding = DialogWeekvideoFirstBinding.inflate(ctx.layoutInflater)
        binding.smoothHead.run {
            GlideUtil.loadRoundedImage(UserProvider.getAvatarUrl(), UserProvider.getGender(), this)
        }
        binding.taskTimeText.text = "周期时间：${data.formatTimeStart} ～ ${data.formatTimeEnd}"

        val dialog = createDialog(binding.root, this.ctx)

        // The task activity is started before the dialog is dismissed and the queue entry removed.
        binding.nextButton.onClick {
            ctx.let {
                TaskWeekVideoActivity.start(it)
            }
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_WEEKVIDEO.key)
        }
        dialog.show()
    }

    /**
     * 新周期
     */
    fun showNewDialog(data: TaskWeekVideoModel.CurrentModel) {
        val binding = DialogWeekvideoNewBinding.inflate(ctx.layoutInflater)
        binding.smoothHead.run {
            GlideUtil.loadRoundedImage(UserProvider.getAvatarUrl(), UserProvider.getGender(), this)
        }
        binding.taskTimeText.text = "周期时间：${data.formatTimeStart} ～ ${data.formatTimeEnd}"
        val dialog = createDialog(binding.root, this.ctx)
        // Same closing steps as the first-time dialog: start the task activity, dismiss, then
        // remove the queue entry.
        binding.nextButton.onClick {
            ctx.let {
                TaskWeekVideoActivity.start(it)
            }
            dialog.dismiss()
            DialogQueue.remove(DialogEnum.DIALOG_WEEKVIDEO.key)
        }
        dialog.show()
    }


    /**
     * The background is set to transparent, so only the inflated layout's own drawing shows. With
     * setCancelable(false), back presses and outside touches do not close the dialog.
     */
    fun createDialog(view: View, context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context, 2131887185)
            .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(view).setCancelable(false)
            .create()
    }

    companion object {

        /**
         * The user id is appended to this prefix to form the SpUtils key that holds the daily
         * dialog's last show time in milliseconds.
         */
        const val TIME_KEY_PREFIX = "dialog_task_weekvideo_time"

    }
}
