/*
 * Shows the user's blacklist as a paged list with pull-to-refresh, load-more and a remove button
 * on each row. initView sets up the adapter, the refresh listeners and the first page request.
 * initData collects view-model flows: viewState stops the refresh and load-more spinners, the
 * blacklist state replaces or appends rows, and the delete state removes the confirmed row. The
 * pageNum and selectedPosition fields are shared between the click and refresh handlers and these
 * collectors, so the collectors read whatever values the handlers last set.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.dialog.TipsDialog
import com.pellalia.library.model.BlackListInfo
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityBlacklistBinding
import com.pellalia.star.model.UserViewModel
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.state.BlackListState
import app.state.BlockRequest
import app.state.ValidateState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup

@Route(path = "/activity/BlacklistActivity")
class BlacklistActivity : BaseBindingActivity<ActivityBlacklistBinding>(ActivityBlacklistBinding::inflate) {


    private val viewModel: UserViewModel by viewModel()

    lateinit var blackListAdapter: BlackListAdapter

    // Position of the entry being removed, -1 when none is pending
    private var selectedPosition = -1

    /**
     * Page requested by each load intent, sent as a string. When it is 1, a successful result
     * replaces the list; a higher value appends to it.
     */
    private var pageNum = 1

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only btnRemove clicks are handled. The removal intent for the row's blackUserId is sent only
     * after the dialog is confirmed, and the row position is recorded at that moment for the
     * delete collector.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = blackListAdapter.getItem(position) as BlackListInfo
        when (view.id) {
            R.id.btnRemove -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(TipsDialog(this).apply {
                        titleStr = "温馨提示"
                        hintStr = "确认移出黑名单吗？"
                        callBack = {
                            selectedPosition = position
                            viewModel.sendIntent(BlockRequest.RemoveFromBlackListIntent(item.blackUserId))
                        }
                    }).show()
            }
        }
    }

    /**
     * Going back to page 1 makes the next successful result replace the whole list instead of
     * appending to it.
     */
    private fun onRefresh(it: RefreshLayout) {
        pageNum = 1
        viewModel.sendIntent(BlockRequest.LoadBlackListIntent(pageNum.toString()))
    }

    /**
     * The counter is increased before the request. If the request fails, the Error branch in
     * initData lowers it again.
     */
    private fun onLoadMore(it: RefreshLayout) {
        pageNum++
        viewModel.sendIntent(BlockRequest.LoadBlackListIntent(pageNum.toString()))
    }

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.Error -> {
                        // This rolls back the increment only when a load-more was in progress. For
                        // example, if loading page 3 fails, pageNum returns to 2, so the next
                        // load-more asks for page 3 again.
                        if (binding.refreshLayout.isLoading && pageNum > 1) pageNum--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.ShowMainView -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.Loading -> {
                    }
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged stops unrelated uiState changes from applying the same
            // blacklist state a second time.
            viewModel.uiState.map {
                it.blacklistUiState
            }.distinctUntilChanged().collect {
                if (it is BlackListState.SUCCESS) {
                    if (it.blackListInfos.isNotEmpty()) {
                        if (pageNum == 1) {
                            // filterIsInstance keeps only the BlackListInfo entries, because the
                            // adapter holds that type.
                            blackListAdapter.setList(it.blackListInfos.filterIsInstance<BlackListInfo>())
                        } else {
                            blackListAdapter.addData(it.blackListInfos.filterIsInstance<BlackListInfo>())
                        }
                    } else {
                        // An empty first page clears the rows and shows the empty hint. An empty
                        // later page marks the end of the data, so load-more stops.
                        if (pageNum == 1) {
                            blackListAdapter.setList(null)
                            blackListAdapter.setEmptyView(
                                EmptyViewFactory.createEmptyViewWithHint(
                                    applicationContext,
                                    "暂无黑名单用户"
                                )
                            )
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.deleteBlacklistUiState
            }.distinctUntilChanged().collect {
                if (it is ValidateState.SUCCESS) {
                    // A value of -1 means no removal is pending. This stops a delete success from
                    // removing a row the user never confirmed.
                    if (selectedPosition != -1) {
                        if (blackListAdapter.data.size > 0) {
                            blackListAdapter.removeAt(selectedPosition)
                            // Resetting to -1 keeps a later success from removing another row at
                            // the same index.
                            selectedPosition = -1
                        } else {
                            // When the adapter already has no rows, there is nothing to remove, so
                            // page 1 is loaded again instead.
                            pageNum = 1
                            viewModel.sendIntent(BlockRequest.LoadBlackListIntent(pageNum.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.titleBar.setOnBackClickListener { view -> onBackClick(view) }
        blackListAdapter = BlackListAdapter().apply {
            addChildClickViewIds(R.id.btnRemove)
            setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        }
        binding.listBlackList.apply {
            adapter = blackListAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f)
                )
            )
            itemAnimator = null
        }
        binding.refreshLayout.run {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        // Requests the first page, since pageNum starts at 1.
        viewModel.sendIntent(BlockRequest.LoadBlackListIntent(pageNum.toString()))
    }

}
