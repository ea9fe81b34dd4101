package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.star.databinding.ActivityNotifyMessageBinding
import com.pellalia.star.model.MessageViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.FriendIntent
import app.state.NotifyMessageState

/**
 * System notifications, newest first, 20 a page (pull to refresh, scroll for more). Opening the
 * list marks them all read when any is unread.
 */
@Route(path = "/activity/NotifyMessageActivity")
class NotifyMessageActivity :
    BaseBindingActivity<ActivityNotifyMessageBinding>({ ActivityNotifyMessageBinding.inflate(it) }) {
    private val viewModel by viewModel<MessageViewModel>()
    private val notifyMessageAdapter = NotifyMessageAdapter()
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("系统通知")
        binding.titleBar.setOnBackClickListener { finish() }
        binding.listNotifyMessage.layoutManager = LinearLayoutManager(this)
        binding.listNotifyMessage.adapter = notifyMessageAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.handleIntent(FriendIntent.NotifyMessageList(page.toString()))
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.handleIntent(FriendIntent.NotifyMessageList(page.toString()))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { it.notifyMessageListUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is NotifyMessageState.SUCCESS) {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        val messages = it.notifyMessageInfos.filterNotNull()
                        if (page == 1) {
                            notifyMessageAdapter.setList(messages)
                            if (messages.any { m -> !m.readStatus }) {
                                viewModel.handleIntent(FriendIntent.ReadAllNotifyMessage)
                            }
                        } else if (messages.isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            notifyMessageAdapter.addData(messages)
                        }
                    }
                }
        }
        viewModel.handleIntent(FriendIntent.NotifyMessageList(page.toString()))
    }
}
