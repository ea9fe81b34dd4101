/*
 * Shows a paged list of a user's fans with pull-to-refresh and load-more, and lets the viewer
 * follow a fan from a row. initView reads the user id from the intent, wires the adapter and the
 * refresh listeners, and sends the request for page 1. initData starts three collectors on
 * lifecycleScope: view state ends the spinners, relation results fill the list, and follow results
 * update one row. The page and pendingPosition fields are shared between the listeners and the
 * collectors, so a result is read against whatever page number is current when it arrives.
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
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityFansListBinding
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.model.UserViewModel
import com.blankj.utilcode.util.SizeUtils
import app.state.BlockRequest
import app.state.DynamicIntent
import app.state.TimeState
import app.state.UserRelationsState
import logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

//粉丝列表
@Route(path = "/activity/FansListActivity")
class FansListActivity :
    BaseBindingActivity<ActivityFansListBinding>(ActivityFansListBinding::inflate) {
    private lateinit var fansAdapter: FansAdapter
    /**
     * Stays 0 when the intent has no "userId" extra, because its current value is passed as the
     * default in initView.
     */
    private var userId: Int = 0

    private val userViewModel: UserViewModel by viewModel()
    private val dynamicViewModel: DynamicViewModel by viewModel()

    //加载第page页
    private var page: Int = 1

    /**
     * Adapter position of the row whose follow request is in flight, or -1 for none; only one is
     * kept, so a second tap before the first result overwrites it.
     */
    private var pendingPosition = -1

    override fun initData(savedInstanceState: Bundle?) {
        // Each flow gets its own coroutine, because collect suspends until the scope is cancelled.
        lifecycleScope.launch {
            userViewModel.viewState
                .collect(RefreshStateCollector()) // 监听状态
        }
        lifecycleScope.launch {
            // distinctUntilChanged means other uiState changes do not replay the same relations
            // result, which would append a page twice.
            userViewModel.uiState
                .map { it.userRelationsUiState }.distinctUntilChanged()
                .collect(FansPageCollector()) // 监听状态
        }

        lifecycleScope.launch {
            // Only changes to followUserUiState reach FollowResultCollector.
            dynamicViewModel.uiState
                .map { it.followUserUiState }.distinctUntilChanged()
                .collect(FollowResultCollector()) // 监听状态
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        userId = intent.getIntExtra("userId", userId)
        fansAdapter = FansAdapter().apply {
            //点击整个item  打开用户信息界面
            setOnItemClickListener { _, _, position ->
                //获取对应的信息，进入其用户界面
                val userRelationsInfo = getItem(position) as UserRelationsInfo
                RouteNavigator.instance.openUserInfo(userRelationsInfo.userId)
            }
            //针对关注按钮的相应动作
            addChildClickViewIds(R.id.btnAttention)
            //点击关注按钮 修改状态
            setOnItemChildClickListener { _, view, position ->
                val userRelationsInfo = getItem(position) as UserRelationsInfo
                if (view.id == R.id.btnAttention) {
                    // Only rows not yet followed send a request, so this button never unfollows;
                    // !follow is therefore always true here.
                    if (!userRelationsInfo.follow) {
                        pendingPosition = position
                        dynamicViewModel.sendIntent(
                            DynamicIntent.FollowUser(
                                userRelationsInfo.userId, !userRelationsInfo.follow
                            )
                        )
                    }
                }
            }
        }

        binding.listFans.run {
            adapter = this@FansListActivity.fansAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL,
                    SizeUtils.dp2px(1f)
                )
            )
            // With no item animator, the row refreshed by notifyItemChanged after a follow is
            // redrawn without the change animation.
            itemAnimator = null
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                // Clears any pending follow so a late result cannot mark whichever row sits at the
                // old position in the reloaded list.
                pendingPosition = -1
                // Resetting to 1 makes FansPageCollector replace the list instead of appending.
                page = 1;userViewModel.sendIntent(
                    BlockRequest.FansListRequest(
                        2,
                        userId.toString(),
                        page.toString()
                    )
                )
            }
            setOnLoadMoreListener {
                // The page is raised before sending; if the request fails, the Error branch lowers
                // it again, so the next load-more retries that page (for example, 3 becomes 4, an
                // error sets it back to 3).
                page++;userViewModel.sendIntent(
                    BlockRequest.FansListRequest(
                        2,
                        userId.toString(),
                        page.toString()
                    )
                )
            }
        }

        // The first load uses the initial page value of 1.
        userViewModel.sendIntent(
            BlockRequest.FansListRequest(
                2,
                userId.toString(),
                page.toString()
            )
        )

    }

    private inner class RefreshStateCollector : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            handleLoadState(value)
        }

        private fun handleLoadState(state: ViewState) {
            when (state) {
                is ViewState.Loading -> {}
                is ViewState.ShowMainView -> {
                    // Both are finished because this collector cannot tell whether a refresh or a
                    // load-more started the request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                is ViewState.Error -> {
                    // The guard keeps page at 1 when a first-page load fails.
                    if (page > 1) page--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private inner class FansPageCollector : FlowCollector<UserRelationsState> {
        override suspend fun emit(value: UserRelationsState) {
            handlePageResult(value)
        }

        private fun handlePageResult(state: UserRelationsState) {
            when (state) {
                is UserRelationsState.Success -> {
                    val info = state.userRelationsInfos
                    val hasData = info.isNotEmpty()
                    if (hasData) {
                        // Page 1 replaces the list and later pages append.
                        if (page == 1) {
                            fansAdapter.setList(info)
                        } else {
                            fansAdapter.addData(info)
                        }
                    } else {
                        // An empty first page clears the list and shows the empty view, while an
                        // empty later page stops further load-more.
                        if (page == 1) {
                            fansAdapter.setList(info)
                            fansAdapter.setEmptyView(EmptyViewFactory.createEmptyView(applicationContext))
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


    private inner class FollowResultCollector : FlowCollector<TimeState> {
        override suspend fun emit(value: TimeState) {
            handleFollowResult(value)
        }

        private fun handleFollowResult(state: TimeState) {
            when (state) {
                is TimeState.Success -> {
                    ErrorLogger.i("关注成功")
                    // A success with no pending row changes nothing.
                    if (pendingPosition != -1) {
                        val userRelationsInfo =
                            fansAdapter.getItem(pendingPosition) as UserRelationsInfo
                        // The item is changed in place, and only that row is redrawn;
                        // pendingPosition is then cleared for the next tap.
                        userRelationsInfo.follow = true
                        fansAdapter.notifyItemChanged(pendingPosition)
                        pendingPosition = -1
                    }
                }

                else -> {}
            }
        }
    }
}
