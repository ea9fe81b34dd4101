/*
 * Shows a paged, single-column list of users for one of four list kinds chosen by the "type"
 * argument, and keeps the pull-to-refresh layout in step with each load. initView reads the type,
 * builds the adapter and wires refresh and load-more, which set the page and call loadPage to send
 * an intent to the view model. initData collects the view model's view state to end the refresh
 * and load-more animations and notify the callback. It also collects three of the list states,
 * each handing its users to showResults, which replaces or appends according to the shared page
 * counter.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.SpaceItemDecoration
import com.pellalia.star.adapter.OnlineAdapter
import com.pellalia.star.databinding.FragmentChildOnlineBinding
import com.pellalia.star.model.OnlineViewModel
import callback.LoadCallback
import app.state.UserInfosState
import app.state.UserIntent2
import app.state.UserListState
import app.state.UserListState2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildOnlineFragment :
    BaseBindingFragment<FragmentChildOnlineBinding>(FragmentChildOnlineBinding::inflate) {

    private val viewModel: OnlineViewModel by viewModel()

    private lateinit var onlineAdapter: OnlineAdapter
    private var type: Int = 0
    /**
     * One-based page number shared by loadPage and showResults, so it must hold the page whose
     * results arrive next.
     */
    private var page = 1

    // Set when a refresh was requested while the fragment was not visible
    private var pendingRefresh = false

    /**
     * Told when a load ends, on success or error; stays null unless setCallback is called.
     */
    private var callback: LoadCallback? = null

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                if (state is ViewState.Error) {
                    // A failed load-more gives its page back so the next one asks for it again.
                    if (page > 1) page--
                    callback?.onLoadFinished()
                    // The view state does not say which gesture started the load, so both
                    // animations are ended.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                } else if (state is ViewState.ShowMainView) {
                    callback?.onLoadFinished()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                } else if (state is ViewState.Loading) {
                    // nothing to do while loading
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.recommendUserUiState }.distinctUntilChanged().collect {
                // this state is not shown in this list
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged drops an emission equal to the previous one, so a repeated
            // state is not appended twice.
            viewModel.uiState.map { it.cityUserUiState }.distinctUntilChanged().collect { state ->
                if (state is UserInfosState.SUCCESS) {
                    showResults(state.userInfos)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.onlineUserUiState }.distinctUntilChanged().collect { state ->
                if (state is UserListState2.Success) {
                    showResults(state.userInfos)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.activeUserUiState }.distinctUntilChanged().collect { state ->
                if (state is UserListState.Success) {
                    showResults(state.userInfos)
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt gives 0 when the key is absent, so a fragment built without newInstance uses
            // type 0.
            type = it.getInt("type")
        }

        onlineAdapter = OnlineAdapter(type).apply {
            setOnItemClickListener { _, _, position ->
                Logger.debug("跳转个人主页")
                // The cast assumes every adapter item is a UserInfo.
                RouteNavigator.instance.openUserInfo((getItem(position) as UserInfo).id)
            }
        }

        binding.listOnline.run {
            layoutManager = GridLayoutManager(context, 1)
            adapter = this@ChildOnlineFragment.onlineAdapter
            addItemDecoration(SpaceItemDecoration(0, 0, true))
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                // Resetting to 1 makes showResults replace the list rather than append to it.
                page = 1
                loadPage()
            }
            setOnLoadMoreListener {
                // Incremented before the request. If the load fails, the error branch steps it
                // back: at page 2, load-more asks for 3, a failure returns page to 2, and the next
                // load-more asks for 3 again.
                page++
                loadPage()
            }
        }

        loadPage()
    }

    override fun onStart() {
        super.onStart()
        if (pendingRefresh) {
            pendingRefresh = false
            // If the fragment is still not visible, this sets the flag again for a later onStart.
            refreshIfVisible()
        }
    }

    private fun loadPage() {
        // Types 1 to 3 map to city, online and active users; 0 and any other value fall back to
        // recommended users.
        when (type) {
            0 -> viewModel.handleIntent(UserIntent2.RecommendUser(page.toString()))
            1 -> viewModel.handleIntent(UserIntent2.CityUser(page.toString()))
            2 -> viewModel.handleIntent(UserIntent2.OnlineUser(page.toString()))
            3 -> viewModel.handleIntent(UserIntent2.ActiveUser(page.toString()))
            else -> viewModel.handleIntent(UserIntent2.RecommendUser(page.toString()))
        }
    }

    /**
     * Called from outside; while hidden it only records the request, which onStart replays.
     */
    fun refreshIfVisible() {
        if (isVisible) {
            page = 1
            loadPage()
            binding.refreshLayout.autoRefresh()
        } else {
            pendingRefresh = true
        }
    }

    private fun showResults(list: List<UserInfo>) {

        val hasData = list.isNotEmpty()

        if (hasData) {
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) onlineAdapter.setList(list) else onlineAdapter.addData(list)
        } else {
            // An empty first page clears the list and shows the hint view. An empty later page
            // marks the end of the data, so load-more is closed with no more data.
            if (page == 1) {
                onlineAdapter.setList(list)
                onlineAdapter.setEmptyView(
                    EmptyViewFactory.createEmptyViewWithHint(
                        context,
                        "暂无用户"
                    )
                )
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun setCallback(callback: LoadCallback) {
        this.callback = callback
    }

    companion object {
        /**
         * The type goes into the arguments bundle under "type", the key initView reads.
         */
        fun newInstance(type: Int): ChildOnlineFragment {
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            val fragment = ChildOnlineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
