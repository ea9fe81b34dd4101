/*
 * Shows the signed-in user's friend relations as a paged list with pull-to-refresh and load-more,
 * and opens a user's profile when a row is tapped. initView builds the adapter and list, wires
 * both gestures to send FriendIntent.FriendList with the current page, and sends the first
 * request. initData collects two view-model flows: one stops the refresh indicators, and the other
 * fills the adapter. The page field is shared by all of these. Listeners change it before each
 * request, the list collector reads it to choose between replacing and appending, and the error
 * branch rolls it back.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.databinding.FragmentFriendsBinding
import com.pellalia.star.model.MessageViewModel
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.FriendIntent
import app.state.UserRelationsLoadState

class FriendsFragment : BaseBindingFragment<FragmentFriendsBinding>({
    FragmentFriendsBinding.inflate(it)
}) {
    private val viewModel by viewModel<MessageViewModel>()
    private lateinit var friendsAdapter: FriendsAdapter
    // Stays 0 when no stored user exists, and that 0 is still sent in every request.
    private var userId: Int = 0
    // A 1-based page number, sent to the view model as a string.
    private var page = 1
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState.collect { value ->
                when (value) {
                    is ViewState.Error -> {
                        // A failed load-more undoes the increment from the load-more listener, so
                        // the next pull asks for the same page again. For example, if page 3
                        // fails, page goes back to 2 and the next pull sends 3. The page > 1 guard
                        // keeps it from dropping below 1.
                        if (binding.refreshLayout.isLoading && page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    is ViewState.Loading -> {
                    }
                    is ViewState.ShowMainView -> {
                        // Both indicators are finished because the same state follows either a
                        // refresh or a load-more.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged ignores a re-emitted, equal friend-list state. Without it,
            // unrelated uiState changes would append the same page again. friendsAdapter is
            // lateinit and must be assigned in initView before a SUCCESS value arrives here.
            viewModel.uiState.map { it.friendListUiState }
                .distinctUntilChanged()
                .collect { value ->
                    when (value) {
                        is UserRelationsLoadState.SUCCESS -> {
                            val userRelationsInfos = value.userRelationsInfos
                            if (userRelationsInfos.isNotEmpty()) {
                                // The first page replaces the list, later pages are appended
                                if (page == 1) {
                                    // filterNotNull drops null entries before they reach the
                                    // adapter.
                                    friendsAdapter.setList(value.userRelationsInfos.filterNotNull())
                                } else {
                                    friendsAdapter.addData(value.userRelationsInfos.filterNotNull())
                                }
                            } else {
                                if (page == 1) {
                                    // An empty first page clears the rows and shows a hint view
                                    // instead.
                                    friendsAdapter.setList(null)
                                    val emptyView =
                                        EmptyViewFactory.createEmptyViewWithHint(
                                            context,
                                            "暂无好友"
                                        )
                                    friendsAdapter.setEmptyView(emptyView)
                                } else {
                                    // An empty later page ends paging, and page keeps its
                                    // incremented value.
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val user = AppPreferences.user
        // Without a stored user, the previous userId is kept (0 on first entry).
        userId = user?.id ?: userId

        friendsAdapter = FriendsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val userRelationInfo = friendsAdapter.getItem(position) as UserRelationsInfo
                RouteNavigator.instance.openUserInfo(userRelationInfo.userId)
            }
        }

        binding.listFriends.apply {
            adapter = friendsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f))
            )
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Resetting to 1 before the request makes the SUCCESS branch replace the list
                // instead of appending to it.
                page = 1
                viewModel.handleIntent(FriendIntent.FriendList(userId, page.toString()))
            }
            setOnLoadMoreListener {
                // The increment happens before the request, so the SUCCESS branch sees page > 1
                // and appends.
                page++
                viewModel.handleIntent(FriendIntent.FriendList(userId, page.toString()))
            }
        }

        viewModel.handleIntent(FriendIntent.FriendList(userId, page.toString()))
    }

    companion object
}
