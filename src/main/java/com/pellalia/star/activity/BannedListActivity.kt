/*
 * Shows the current user's ban records in a list with a column-title header row. initView builds
 * the RecyclerView, adds the header and asks the view model for the first page. initData collects
 * the view model's uiState, keeps only the ban slice, and hands each new value to
 * BannedListCollector. The collector fills the adapter and updates page and noMoreData, so those
 * members are internal rather than private. Because bannedAdapter is lateinit, initView must
 * assign it before the collector receives a result.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.UserIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityBannedListBinding
import com.pellalia.star.databinding.ItemBannedBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/BannedListActivity")
class BannedListActivity : BaseBindingActivity<ActivityBannedListBinding>(ActivityBannedListBinding::inflate){

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created on first access.
     */
    private val viewModel: MineViewModel by viewModel()
    internal lateinit var bannedAdapter: BannedAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page 1 makes the collector replace the list; any later page makes it append. The value is
     * sent to the request as a string.
     */
    internal var page = 1
    /**
     * The collector sets this when a page after the first comes back empty.
     */
    internal var noMoreData = false

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            // distinctUntilChanged drops consecutive equal ban slices. Updates to other parts of
            // uiState therefore don't re-apply the same result to the adapter.
            viewModel.uiState.map { it.userBanUiState }.distinctUntilChanged().collect(BannedListCollector(this@BannedListActivity))
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.titleBar.setOnBackClickListener { onBackClick(it) }
        bannedAdapter = BannedAdapter()
        linearLayoutManager = LinearLayoutManager(applicationContext)
        binding.listBanned.apply {
            adapter = bannedAdapter
            layoutManager = linearLayoutManager
            // The divider's 0.5dp height is converted to pixels first, because the divider takes a
            // pixel size.
            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.5f), R.color.color_BBBBBB))
        }
        // Header row with the column titles
        val headerView = LayoutInflater.from(applicationContext).inflate(R.layout.item_banned, null).apply {
            // This is a separate binding for the header view, distinct from the activity's own
            // binding.
            val binding1 = ItemBannedBinding.bind(this)
            binding1.tvTime.apply {
                text = "日期"
                setTextColor(ColorUtils.getColor(R.color.white))
            }
            binding1.tvUserId.apply {
                text = "ID"
                setTextColor(ColorUtils.getColor(R.color.white))
            }
            binding1.tvReason.apply {
                text = "封禁原因"
                setTextColor(ColorUtils.getColor(R.color.white))
            }
            binding1.tvStatus.apply {
                text = "封禁状态"
                setTextColor(ColorUtils.getColor(R.color.white))
            }
            // The top-rounded dark background marks this row as the table header.
            binding1.layoutBanned.setBackgroundResource(R.drawable.bg_333333_round_5_top)
        }
        // The header sits outside the adapter's data list, so setList and addData on the collector
        // side leave it in place.
        bannedAdapter.addHeaderView(headerView)
        // This requests the first page as "1". The response reaches the screen through the flow
        // collected in initData.
        viewModel.handleIntent(UserIntent.UserBan(page.toString()))
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
