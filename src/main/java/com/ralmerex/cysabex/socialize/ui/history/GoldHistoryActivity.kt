/*
 * Shows one wallet's bill as a paged list with sticky day headers, in one of two layouts chosen by
 * the billType extra. onCreate wires the chosen binding's list and SmartRefreshLayout to
 * HistroyViewModel. A pull-down calls loadGoldHistory with HEADER and a pull-up calls it with
 * FOOTER, and a first HEADER load runs at the end of onCreate. Each page arriving on
 * goldHistoryLiveData goes to the adapter and the header decoration is then recomputed.
 */
package com.ralmerex.cysabex.socialize.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.ralmerex.cysabex.socialize.databinding.ActivityGoldHistoryBinding
import com.ralmerex.cysabex.socialize.databinding.ActivityIncomeHistoryBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A wallet's bill, newest first, a header per day: billType 1 the gold bill (its own page),
 * 2 the points history (the income history page).
 */
class GoldHistoryActivity : BackTypeActivity() {

    private val viewModel by viewModels<HistroyViewModel>()
    /**
     * Holds 1 until onCreate reads the extra; after that the adapter and every load call get the
     * same value.
     */
    private var billType = 1
    private lateinit var adapter: HistoryStickyAdapter
    private lateinit var refresh: SmartRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 1, the gold layout; any other value, not only 2, takes the income
        // layout.
        billType = intent.getIntExtra("billType", 1)
        adapter = HistoryStickyAdapter(this, billType)
        val list: RecyclerView
        if (billType == 1) {
            val b = ActivityGoldHistoryBinding.inflate(layoutInflater)
            setContentView(b.root)
            b.backBut.onClick { finish() }
            list = b.recyclerView
            refresh = b.smartRefreshLayout
        } else {
            val b = ActivityIncomeHistoryBinding.inflate(layoutInflater)
            setContentView(b.root)
            b.backBut.onClick { finish() }
            list = b.recyclerView
            refresh = b.smartRefreshLayout
        }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val headers = StickyRecyclerHeadersDecoration(adapter)
        list.addItemDecoration(headers)
        refresh.setOnRefreshListener { viewModel.loadGoldHistory(billType, RefreshDirection.HEADER) }
        refresh.setOnLoadMoreListener { viewModel.loadGoldHistory(billType, RefreshDirection.FOOTER) }
        // refreshDirection is read when the page arrives, so it is the direction of the last load
        // asked for: true replaces the list, false appends to it.
        viewModel.goldHistoryLiveData.observe(this) {
            adapter.addList(it, viewModel.refreshDirection == RefreshDirection.HEADER)
            // The decoration draws headers from the adapter's items, so it is invalidated after
            // every change to keep the day headers in step with the rows.
            headers.invalidateHeaders()
        }
        // Both finish calls run on every signal whatever its value, so whichever of the two
        // animations is running stops.
        viewModel.loadingLiveData.observe(this) {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
        viewModel.loadGoldHistory(billType, RefreshDirection.HEADER)
    }

    companion object {
        fun start(context: Context, billType: Int) {
            context.startActivity(Intent(context, GoldHistoryActivity::class.java).putExtra("billType", billType))
        }
    }
}
