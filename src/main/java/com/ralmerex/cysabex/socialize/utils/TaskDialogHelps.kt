/*
 * Shows a task-reward dialog for one task, which the user cannot cancel, and moves through the
 * task list as tasks are claimed. showNextDialog picks a task and passes it to showDialog. It
 * takes the register task from UserProvider.tasks when preferRegister is set; otherwise it takes
 * the first unfinished non-register item of taskList. showDialog applies a once-per-day limit kept
 * in SpUtils, fills the layout by gender value and task type, and shows the dialog built by
 * createDialog. The paths that end the chain call DialogQueue.finish with the task-list key so the
 * queue can move on, while claiming the register task calls showNextDialog again.
 */
package com.ralmerex.cysabex.socialize.utils

import com.ralmerex.cysabex.socialize.ui.authentication.AuthenticationMainActivity
import com.ralmerex.cysabex.socialize.ui.editinfo.EditMainActivity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogTaskBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.DialogQueue
import com.cysabex.socialize.commmon.yunxin.UserProvider

/**
 * ctx is used both to check whether the activity is finishing and to launch other screens;
 * taskList is scanned in its stored order.
 */
class TaskDialogHelps(val ctx: BaseActivity, val taskList: ArrayList<TaskModel>) {

    /**
     * The transparent background lets the inflated layout draw its own shape, and
     * setCancelable(false) means the dialog closes only through the button click.
     */
    fun createDialog(view: View, ctx: Context): AlertDialog {
        // 2131887185: dialog theme style resource id
        return MaterialAlertDialogBuilder(ctx, 2131887185)
                .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(view).setCancelable(false).create()
    }

    /**
     * A finishing activity or a null model ends the chain instead of showing anything; a register
     * entry missing from UserProvider.tasks arrives here as null.
     */
    fun showDialog(model: TaskModel?, checkShowTime: Boolean) {
        if (ctx.isFinishing || model == null) {
            DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
            return
        }


        // The key includes the user id, so each account on the device has its own daily limit; the
        // value is a millisecond timestamp stored as a string.
        val showTime = SpUtils.getString(SHOW_TIME_KEY + UserProvider.getUserId())
        if (checkShowTime) {
            if (!StringUtils2.isEmpty(showTime) &&
                    AgeUtil.isSameDay(showTime.toLong(), System.currentTimeMillis())) {
                //当天只能弹出一次
                DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
                return
            } else {
                // The timestamp is written before the dialog is built, so the day counts as used
                // even if the button is never tapped. Example: if the stored time is 09:00, a call
                // at 21:00 the same day returns early, and a call the next day shows again.
                SpUtils.putString(SHOW_TIME_KEY + UserProvider.getUserId(), System.currentTimeMillis().toString())
            }
        }
        val binding = DialogTaskBinding.inflate(ctx.layoutInflater)
        // The remark line is hidden when the task has no remark.
        binding.ladyText.goneIf { StringUtils2.isEmpty(model.remark) }
        binding.goldImage.setImageResource(if (UserProvider.getGender() == 1) R.mipmap.ic_gold_40 else R.mipmap.ic_income_reward)
        binding.ladyText.text = model.remark
        binding.goldtitle.text = model.title
        binding.goldNum.text = model.rewardValue
        binding.goldDes.text = model.unit

        // Gender value 1 gets gold wording and can claim the register task. Any other value gets
        // points wording, and only the certify and complete-info tasks set button and bottom text;
        // other types keep whatever text the layout defines.
        if (UserProvider.getGender() == 1) {
            binding.bottomText.text = "领取后会存入金币余额中"
            if (model.taskType == TaskEnum.USER_REGISTER.type) {
                binding.nextButton.text = "立即领取"
            } else if (model.taskType == TaskEnum.USER_REAL_CERTIFY.type) {
                binding.nextButton.text = "去认证领金币"
            } else if (model.taskType == TaskEnum.USER_COMPLETED_INFO.type) {
                binding.nextButton.text = "完善「个人资料」领金币"
            }
        } else {
            if (model.taskType == TaskEnum.USER_REAL_CERTIFY.type) {
                binding.nextButton.text = "去认证领积分"
                binding.bottomText.text = "完成「真人认证」后，可直接领取"
            } else if (model.taskType == TaskEnum.USER_COMPLETED_INFO.type) {
                binding.nextButton.text = "完善「个人资料」领积分"
                binding.bottomText.text = "完善「个人资料」后，可直接领取"
            }
        }


        val dialog = createDialog(binding.root, ctx)
        // Claiming the register task stays in the chain by showing the next task without the daily
        // check, while the certify and complete-info tasks open their screens and end the chain.
        // The dialog is dismissed after every branch.
        binding.nextButton.onClick {
            if (UserProvider.getGender() == 1) {
                if (model.taskType == TaskEnum.USER_REGISTER.type) {
                    ToastUtils.show(ctx, "已成功领取")
                    showNextDialog(false, false)
                } else if (model.taskType == TaskEnum.USER_REAL_CERTIFY.type) {
                    AuthenticationMainActivity.start(ctx, 22)
                    DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
                } else if (model.taskType == TaskEnum.USER_COMPLETED_INFO.type) {
                    EditMainActivity.start(ctx)
                    DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
                }
            } else {
                if (model.taskType == TaskEnum.USER_REAL_CERTIFY.type) {
                    AuthenticationMainActivity.start(ctx, 22)
                    DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
                } else if (model.taskType == TaskEnum.USER_COMPLETED_INFO.type) {
                    EditMainActivity.start(ctx)
                    DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * With preferRegister set, the register task is looked up by type 10 whatever its finished
     * state. Otherwise taskList order decides; for example, the list [register, certify
     * (finished), info] picks info.
     */
    fun showNextDialog(preferRegister: Boolean, checkShowTime: Boolean) {
        if (UserProvider.getGender() == 1) {
            if (preferRegister) {
                val data = UserProvider.tasks[TaskEnum.USER_REGISTER.type]
                showDialog(data, checkShowTime)
                return
            }
            for (item in taskList) {
                if (item.taskType != TaskEnum.USER_REGISTER.type && !item.finished) {
                    showDialog(item, checkShowTime)
                    return
                }
            }
        } else {
            for (item in taskList) {
                if (item.taskType != TaskEnum.USER_REGISTER.type && !item.finished) {
                    showDialog(item, checkShowTime)
                    return
                }
            }
        }
        // This line is reached only when no candidate task remains, so the queue still advances.
        DialogQueue.finish(DialogEnum.DIALOG_TASKLIST.key)
    }

    companion object {
        /**
         * This is the prefix of the per-user preference key that holds the last show time.
         */
        const val SHOW_TIME_KEY = "dialog_task_show_time"
    }
}
