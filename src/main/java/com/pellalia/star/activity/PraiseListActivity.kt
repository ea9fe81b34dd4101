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
import com.blankj.utilcode.util.x_2
import app.state.DynamicIntent
import app.state.PraiseState
import kotlinx.coroutines.flow.e_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import w5.f_2

@Route(path = "/activity/PraiseListActivity")
class PraiseListActivity : BaseBindingActivity<ActivityPraiseListBinding>(ActivityPraiseListBinding::inflate) {

    private val viewModel: DynamicViewModel by viewModel()
    lateinit var praiseAdapter: PraiseAdapter
    var page: Int = 1
    var dynamicId: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        // Stays 0 when the extra is absent; it is sent as a string.
        dynamicId = intent.getIntExtra("dynamicId", dynamicId)
        praiseAdapter = PraiseAdapter().apply {
            e0 { adapter, view, position ->
                RouteNavigator.instance.openUserInfo((praiseAdapter.getItem(position) as UserRelationsInfo).userId)
            }
        }
        binding.listPraise.run {
            adapter = praiseAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, x_2.a(1f)))
            itemAnimator = null
        }
        binding.refreshLayout.apply {
            E { refresh(it) }
            D { loadMore(it) }
        }
        viewModel.dispatch(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Each collect suspends for as long as the flow runs, so view state and UI state are
        // collected in separate coroutines, both cancelled with lifecycleScope.
        lifecycleScope.launch {
            viewModel.viewStateFlow().collect {
                when (it) {
                    is ViewState.Error -> {
                        binding.refreshLayout.p()
                        binding.refreshLayout.k()
                    }
                    is ViewState.Loading -> {

                    }
                    is ViewState.ShowMainView -> {
                        binding.refreshLayout.p()
                        binding.refreshLayout.k()
                    }
                }
            }
        }
        lifecycleScope.launch {
            e_2.c(viewModel.uiStateFlow().
            map { it.praiseListUiState })
               .collect {
                // Only Success states reach the adapter; other PraiseState values are ignored.
                if (it is PraiseState.Success) {
                    if (it.praiseInfos.isNotEmpty()) {
                        // Page 1 is handled as a fresh list; any higher page is handled as a
                        // further page.
                        if (page == 1) {
                            praiseAdapter.a0(it.praiseInfos)
                        } else {
                            praiseAdapter.h(it.praiseInfos)
                        }
                    } else {
                        // An empty result on page 1 shows the empty view; on later pages no empty
                        // view is set.
                        if (page == 1) {
                            val emptyView = EmptyViewFactory.getEmptyView(applicationContext)
                            praiseAdapter.Y(emptyView)
                        } else {
                            binding.refreshLayout.o()
                        }
                    }
                }

            }
        }
    }

    private fun refresh(refreshLayout: f_2) {
        // Reset so the result is handled as a first page.
        page = 1
        viewModel.dispatch(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }

    private fun loadMore(refreshLayout: f_2) {
        // Raised before dispatch so the request asks for the next page.
        page++
        viewModel.dispatch(DynamicIntent.PraiseList(page.toString(),dynamicId.toString()))
    }
}
