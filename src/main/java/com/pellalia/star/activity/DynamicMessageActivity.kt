/*
 * Shows a paged, pull-to-refresh list of dynamic messages and marks a tapped message as read.
 * initView builds the adapter, list and refresh listeners, then sends the first list request and a
 * read request to the view model. initData collects three view-model flows: one stops the refresh
 * spinners, one fills the list and one updates a read row. The shared page counter decides whether
 * a list result replaces or appends data. selectedPosition, set when an item is tapped, tells the
 * read-result collector which row to change.
 */
package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.DynamicMessageInfo
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.databinding.ActivityDynamicMessageBinding
import com.pellalia.star.model.DynamicViewModel
import app.state.DynamicIntent
import app.state.DynamicMessageListState
import app.state.IntResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/DynamicMessageActivity")
class DynamicMessageActivity : BaseBindingActivity<ActivityDynamicMessageBinding>(ActivityDynamicMessageBinding::inflate) {

    private lateinit var dynamicMessageAdapter: DynamicMessageAdapter
    private val viewModel: DynamicViewModel by viewModel()
    /**
     * -1 means no item has been tapped yet; while it stays -1, read results change no row.
     */
    private var selectedPosition: Int = -1
    /**
     * The page number, starting at 1 and sent to the view model as a string; refresh resets it to
     * 1 and load-more increments it.
     */
    private var page = 1

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when(it) {
                    is ViewState.Error -> {
                        // This rolls back a failed load-more so the same page is asked for again.
                        // For example, if page 3 fails, page becomes 2 and the next load-more
                        // requests 3 again.
                        if (binding.refreshLayout.isLoading && page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.ShowMainView -> {
                        // On success this collector only stops the spinners; the rows themselves
                        // come from the uiState collectors below.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.Loading -> {
                    }
                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launch {
            // Mapping to the list slice plus distinctUntilChanged means this runs only when the
            // list state changes, not when the read state changes.
            viewModel.uiState.map {
                it.dynamicMessageListUiState
            }
                .distinctUntilChanged()
                .collect {
                    when(it) {
                        is DynamicMessageListState.Success -> {
                            val havedata = it.dynamicMessageInfos.isNotEmpty()
                            if (havedata) {
                                // Page 1 comes from the first load or a refresh, so it replaces
                                // the rows; later pages append.
                                if (page == 1) {
                                    dynamicMessageAdapter.setList(it.dynamicMessageInfos)
                                } else {
                                    dynamicMessageAdapter.addData(it.dynamicMessageInfos)
                                }
                            } else {
                                // An empty first page clears the list and shows a hint. An empty
                                // later page marks the end of the data, so the footer shows there
                                // is no more to load.
                                if (page == 1) {
                                    dynamicMessageAdapter.setList(null)
                                    dynamicMessageAdapter.setEmptyView(
                                        EmptyViewFactory.createEmptyViewWithHint(
                                            applicationContext,
                                            "暂无动态消息"
                                        )
                                    )
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.readDynamicMessageUiState
            }
                .distinctUntilChanged()
                .collect {
                    when(it) {
                        is IntResult.Success -> {
                            // Marks only the last tapped row as read in place and redraws that
                            // single row, without reloading the list.
                            if (selectedPosition != -1) {
                                var dynamicMessageInfo = dynamicMessageAdapter.getItem(selectedPosition) as DynamicMessageInfo
                                dynamicMessageInfo.readStatus = true
                                dynamicMessageAdapter.notifyItemChanged(selectedPosition)
                            }
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            this.finish()
        }
        dynamicMessageAdapter = DynamicMessageAdapter()
        dynamicMessageAdapter.setOnItemClickListener {
                adapter, view, position ->
            var item = dynamicMessageAdapter.getItem(position) as DynamicMessageInfo
            // The position is stored before navigating so that a later read success can find this
            // row.
            selectedPosition = position
            RouteNavigator.instance.openDynamicDetail(item.dynamicId)
        }
        with(binding.listDynamicMessage) {
            adapter = dynamicMessageAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1))
            // With no item animator, the notifyItemChanged call in the read collector redraws the
            // row without a change animation.
            itemAnimator = null
        }

        with(binding.refreshLayout) {
            setOnRefreshListener {
                // Resetting to page 1 makes the result replace the whole list.
                page = 1
                viewModel.sendIntent(DynamicIntent.DynamicMessageList(page.toString()))
            }
            setOnLoadMoreListener {
                // The page is advanced before the request; the error branch in initData undoes
                // this if loading fails.
                page++
                viewModel.sendIntent(DynamicIntent.DynamicMessageList(page.toString()))
            }
        }
        viewModel.sendIntent(DynamicIntent.DynamicMessageList(page.toString()))
        // At startup selectedPosition is still -1, so a success for this request changes no row.
        viewModel.sendIntent(DynamicIntent.ReadDynamicMessage(0))
    }

}
