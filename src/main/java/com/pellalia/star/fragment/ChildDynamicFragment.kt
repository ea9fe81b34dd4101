/*
 * Shows one type of dynamic feed as a paged list with pull-to-refresh and load-more, backed by a
 * DynamicViewModel that receives DynamicIntent requests and exposes view and UI state flows.
 * initView reads the type, wires the adapter's row and child clicks, and sends the first page
 * request. initData launches four collectors, each reacting to one slice of the view model's
 * state. The fields page, clickedPosition and praisePosition are shared between the requests and
 * the collectors, so a result can be matched to the page or row that asked for it.
 */
package com.pellalia.star.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.adapter.DynamicAdapter
import com.pellalia.star.databinding.FragmentChildDynamicBinding
import com.pellalia.star.dialog.MoreChooseDialog
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.SizeUtils
import logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.DynamicInfosState
import app.state.DynamicIntent
import app.state.PraisedUsersState
import app.state.TimeState
import com.lxj.xpopup.XPopup

class ChildDynamicFragment :
    BaseBindingFragment<FragmentChildDynamicBinding>(FragmentChildDynamicBinding::inflate) {

    companion object {
        /**
         * Stores the feed type under the "type" key, which initView reads back into the type
         * field.
         */
        fun newInstance(type: Int): ChildDynamicFragment {
            val fragment = ChildDynamicFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * Defaults to 1 and is replaced by the argument in initView.
     */
    private var type: Int = 1
    private val viewModel: DynamicViewModel by viewModel()

    /**
     * Adapter position of the row opened for detail, or -1 when none is pending. onActivityResult
     * writes the returned values into this row and then resets it.
     */
    private var clickedPosition = -1
    /**
     * Position of the row that sent the last praise request, or -1 when none is pending. Both
     * PraiseCollector and FollowCollector update the row at this position. A refresh resets it, so
     * results that arrive after a reload are ignored.
     */
    private var praisePosition = -1

    /**
     * Page number, starting at 1 and sent as a string. On a non-empty result, page 1 replaces the
     * list and any higher page appends to it.
     */
    private var page = 1

    override fun initData(savedInstanceState: Bundle?) {
        // View state only ends the refresh and load-more animations, and rolls page back on a
        // failed load-more.
        lifecycleScope.launch { viewModel.viewState.collect(LoadStateCollector()) }
        lifecycleScope.launch {
            // distinctUntilChanged lets this collector run only when the dynamic slice differs
            // from its previous value, not on every uiState emission.
            viewModel
                .uiState
                .map { it.dynamicUiState }
                .distinctUntilChanged()
                .collect(DynamicListCollector())
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.praiseUiState }.distinctUntilChanged().collect(PraiseCollector())
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.followUserUiState }.distinctUntilChanged().collect(FollowCollector())
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The fallback to 1 applies only when arguments is null. A bundle without the key gives 0
        // from getInt.
        type = arguments?.getInt("type") ?: type
        dynamicAdapter = DynamicAdapter(false, requireActivity()).apply {
            setOnItemClickListener { _, _, position ->
                clickedPosition = position
                // Request code 1000 is the one onActivityResult checks before copying the detail
                // screen's changes back into this row.
                RouteNavigator.instance.openDynamicDetailForResult(
                    activity,
                    getItem(position).id,
                    1000
                )
            }
            // Only these view ids reach the child click listener below.
            addChildClickViewIds(R.id.ivAvatar, R.id.btnAttention, R.id.tvPraiseCount, R.id.layoutPraise, R.id.btnChat, R.id.btnMore)
            setOnItemChildClickListener { _, v, position ->
                val dynamicInfo: DynamicInfo = getItem(position)
                when (v.id) {
                    R.id.ivAvatar -> {
                        RouteNavigator.instance.openUserInfo(dynamicInfo.userId)
                    }
                    R.id.btnAttention -> {
                    }
                    R.id.tvPraiseCount -> {
                        // Users cannot praise their own posts. The intent sends 1 to praise an
                        // unpraised item and 0 to cancel. For example, praised=false sends 1.
                        if (!AppPreferences.isCurrentUser(dynamicInfo.userId)) {
                            praisePosition = position
                            viewModel.sendIntent(
                                DynamicIntent.Praise(
                                    dynamicInfo.id.toString(),
                                    if (!dynamicInfo.praised) 1 else 0
                                )
                            )
                        } else ErrorLogger.info("不能给自己点赞!")
                    }
                    R.id.layoutPraise -> {
                        // The praise list opens only for the current user's own posts.
                        if (AppPreferences.isCurrentUser(dynamicInfo.userId)) {
                            RouteNavigator.instance.openPraiseList(dynamicInfo.id)
                        }
                    }
                    R.id.btnChat -> {
                        IMEngine.instance.startChatById(dynamicInfo.userId, dynamicInfo.nickname)
                    }
                    R.id.btnMore -> {
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(true)
                            .asCustom(MoreChooseDialog(context))
                            .show()
                    }
                }
            }
        }
        binding.listDynamic.apply {
            adapter = dynamicAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(8f), android.R.color.transparent)
            )
            // With no item animator, notifyItemChanged redraws a row in place without a change
            // animation.
            itemAnimator = null
        }

        binding.refreshLayout.apply {
            //下拉刷新
            setOnRefreshListener {
                // Clearing praisePosition means a praise result that arrives after this reload
                // does not touch a row that now holds different data.
                praisePosition = -1
                page = 1
                viewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), type, false))
            }
            setOnLoadMoreListener {
                // The page is incremented before the request. If the request fails,
                // LoadStateCollector rolls it back. For example, a failed page 3 returns page to
                // 2, so the next load-more asks for 3 again.
                page++
                viewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), type, false))
            }
        }

        // First load, always page 1 at this point.
        viewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), type, false))
    }

    /** Reloads the first page, if the feed has been shown. */
    fun refresh() {
        // Before the view exists, the binding and adapter are not set up, so nothing is sent.
        if (view == null) return
        praisePosition = -1
        page = 1
        viewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), type, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing changes unless the detail screen returned RESULT_OK with data.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            if (clickedPosition != -1) {
                val dynamicInfo = dynamicAdapter.getItem(clickedPosition)
                // Each extra falls back to the row's current value when it is absent, so the
                // detail screen may return only the fields it changed.
                dynamicInfo.followed = data.getBooleanExtra("followed", dynamicInfo.followed)
                dynamicInfo.praised = data.getBooleanExtra("praised", dynamicInfo.praised)
                // A missing list extra yields null, which keeps the existing praisedUsers.
                dynamicInfo.praisedUsers = data.getParcelableArrayListExtra("praisedUsers") ?: dynamicInfo.praisedUsers
                dynamicInfo.praiseCount = data.getIntExtra("praiseCount", dynamicInfo.praiseCount)
                dynamicInfo.commentCount =
                    data.getIntExtra("commentCount", dynamicInfo.commentCount)
                dynamicAdapter.notifyItemChanged(clickedPosition)
                // Resetting stops a later result from being applied to the same row again.
                clickedPosition = -1
            }
        }
    }

    private inner class LoadStateCollector : FlowCollector<ViewState> {
        override suspend fun emit(it: ViewState) {
            handleLoadState(it)
        }

        private suspend fun handleLoadState(loadState: ViewState) {
            when (loadState) {
                is ViewState.Error -> {
                    // isLoading is true only during a load-more, so the rollback never touches a
                    // refresh. The page > 1 check keeps page at 1 or above.
                    if (binding.refreshLayout.isLoading && page > 1) page--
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

    private inner class DynamicListCollector :
        FlowCollector<DynamicInfosState> {
        override suspend fun emit(it: DynamicInfosState) {
            handleDynamicList(it)
        }

        private suspend fun handleDynamicList(dynamicInfosState: DynamicInfosState) {
            when (dynamicInfosState) {
                is DynamicInfosState.Success -> {
                    // A non-empty result fills or extends the list. An empty result means "no
                    // items" on page 1, and "end of feed" on later pages.
                    if (dynamicInfosState.dynamicInfos.isNotEmpty()) {
                        if (page == 1) {
                            dynamicAdapter.setList(dynamicInfosState.dynamicInfos)
                        } else {
                            dynamicAdapter.addData(dynamicInfosState.dynamicInfos)
                        }
                    } else {
                        if (page == 1) {
                            // Clearing the data lets the hint view show in place of stale rows.
                            dynamicAdapter.setList(null)
                            dynamicAdapter.setEmptyView(EmptyViewFactory.createEmptyViewWithHint(context, "暂无动态"))
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private inner class PraiseCollector : FlowCollector<PraisedUsersState> {
        override suspend fun emit(it: PraisedUsersState) {
            handlePraise(it)
        }

        private suspend fun handlePraise(praisedUsersState: PraisedUsersState) {
            when (praisedUsersState) {
                is PraisedUsersState.Success -> {
                    // A value of -1 means no praise request from this fragment is waiting, for
                    // example right after a refresh.
                    if (praisePosition != -1) {
                        val dynamicInfo = dynamicAdapter.getItem(praisePosition)
                        // The praised flag is flipped locally, not read from the result. The count
                        // is taken from the size of the returned user list, so a list of 5 users
                        // sets praiseCount to 5.
                        dynamicInfo.praised = !dynamicInfo.praised
                        if (dynamicInfo.praised) {
                            dynamicInfo.praiseCount = praisedUsersState.praisedUserInfos.size
                            // The result list is copied into a new ArrayList before it is stored
                            // on the row.
                            dynamicInfo.praisedUsers = ArrayList(praisedUsersState.praisedUserInfos)
                            dynamicAdapter.notifyItemChanged(praisePosition)
                            ErrorLogger.info("点赞成功")
                        } else {
                            dynamicInfo.praiseCount = praisedUsersState.praisedUserInfos.size
                            dynamicInfo.praisedUsers = ArrayList(praisedUsersState.praisedUserInfos)
                            dynamicAdapter.notifyItemChanged(praisePosition)
                            ErrorLogger.info("取消点赞成功")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private inner class FollowCollector : FlowCollector<TimeState> {
        override suspend fun emit(it: TimeState) {
            handleFollow(it)
        }

        private suspend fun handleFollow(stringState: TimeState) {
            when (stringState) {
                is TimeState.Success -> {
                    // A successful follow result flips followed on the row at praisePosition and
                    // redraws that row. It has no effect when praisePosition is -1.
                    if (praisePosition != -1) {
                        val dynamicInfo = dynamicAdapter.getItem(praisePosition)
                        dynamicInfo.followed = !dynamicInfo.followed
                        dynamicAdapter.notifyItemChanged(praisePosition)
                        if (dynamicInfo.followed) ErrorLogger.info("关注成功") else ErrorLogger.info("取消关注成功")
                    }
                }
                else -> {}
            }
        }
    }
}
