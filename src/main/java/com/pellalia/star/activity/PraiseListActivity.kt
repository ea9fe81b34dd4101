/*
 * Shows a paged list of the users who praised one dynamic, loaded through DynamicViewModel by
 * sending PraiseList intents and collecting two of its flows. initView reads the dynamic id, wires
 * up the list and the pull-to-refresh callbacks, and requests page 1. initData collects viewState
 * to stop the refresh and load-more spinners, and collects uiState to fill the adapter. The
 * mutable page field is shared by the request senders and the collectors, which use it to choose
 * between replacing and appending rows.
 */
package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.databinding.ActivityPraiseListBinding
import com.pellalia.star.model.DynamicViewModel
import com.blankj.utilcode.util.SizeUtils
import app.state.DynamicIntent
import app.state.PraiseState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/activity/PraiseListActivity")
class PraiseListActivity : BaseBindingActivity<ActivityPraiseListBinding>(ActivityPraiseListBinding::inflate) {

    private val viewModel: DynamicViewModel by viewModel()
    lateinit var praiseAdapter: PraiseAdapter
    /**
     * Page number sent with each request; refresh resets it to 1 and loadMore advances it before
     * sending.
     */
    var page: Int = 1
    var dynamicId: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        // Keeps the current value 0 when the extra is absent.
        dynamicId = intent.getIntExtra("dynamicId", dynamicId)
        praiseAdapter = PraiseAdapter().apply {
            // Opens the profile of the tapped row's user, casting each item to UserRelationsInfo.
            setOnItemClickListener { adapter, view, position ->
                RouteNavigator.instance.openUserInfo((praiseAdapter.getItem(position) as UserRelationsInfo).userId)
            }
        }
        binding.listPraise.run {
            adapter = praiseAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f)))
            itemAnimator = null
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { refresh(it) }
            setOnLoadMoreListener { loadMore(it) }
        }
        viewModel.sendIntent(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }


    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.Error -> {
                        // Undoes loadMore's increment so a retry asks for the same page, e.g. a
                        // failed page 3 leaves page at 2.
                        if (page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.Loading -> {

                    }
                    is ViewState.ShowMainView -> {
                        // Both calls are made because the same state ends either a pull-down
                        // refresh or a load-more.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged stops an unchanged praise state from being applied twice, which
            // on later pages would append the same rows again.
            viewModel.uiState.
            map { it.praiseListUiState }.distinctUntilChanged()
               .collect {
                if (it is PraiseState.Success) {
                    if (it.praiseInfos.isNotEmpty()) {
                        // Page 1 replaces the rows so a refresh drops stale entries; later pages
                        // append.
                        if (page == 1) {
                            praiseAdapter.setList(it.praiseInfos)
                        } else {
                            praiseAdapter.addData(it.praiseInfos)
                        }
                    } else {
                        // An empty first page clears the list and shows a placeholder, while an
                        // empty later page marks the end so no further load-more is offered.
                        if (page == 1) {
                            praiseAdapter.setList(null)
                            val emptyView = EmptyViewFactory.createEmptyView(applicationContext)
                            praiseAdapter.setEmptyView(emptyView)
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

            }
        }
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.sendIntent(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // Incremented before sending so both the request and the collector see the new page.
        page++
        viewModel.sendIntent(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }
}
