/*
 * Shows a paged list of user relations and lets the viewer drop a follow from a row after
 * confirming in a dialog. initView builds the adapter, wires refresh and load-more, and sends the
 * first FansListRequest, while initData collects three flows that stop the refresh indicators,
 * fill or extend the list, and remove a row once a follow change succeeds. Two fields tie these
 * paths together: page decides whether a result replaces or appends, and position remembers which
 * row a pending follow change belongs to.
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
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityAttentionListBinding
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.model.UserViewModel
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.DynamicIntent
import app.state.BlockRequest
import app.state.TimeState
import app.state.UserRelationsState

@Route(path = "/activity/AttentionListActivity")
class AttentionListActivity : BaseBindingActivity<ActivityAttentionListBinding>(ActivityAttentionListBinding::inflate) {

    /**
     * Koin-provided view models: userViewModel serves the list requests, dynamicViewModel the
     * follow changes.
     */
    private val userViewModel: UserViewModel by viewModel()
    private val dynamicViewModel: DynamicViewModel by viewModel()

    /**
     * Created in initView; the collectors in initData write into it when results arrive.
     */
    private lateinit var attentionAdapter: AttentionAdapter

    /**
     * Taken from the "userId" intent extra and kept at 0 if the extra is absent.
     */
    private var userId: Int = 0

    // Item whose follow state is being changed, -1 when none
    private var position: Int = -1

    /**
     * One-based page counter: refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private var page: Int = 1

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Any result, success or error, must finish both indicators, or the refresh header and
            // load-more footer keep spinning.
            userViewModel.viewState.collect {
                when (it) {
                    is ViewState.ShowMainView -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.Loading -> {

                    }
                    is ViewState.Error -> {
                        // Errors also stop the indicators so neither stays spinning. A failed
                        // load-more steps the page back so a retry requests the same page.
                        if (binding.refreshLayout.isLoading && page > 1) {
                            page--
                        }
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged skips consecutive equal relation states, so an unchanged state
            // is not appended a second time.
            userViewModel.uiState.map { it.userRelationsUiState }.distinctUntilChanged().collect {
                when (it) {
                    is UserRelationsState.Success -> {
                        // For example, an empty result on page 1 clears the list and shows the
                        // empty view, while an empty result on page 3 marks the footer as having
                        // no more data.
                        if (it.userRelationsInfos.isNotEmpty()) {
                            if (page == 1) {
                                attentionAdapter.setList(it.userRelationsInfos)
                            } else {
                                attentionAdapter.addData(it.userRelationsInfos)
                            }
                        } else {
                            if (page == 1) {
                                attentionAdapter.setList(null)
                                attentionAdapter.setEmptyView(EmptyViewFactory.createEmptyView(applicationContext))
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Only a Success state acts; the row to drop is the one stored in position by the
            // dialog callback.
            dynamicViewModel.uiState.map { it.followUserUiState }.distinctUntilChanged().collect {
                when (it) {
                    is TimeState.Success -> {
                        // With no pending row, which is the case after a refresh, a success
                        // removes nothing.
                        if (position != -1) {
                            attentionAdapter.removeAt(position)
                            // Cleared after removal so that a later success cannot delete a
                            // different row at the same index.
                            position = -1
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener(this::onBackClick)

        userId = intent.getIntExtra("userId", userId)

        attentionAdapter = AttentionAdapter()
        attentionAdapter.setOnItemClickListener(this::onItemClick)
        // Registering the button id lets taps on it reach onItemChildClick instead of onItemClick.
        attentionAdapter.addChildClickViewIds(R.id.btnAttention)
        attentionAdapter.setOnItemChildClickListener(this::onItemChildClick)
        binding.listAttention.apply {
            adapter = attentionAdapter
            layoutManager = LinearLayoutManager(context)
            val divider = RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f))
            addItemDecoration(divider)
            // Without the item animator, removeAt updates the list with no animation.
            itemAnimator = null
        }
        binding.refreshLayout.apply {
            setOnRefreshListener(this@AttentionListActivity::onRefresh)
            setOnLoadMoreListener(this@AttentionListActivity::onLoadMore)
        }

        // The initial request asks for page 1, since page still holds its starting value here.
        userViewModel.sendIntent(BlockRequest.FansListRequest(1, userId.toString(), page.toString()))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter holds UserRelationsInfo items, so the row's user id is read from the cast
        // item.
        val item = attentionAdapter.getItem(position) as UserRelationsInfo
        RouteNavigator.instance.openUserInfo(item.userId)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = attentionAdapter.getItem(position) as UserRelationsInfo
        when (view.id) {
            R.id.btnAttention -> {
                // The button does nothing on the current user's own row.
                if (!AppPreferences.isCurrentUser(item.userId)) {
                    val dialog = TipsDialog(this)
                    dialog.titleStr = "提示"
                    dialog.hintStr = "确定要取消关注？"
                    // Runs only when the dialog is confirmed: it stores the row index first, then
                    // sends the opposite of the item's follow flag.
                    dialog.callBack = {
                        this.position = position
                        dynamicViewModel.sendIntent(DynamicIntent.FollowUser(item.userId, !item.follow))
                    }
                    // Dismissing by an outside tap skips the callback, so position and the list
                    // stay unchanged.
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show()
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing position keeps a follow result that arrives late from removing a row of the
        // reloaded list.
        position = -1
        page = 1
        userViewModel.sendIntent(BlockRequest.FansListRequest(1, userId.toString(), page.toString()))
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the Error branch in initData can step it back
        // on failure.
        page++
        userViewModel.sendIntent(BlockRequest.FansListRequest(1, userId.toString(), page.toString()))
    }
}
