/*
 * Fills one task row from a TaskModel: icon, title, subtitle, reward text, and an action label
 * whose text, color and background depend on whether the task is finished. Tapping the row's root
 * view passes the task's taskType to the listener set through setOnTaskClickListener, but only
 * while the task is unfinished.
 */
package com.ralmerex.cysabex.socialize.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemTaskBinding
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.util.ResourceUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider

class TaskBinder : ViewBindingBinder<TaskModel, ItemTaskBinding>() {

    /**
     * Only one listener is kept, and a later setOnTaskClickListener call replaces it. While it is
     * null, row clicks do nothing.
     */
    private var listener: OnTaskClickListener? = null

    override fun binding(parent: ViewGroup): ItemTaskBinding {
        // Inflated with attachToRoot false, so the row comes back unattached and the parent only
        // supplies layout params.
        return ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @android.annotation.SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
            holder: ViewBindingViewHolder<ItemTaskBinding>,
            item: TaskModel
    ) {

        val binding = holder.binding
        // The same icon is shown for every gender
        when (UserProvider.getGender()) {
            else -> {
                binding.taskIcon.setImageResource(R.mipmap.ic_task_icon_man)
            }
        }

        binding.taskName.text = item.title
        binding.taskDes.text = item.subTitle
        // The value and unit are joined with no space, so a rewardValue of 10 with unit "pts"
        // shows "10pts".
        binding.taskIncomes.text = item.rewardValue.toString() + item.unit


        // Both branches set the text, color and background, so a recycled row never keeps the
        // previous item's finished styling.
        if (item.finished) {
            binding.taskNext.text = "已完成"
            binding.taskNext.setTextColor(ResourceUtils.getColor(R.color.color_BEBECE))
            binding.taskNext.background = ResourceUtils.getDrawable(R.drawable.bg_task_checked)


        } else {
            binding.taskNext.text = "去完成"
            binding.taskNext.setTextColor(ResourceUtils.getColor(R.color.color_F7555E))
            binding.taskNext.background = ResourceUtils.getDrawable(R.drawable.bg_task_defalut)
        }


        // The handler is set again on every bind and captures this item, so a click acts on the
        // item bound last.
        binding.itemRootView.onClick {
            if (item.finished) {
                return@onClick
            }
            // The listener is read when the click happens, so one set after binding still gets
            // clicks.
            this@TaskBinder.listener?.onTaskClick(item.taskType)
        }
    }

    fun setOnTaskClickListener(listener: OnTaskClickListener) {
        this.listener = listener
    }


    fun interface OnTaskClickListener {
        fun onTaskClick(taskType: Int)
    }

}
