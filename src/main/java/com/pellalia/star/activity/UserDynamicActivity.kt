/*
 * Shows a paged, pull-to-refresh list of posts for one user, whose id comes from the launching
 * intent. Taps on a row or its child views either navigate elsewhere or send a DynamicIntent to
 * DynamicViewModel. The view model's viewState and three slices of uiState are each collected in
 * their own coroutine, and the result is written back into the adapter. The mutable fields `page`,
 * `pendingPosition` and `clickedPosition` link each request to the reply that later updates a
 * given row.
 */
package com.pellalia.star.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.ViewState
import com.pellalia.library.dialog.TipsDialog
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.adapter.DynamicAdapter
import com.pellalia.star.databinding.ActivityUserDynamicBinding
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.SizeUtils
import util.ErrorLogger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.CounterResult
import app.state.DynamicInfosState
import app.state.DynamicIntent
import app.state.PraisedUsersState
import com.lxj.xpopup.XPopup

@Route(path = "/activity/UserDynamicActivity")
class UserDynamicActivity : BaseBindingActivity<ActivityUserDynamicBinding>(ActivityUserDynamicBinding::inflate) {

    /**
     * Target user's id, read from the "userId" extra. It stays 0 when the extra is absent.
     */
    private var userId = 0
    private val dynamicViewModel: DynamicViewModel by viewModel()
    /**
     * Assigned in initView. The collectors in initData and onActivityResult read it, so it must
     * exist before they run.
     */
    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * Adapter index of the row opened in the detail screen, or -1 when there is none.
     * onActivityResult uses it to patch that row and then resets it.
     */
    private var clickedPosition = -1
    /**
     * Adapter index of the row waiting for a follow, praise or delete reply, or -1. Only one
     * pending index exists at a time, so a newer tap overwrites an older one.
     */
    private var pendingPosition = -1
    /**
     * 1-based page number, sent as a string. A value of 1 means the next Success replaces the
     * list; a higher value means it is appended.
     */
    private var page = 1

    override fun initView(restoreBundle: Bundle?) {
        userId = intent.getIntExtra("userId", userId)
        binding.titleBar.setOnBackClickListener { finish() }

        // The title depends on whether the list belongs to the signed-in user.
        if (AppPreferences.isCurrentUser(userId)) {
            binding.titleBar.setTitle("我的动态")
        } else {
            binding.titleBar.setTitle("全部动态")
        }

        // The first argument is true when the user is viewing their own posts.
        dynamicAdapter = DynamicAdapter(AppPreferences.isCurrentUser(userId), this)
        // The position is saved before navigating so the detail screen's result can be written
        // back to this row.
        dynamicAdapter.setOnItemClickListener { _, _, position ->
            clickedPosition = position
            val item = dynamicAdapter.getItem(position) as DynamicInfo
            // Request code 1000 is the one onActivityResult checks.
            RouteNavigator.instance.openDynamicDetailForResult(this, item.id, 1000)
        }
        dynamicAdapter.addChildClickViewIds(
            R.id.ivAvatar,
            R.id.ivDelete,
            R.id.btnAttention,
            R.id.tvPraiseCount,
            R.id.layoutPraise,
            R.id.btnChat
        )
        // Child views only report clicks when their ids are registered through
        // addChildClickViewIds above.
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dynamicAdapter.getItem(position) as DynamicInfo
            when (view.id) {
                R.id.ivAvatar -> {
                    RouteNavigator.instance.openUserInfo(item.userId)
                }
                R.id.ivDelete -> {
                    // The row is marked pending and the delete is sent only when the dialog
                    // invokes callBack.
                    TipsDialog(this).apply {
                        callBack = {
                            pendingPosition = position
                            dynamicViewModel.sendIntent(DynamicIntent.DeleteDynamic(item.id))
                        }
                        XPopup.Builder(this@UserDynamicActivity)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(true)
                            .asCustom(this)
                            .show()
                    }
                }
                R.id.btnAttention -> {
                    if (!AppPreferences.isCurrentUser(item.userId)) {
                        pendingPosition = position
                        // Requests the opposite of the row's current follow state.
                        dynamicViewModel.sendIntent(DynamicIntent.FollowUser(item.userId, !item.followed))
                    } else {
                        ErrorLogger.show("不能关注自己!")
                    }
                }
                R.id.tvPraiseCount -> {
                    if (!AppPreferences.isCurrentUser(item.userId)) {
                        pendingPosition = position
                        // Sends 1 to add a praise when the row is not yet praised, otherwise 0 to
                        // withdraw it.
                        dynamicViewModel.sendIntent(DynamicIntent.Praise(item.id.toString(), if (!item.praised) 1 else 0))
                    } else {
                        ErrorLogger.show("不能给自己点赞!")
                    }
                }
                R.id.layoutPraise -> {
                    // The praise list opens only for the user's own posts; on other posts the tap
                    // does nothing.
                    if (AppPreferences.isCurrentUser(item.userId)) {
                        RouteNavigator.instance.openPraiseList(item.id)
                    }
                }
                R.id.btnChat -> {
                    if (!AppPreferences.isCurrentUser(item.userId)) {
                        IMEngine.instance.startChatById(item.userId, item.nickname)
                    } else {
                        ErrorLogger.show("不能和自己聊天!")
                    }
                }
            }
        }

