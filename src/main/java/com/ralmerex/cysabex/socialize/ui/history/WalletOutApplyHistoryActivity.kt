/*
 * Lists the user's withdrawal applications page by page through
 * HistroyViewModel.loadRedemptionHistory: HEADER for the first load and for a pull-down, FOOTER
 * for a pull-up. Each page on redemptionHistoryLiveData either replaces the MultiTypeAdapter's
 * items or is appended after them, chosen by the view model's refreshDirection. loadingLiveData
 * ends both refresh animations. OutHistoryBinder renders each RedemptionPointsHistoryDesModel as
 * time, amount and status.
 */
package com.ralmerex.cysabex.socialize.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.loadMoreItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.widget.time.DateUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.ActivityHistoryWalletoutapplyBinding
import com.ralmerex.cysabex.socialize.databinding.ItemOutHistoryBinding
import com.ralmerex.cysabex.socialize.network.model.RedemptionPointsHistoryModel.RedemptionPointsHistoryDesModel

/** My withdrawal applies, newest first, with their state. */
class WalletOutApplyHistoryActivity : BackTypeActivity() {

    private val viewModel by viewModels<HistroyViewModel>()
    /**
     * The item class is registered in onCreate before the first page is set, so the adapter has a
     * binder for every item it receives.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Inflated on first use, which is setContentView in onCreate, when layoutInflater is ready.
     */
    private val binding by lazy { ActivityHistoryWalletoutapplyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backBut.onClick { finish() }
        adapter.register(RedemptionPointsHistoryDesModel::class.java, OutHistoryBinder())
        binding.recyclerView.linearLayout(this, 1)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadRedemptionHistory(RefreshDirection.HEADER) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadRedemptionHistory(RefreshDirection.FOOTER) }
        viewModel.redemptionHistoryLiveData.observe(this) {
            if (viewModel.refreshDirection == RefreshDirection.HEADER) {
                adapter.refreshItems(it)
            } else {
                // Appending builds a new list of the old items followed by the page, and passes
                // the old count and the old count plus the page size. With 20 rows and a page of
                // 10, those are 20 and 30.
                val old = adapter.items.size
                adapter.loadMoreItems(adapter.items + it, old, old + it.size)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.loadRedemptionHistory(RefreshDirection.HEADER)
    }

    class OutHistoryBinder : ViewBindingBinder<RedemptionPointsHistoryDesModel, ItemOutHistoryBinding>() {
        override fun binding(parent: ViewGroup) = ItemOutHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun onBindViewHolder(holder: ViewBindingViewHolder<ItemOutHistoryBinding>, item: RedemptionPointsHistoryDesModel) {
            // applyTime is formatted to minute precision.
            holder.binding.historyTime.text = DateUtil.formatTime(item.applyTime, "yyyy-MM-dd HH:mm")
            // The amount is shown negative in points, followed by the money value in yuan.
            holder.binding.historyGold.text = "-${item.applyAmount}积分 (${item.applyMoney}元)"
            // status 0 is under review and 1 is received; any other status shows lastFailedReason.
            holder.binding.historyDes.text = when (item.status) {
                0 -> "提现审核中"
                1 -> "已到账"
                else -> "未通过：${item.lastFailedReason}"
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletOutApplyHistoryActivity::class.java))
        }
    }
}
