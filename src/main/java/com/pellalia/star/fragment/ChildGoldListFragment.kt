/*
 * Shows a paged list of wallet transaction records of one type, backed by WalletViewModel.
 * initView reads the type, builds the adapter, wires pull-to-refresh and load-more, then requests
 * page 1. Refresh resets page to 1 and load-more increments it, and both send a TransactionRecord
 * intent carrying the page as a string. Two collectors started in initData react to the results:
 * one ends the refresh or load-more animation and undoes a failed page step, the other fills the
 * adapter. The mutable page field is shared by both sides, so it must be updated before each
 * intent is sent.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.databinding.FragmentChildGoldListBinding
import com.pellalia.star.model.WalletViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.TransactionInfosState
import app.state.WalletIntent

class ChildGoldListFragment : BaseBindingFragment<FragmentChildGoldListBinding>({ FragmentChildGoldListBinding.inflate(it) }) {

    companion object Factory {
        /**
         * The type is stored under the "type" key, which initView reads back.
         */
        fun newInstance(type: Int): ChildGoldListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ChildGoldListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: WalletViewModel by viewModel()

    private lateinit var goldAdapter: GoldAdapter

    // type falls back to 1 when no arguments exist, and page is 1-based and tracks the last page
    // requested.
    private var type = 1
    private var page = 1

    override fun initData(args: Bundle?) {
        // 加载状态
        lifecycleScope.launch {
            viewModel.viewState.collect { viewStatus ->
                when (viewStatus) {
                    is ViewState.Error -> {
                        // Undoes the increment made by onLoadMore, so a failed page 3 sets page
                        // back to 2 and the next load-more asks for 3 again; a failed refresh
                        // leaves page at 1.
                        if (binding.refreshLayout.isLoading && page > 1) {
                            page -= 1
                        }
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.ShowMainView -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Only changes of the transaction slice pass through, so other uiState updates do not
            // append the same page again.
            viewModel.uiState.map { it.transactionRecordUiState }.distinctUntilChanged().collect {
                if (it is TransactionInfosState.SUCCESS) {
                    if (it.transactionInfos.isNotEmpty()) {
                        // Page 1 replaces the whole list, which is how a refresh discards
                        // previously loaded pages.
                        if (page == 1) {
                            goldAdapter.setList(it.transactionInfos)
                        } else {
                            goldAdapter.addData(it.transactionInfos)
                        }
                    } else {
                        // An empty first page clears the list and shows the hint view, while an
                        // empty later page stops further load-more and leaves page at the empty
                        // page's number.
                        if (page == 1) {
                            goldAdapter.setList(it.transactionInfos)
                            val emptyView = EmptyViewFactory.createEmptyViewWithHint(context, "暂无记录")
                            goldAdapter.setEmptyView(emptyView)
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }

    override fun initView(view: View, args: Bundle?) {
        // If arguments exist but lack "type", getInt returns 0 rather than the default 1.
        type = arguments?.getInt("type") ?: type
        goldAdapter = GoldAdapter(type)

        binding.listGold.run {
            adapter = goldAdapter
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1))
        }

        binding.refreshLayout.run {
            // 下拉刷新功能
            setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }

            // 上拉加载功能
            setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }

        // Requests the first page directly, without triggering the refresh animation.
        viewModel.sendIntent(WalletIntent.TransactionRecord(type, page.toString()))
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.sendIntent(WalletIntent.TransactionRecord(type, page.toString()))
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        viewModel.sendIntent(WalletIntent.TransactionRecord(type, page.toString()))
    }

}