        binding.listDynamic.apply {
            adapter = dynamicAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(
                    context,
                    1,
                    SizeUtils.dp2px(8f),
                    android.R.color.transparent
                )
            )
            // Turning off the item animator makes notifyItemChanged redraw a row in place, with no
            // change animation.
            itemAnimator = null
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // A pending index from before the refresh would not match the reloaded list, so it
                // is cleared here.
                pendingPosition = -1
                page = 1
                dynamicViewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), userId, true))
            }
            setOnLoadMoreListener {
                // The page is raised before the request. If the request fails, the viewState
                // collector lowers it again.
                page++
                dynamicViewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), userId, true))
            }
        }
        // The initial load asks for page 1.
        dynamicViewModel.sendIntent(DynamicIntent.Dynamic(page.toString(), userId, true))
    }

    override fun initData(restoreBundle: Bundle?) {
        lifecycleScope.launch {
            // Both an error and the main view end the refresh and load-more spinners, so neither
            // indicator stays stuck.
            dynamicViewModel.viewState.collect {
                when (it) {
                    is ViewState.Error, is ViewState.ShowMainView -> {
                        // Only a failed load-more rolls the page back. For example, if page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again. A
                        // failed refresh leaves page at 1.
                        if (it is ViewState.Error && binding.refreshLayout.isLoading && page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                    }
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged stops this list from being reapplied whenever an unrelated part
            // of uiState changes.
            dynamicViewModel.uiState
                .map { it.dynamicUiState }
                .distinctUntilChanged()
                .collect { state ->
                    when (state) {
                        is DynamicInfosState.Success -> {
                            val data = state.dynamicInfos
                            if (data.isNotEmpty()) {
                                // Because refresh and load-more share this branch, page decides
                                // whether the data replaces the list or is appended.
                                if (page == 1) {
                                    dynamicAdapter.setList(data)
                                } else {
                                    dynamicAdapter.addData(data)
                                }
                            } else {
                                // An empty first page clears the list and shows the empty hint. An
                                // empty later page tells the layout that there is no more data.
                                if (page == 1) {
                                    dynamicAdapter.setList(data)
                                    val emptyView = EmptyViewFactory.createEmptyViewWithHint(
                                        applicationContext,
                                        "暂无动态"
                                    )
                                    dynamicAdapter.setEmptyView(emptyView)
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
            // A successful praise updates the pending row locally rather than reloading the list.
            // For example, praised=false with a count of 5 becomes praised=true with a count of 6.
            lifecycleScope.launch {
                dynamicViewModel.uiState
                    .map { it.praiseUiState }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is PraisedUsersState.Success -> {
                                //同步点赞数量
                                if (pendingPosition != -1) {
                                    val dynamicInfo = dynamicAdapter.getItem(pendingPosition)
                                    dynamicInfo.praised = !dynamicInfo.praised
                                    if (dynamicInfo.praised) {
                                        dynamicInfo.praiseCount = dynamicInfo.praiseCount + 1
                                        dynamicInfo.praiseCount = dynamicInfo.praiseCount
                                    } else {
                                        dynamicInfo.praiseCount = dynamicInfo.praiseCount - 1
                                        dynamicInfo.praiseCount = dynamicInfo.praiseCount
                                    }
                                    // After the change, only the one row is redrawn.
                                    dynamicAdapter.notifyItemChanged(pendingPosition)
                                    // Clearing the index stops the same row from being toggled
                                    // again.
                                    pendingPosition = -1
                                }
                            }
                            else -> {
                            }
                        }
                    }
            }
            // A successful delete removes the pending row from the adapter.
            lifecycleScope.launch {
                dynamicViewModel.uiState
                    .map { it.deleteDynamicUiState }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is CounterResult.Success -> {
                                if (pendingPosition != -1) {
                                    // If the adapter still has rows, the pending row is removed.
                                    // Otherwise the list is reloaded from page 1.
                                    if (dynamicAdapter.data.size > 0) {
                                        dynamicAdapter.removeAt(pendingPosition)
                                        pendingPosition = -1
                                    } else {
                                        page = 1
                                        dynamicViewModel.sendIntent(
                                            DynamicIntent.Dynamic(
                                                page.toString(),
                                                userId,
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
            }
        }

        /**
         * Copies the detail screen's follow, praise and comment values into the row that was
         * opened. Each extra falls back to the row's current value, so a missing extra leaves that
         * field unchanged.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                // Without result data, or without a saved position, there is nothing to apply.
                if (data != null && clickedPosition != -1) {
                    val dynamicInfo = dynamicAdapter.getItem(clickedPosition)
                    dynamicInfo.followed =
                        data.getBooleanExtra(
                            "followed",
                            dynamicInfo.followed
                        )
                    dynamicInfo.praised = data.getBooleanExtra("praised", dynamicInfo.praised)
                    dynamicInfo.praiseCount =
                        data.getIntExtra(
                            "praiseCount",
                            dynamicInfo.praiseCount
                        )
                    dynamicInfo.commentCount =
                        data.getIntExtra(
                            "commentCount",
                            dynamicInfo.commentCount
                        )
                    dynamicAdapter.notifyItemChanged(clickedPosition)
                    // The position is reset so a later result cannot update a stale row.
                    clickedPosition = -1
                }
            }
        }
    }
