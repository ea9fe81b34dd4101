/*
 * Lists the user's tasks under two headings and sends a tapped task to the screen where it can be
 * done. The observed task group is flattened into one list of heading strings and TaskModel rows.
 * The MultiTypeAdapter picks TitleBinder or TaskBinder by each item's class. The list is reloaded
 * in every onResume, which also covers the first opening because onResume follows onCreate.
 */
package com.ralmerex.cysabex.socialize.ui.task

import com.ralmerex.cysabex.socialize.ui.authentication.AuthenticationMainActivity
import com.ralmerex.cysabex.socialize.ui.editinfo.EditMainActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.ActivityTaskGroupBinding
import com.ralmerex.cysabex.socialize.databinding.ItemTaskTitleBinding
import com.ralmerex.cysabex.socialize.utils.TaskEnum

/** The task centre: the one-off tasks, then the daily ones; the server pays each reward once it is done. */
class TaskGroupActivity : BackTypeActivity() {

    private val binding by lazy { ActivityTaskGroupBinding.inflate(layoutInflater) }
    private val viewModel: TaskViewModel by viewModels()
    /**
     * Holds headings and tasks in one list, so every item type it gets must be registered in
     * initView.
     */
    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.titleText.text = "任务中心"
        adapter.register(String::class.java, TitleBinder())
        // A tapped task reaches onTaskClick as its type number, which is matched against TaskEnum.
        adapter.register(TaskModel::class.java, TaskBinder().apply { setOnTaskClickListener { onTaskClick(it) } })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
    }

    override fun bindViewModel() {
        viewModel.taskGroup.observe(this) {
            val items = arrayListOf<Any>()
            // A heading is added only when its group has tasks, so an empty group leaves no bare
            // heading. The lambda parameter is named _ so that it still means the observed group.
            if (!it.once.isNullOrEmpty()) items.add("新手任务").also { _ -> items.addAll(it.once) }
            if (!it.daily.isNullOrEmpty()) items.add("每日任务").also { _ -> items.addAll(it.daily) }
            adapter.refreshItems(items)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a task's screen, the list shows what the server now counts as done.
        viewModel.loadTaskGroup()
    }

    private fun onTaskClick(taskType: Int) {
        when (taskType) {
            // Both identity-related task types open the same authentication screen.
            TaskEnum.USER_REAL_CERTIFY.type, TaskEnum.USER_ID_CARD_CHECK.type -> {
                AuthenticationMainActivity.start(this, 22)
            }
            // The profile task and the album task both go to profile editing.
            TaskEnum.USER_COMPLETED_INFO.type, TaskEnum.USER_ALBUM_COMPLETED.type -> {
                EditMainActivity.start(this)
            }
            // The others are done on the main screen: greeting, chat, calls and matching.
            else -> finish()
        }
    }

    private class TitleBinder : ViewBindingBinder<String, ItemTaskTitleBinding>() {
        /**
         * attachToRoot is false because RecyclerView adds the row view to itself.
         */
        override fun binding(parent: ViewGroup) = ItemTaskTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemTaskTitleBinding>, item: String) {
            holder.binding.title.text = item
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TaskGroupActivity::class.java))
        }
    }
}
