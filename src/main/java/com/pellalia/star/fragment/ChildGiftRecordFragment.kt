/*
 * Shows one kind of gift record as a paged, pull-to-refresh list backed by ProductViewModel.
 * initView reads the type, builds the adapter and column header, wires refresh and load-more, and
 * sends the first GiftRecord intent. initData collects two flows. viewState stops the refresh
 * indicators and steps the page back on error. The gift record part of uiState either replaces or
 * appends rows, depending on the shared page counter.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.GiftRecordState
import app.state.ShopIntent
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.FragmentChildGiftRecordBinding
import com.pellalia.star.databinding.ItemGiftRecordBinding
import com.pellalia.star.model.ProductViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildGiftRecordFragment :
    BaseBindingFragment<FragmentChildGiftRecordBinding>(FragmentChildGiftRecordBinding::inflate) {

    /**
     * Koin's viewModel delegate is lazy, so the ProductViewModel is resolved on first access
     * through the getter below.
     */
    private val viewModelDelegate = viewModel<ProductViewModel>()
    private val viewModel: ProductViewModel
        get() = viewModelDelegate.value

    /**
     * Sent with every request, and also decides which user a tap on a row's ID opens.
     */
    private var type = 1
    /**
     * One-based page counter. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private var page = 1
    /**
     * Both collectors in initData use this, so it must be assigned in initView before the first
     * SUCCESS state is collected.
     */
    private lateinit var giftRecordAdapter: GiftRecordAdapter

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            viewModel.viewState
                .collect {
                    when (it) {
                        is ViewState.Loading -> {
                        }
                        is ViewState.Error -> {
                            // Rolls back the failed load-more, for example 3 to 2, so the next
                            // pull asks for page 3 again. A failed page 1 stays at 1.
                            if (page > 1) {
                                page -= 1
                            }
                            // Both indicators are finished because the same view state ends either
                            // a refresh or a load-more.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                        }
                        is ViewState.ShowMainView -> {
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.uiState
                .map { it.giftRecordUiState }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is GiftRecordState.SUCCESS -> {
                            val hasData = it.giftRecordInfos.isNotEmpty()
                            if (hasData) {
                                // A first page replaces the list, and later pages append to it.
                                if (page == 1) {
                                    giftRecordAdapter.setList(it.giftRecordInfos)
                                } else {
                                    giftRecordAdapter.addData(it.giftRecordInfos)
                                }
                            } else {
                                // An empty first page clears the rows and shows a hint. An empty
                                // later page only marks the list as having no more data, and the
                                // page number is kept.
                                if (page == 1) {
                                    giftRecordAdapter.setList(it.giftRecordInfos)
                                    val emptyView = EmptyViewFactory.createEmptyViewWithHint(
                                        context, "暂无礼物记录"
                                    )
                                    giftRecordAdapter.setEmptyView(emptyView)
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        type = arguments?.getInt("type") ?: 1

        giftRecordAdapter = GiftRecordAdapter().apply {
            this.addChildClickViewIds(R.id.tvUserId)
            this.setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // When type is 1 the row's from user is opened, and for any other type the to user
                // is opened.
                if (view.id == R.id.tvUserId) {
                    // 去用户主页
                    RouteNavigator.instance.openUserInfo(if(type == 1) item.from else item.to)
                }
            }
        }
        binding.listGiftRecord.apply {
            adapter = giftRecordAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                RecycleViewDivider(
                    this.context,
                    1,
                    SizeUtils.dp2px(1f)
                )
            )
        }

        // Inflating the row layout itself as the header keeps its titles lined up with the columns
        // below. Its four text views get fixed labels and a darker colour.
        val header = LayoutInflater.from(context).inflate(R.layout.item_gift_record, null)
        ItemGiftRecordBinding.bind(header).apply {
            tvNickName.text = "用户昵称"
            tvNickName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            tvUserId.text = "用户ID"
            tvUserId.setTextColor(ColorUtils.getColor(R.color.color_333333))
            tvGiftName.text = "礼物名称"
            tvGiftName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            tvTime.text = "时间"
            tvTime.setTextColor(ColorUtils.getColor(R.color.color_333333))
        }
        giftRecordAdapter.addHeaderView(header)

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Resetting to 1 makes the next SUCCESS replace the list rather than append to it.
                page = 1
                viewModel.handleIntent(ShopIntent.GiftRecord(type, page.toString()))
            }
            setOnLoadMoreListener {
                page += 1
                viewModel.handleIntent(ShopIntent.GiftRecord(type, page.toString()))
            }
        }
        // Initial load, using page 1.
        viewModel.handleIntent(ShopIntent.GiftRecord(type, page.toString()))
    }

    companion object {
        /**
         * Stores type in the arguments, where initView reads it back under the same "type" key.
         */
        fun newInstance(type: Int): ChildGiftRecordFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = ChildGiftRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
