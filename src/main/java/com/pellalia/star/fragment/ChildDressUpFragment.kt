/*
 * Shows a paged grid of dress items, either the user's owned items (isBuy true) or the shop list,
 * and lets the user buy one, send one as a gift, use one or stop using one through XPopup dialogs.
 * initView reads the arguments, builds the adapter and grid, wires pull-to-refresh and load-more,
 * and requests the first page, while initData starts collectors on the view model's viewState and
 * on four slices of its uiState. Clicks and paging only send ShopIntents, and the results come
 * back through those collectors. The collectors read the shared fields page, position, status and
 * buyInProgress, so each handler sets them before it sends its intent.
 */
package com.pellalia.star.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.state.BuyDressResult
import app.state.DressCatalogResult
import app.state.DressListResult
import app.state.LongResult
import app.state.ShopIntent
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.ViewState
import com.pellalia.library.model.DressInfo
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.SpaceItemDecoration
import com.pellalia.star.databinding.FragmentChildDressUpBinding
import com.pellalia.star.dialog.BuyDressUpDialog
import com.pellalia.star.dialog.BuySuccessDialog
import com.pellalia.star.dialog.GiveGiftDialog
import com.pellalia.star.model.ProductViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import util.ErrorLogger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Suppressed because the use-dress collector calls notifyDataSetChanged after it rewrites every
 * item's status.
 */
@SuppressLint("NotifyDataSetChanged")
class ChildDressUpFragment :
    BaseBindingFragment<FragmentChildDressUpBinding>(FragmentChildDressUpBinding::inflate) {

    companion object {
        /**
         * Stores the four values in the arguments bundle under the keys that initView reads back,
         * so they survive when the fragment is recreated.
         */
        fun newInstance(
            type: Int,
            isBuy: Boolean,
            isVip: Boolean,
            vipExpiredTime: Long,
        ): ChildDressUpFragment {
            return ChildDressUpFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putBoolean("isBuy", isBuy)
                    putBoolean("isVip", isVip)
                    putLong("vipExpiredTime", vipExpiredTime)
                }
            }
        }
    }

    /**
     * These defaults apply only when arguments are missing; type is sent to the view model as the
     * list category and also sets the grid column count.
     */
    private var type: Int = 0
    private var isBuy: Boolean = false
    private var isVip: Boolean = false
    private var vipExpiredTime: Long = 0L

    /**
     * Created in initView, so the collectors that touch it depend on initView having run first.
     */
    private lateinit var dressUpAdapter: DressUpAdapter

    private val productViewModel by viewModel<ProductViewModel>()

    /**
     * Adapter index of the item whose buy or use request is pending, or -1 when no request is
     * pending.
     */
    private var position = -1
    /**
     * Status to write into the clicked item once a use request succeeds: 1 for use, 0 for stop
     * using, -1 when not set.
     */
    private var status = -1
    /**
     * One-based number of the page last requested; the list collectors read it to choose between
     * replacing and appending.
     */
    private var page = 1

    // Set while a dress is being bought as a gift for another user
    private var buyInProgress = false

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            productViewModel.viewState.collect {
                when (it) {
                    is ViewState.Error -> {
                        // A failed load-more rolls the page back so the next load-more asks for
                        // the same page again, e.g. page 3 fails, page becomes 2, and the next
                        // load-more requests 3 again; a failed refresh leaves page at 1.
                        if (binding.refreshLayout.isLoading && page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        // Both are finished because the listener does not track whether a refresh
                        // or a load-more was running.
                        binding.refreshLayout.finishLoadMore()
                    }

                    is ViewState.Loading -> {
                    }

                    is ViewState.ShowMainView -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged keeps a list result from being handled again when uiState emits
            // because some other slice changed, which would otherwise append the same page twice.
            productViewModel.uiState.map { it.dressListUiState }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is DressListResult.Success -> {
                            if (it.dressInfos.isNotEmpty()) {
                                // Page 1 replaces the adapter data and later pages are appended.
                                // An empty page 1 shows the empty view, while an empty later page
                                // only calls finishLoadMoreWithNoMoreData on refreshLayout.
                                if (page == 1) {
                                    dressUpAdapter.setList(it.dressInfos)
                                } else {
                                    dressUpAdapter.addData(it.dressInfos)
                                }
                            } else {
                                if (page == 1) {
                                    // Clears the old items so the empty view is visible after a
                                    // refresh that returns nothing.
                                    dressUpAdapter.setList(null)
                                    val emptyView = EmptyViewFactory.createEmptyView(context)
                                    dressUpAdapter.setEmptyView(emptyView)
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }

                        else -> {
                            // Other result types are ignored; return@collect only ends the
                            // handling of this emission and keeps collecting.
                            return@collect
                        }
                    }
                }
        }
        lifecycleScope.launch {
            // Handles the owned-items list in the same way as the shop list and shares the same
            // page counter; only one of the two lists is requested, depending on isBuy.
            productViewModel.uiState.map { it.dressMyListUiState }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is DressCatalogResult.Success -> {
                            if (it.dressInfos.isNotEmpty()) {
                                if (page == 1) {
                                    dressUpAdapter.setList(it.dressInfos)
                                } else {
                                    dressUpAdapter.addData(it.dressInfos)
                                }
                            } else {
                                if (page == 1) {
                                    dressUpAdapter.setList(null)
                                    val emptyView = EmptyViewFactory.createEmptyView(context)
                                    dressUpAdapter.setEmptyView(emptyView)
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }

                        else -> {
                            return@collect
                        }
                    }
                }
        }
        lifecycleScope.launch {
            productViewModel.uiState.map { it.buyDressUiState }.distinctUntilChanged()
                .collect { buyDressUiState ->
                    when (buyDressUiState) {
                        is BuyDressResult.Success -> {
                            // A gift purchase sets buyInProgress, so its success is only logged
                            // and the flag is cleared; a purchase for oneself goes on to the
                            // success dialog.
                            if (buyInProgress){
                                ErrorLogger.i("赠送成功")
                                buyInProgress = false
                            }else{
                                // position is set by the buy option in onItemClick, and the gift
                                // path leaves it unchanged.
                                if (position != -1) {
                                    val getData = dressUpAdapter.data[position] as DressInfo
                                    XPopup.Builder(requireActivity())
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(
                                            BuySuccessDialog(requireActivity()).apply {
                                                dressInfo = getData
                                                // Callback value 0 opens the dress-up screen through
                                                // RouteNavigator with the VIP values; any other
                                                // value sends a request to use the dress just
                                                // bought.
                                                callBack = {
                                                    if (it == 0) {
                                                        RouteNavigator.instance
                                                            .openDressUp(
                                                                true,
                                                                isVip, vipExpiredTime
                                                            )
                                                    } else {
                                                        // Uses the dress id returned in the purchase result,
                                                        // not the id of the catalog item.
                                                        val userdressid = buyDressUiState.dressId.toString()
                                                        productViewModel.sendIntent(
                                                            ShopIntent.UseDress(
                                                                userDressId = userdressid,
                                                                use = true
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                        .show()
                                    // Cleared so a later purchase result does not show the dialog
                                    // for this item again.
                                    position = -1
                                }
                            }
                        }

                        else -> {
                            return@collect
                        }
                    }
                }
        }
        lifecycleScope.launch {
            productViewModel.uiState.map { it.useDressUiState }.distinctUntilChanged()
                .collect {
                    when (it) {
                        is LongResult.Success -> {
                            ErrorLogger.i("设置成功")
                            // Both values are set together by the use and stop-using options in
                            // onItemClick before the request is sent.
                            if (position != -1 && status != -1) {
                                val getData = dressUpAdapter.data
                                // After this loop at most the clicked item has a non-zero status;
                                // e.g. position 2 and status 1 over four items gives statuses 0,
                                // 0, 1, 0, and stop using sets every status to 0.
                                for (i in 0..<getData.size) {
                                    if (i == position) {
                                        (getData[i] as DressInfo).status = status
                                    } else {
                                        (getData[i] as DressInfo).status = 0
                                    }
                                }
                                // Any row's status may have changed, so the whole list is redrawn.
                                dressUpAdapter.notifyDataSetChanged()
                            }
                        }

                        else -> {
                            return@collect
                        }
                    }
                }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A null bundle keeps the field default, and a missing key makes getInt, getBoolean and
        // getLong return 0 or false.
        this.type = arguments?.getInt("type") ?: this.type
        this.isBuy = arguments?.getBoolean("isBuy") ?: this.isBuy
        this.isVip = arguments?.getBoolean("isVip") ?: this.isVip
        this.vipExpiredTime = arguments?.getLong("vipExpiredTime") ?: this.vipExpiredTime

        dressUpAdapter = DressUpAdapter(type, isVip, isBuy).apply {
            setOnItemClickListener { adapter, v, position ->
                onItemClick(adapter, v, position)
            }
        }
        binding.listDressUp.apply {
            // Type 0 lays items out in three columns and every other type in two.
            layoutManager = GridLayoutManager(context, if (type == 0) 3 else 2)
            adapter = dressUpAdapter
            addItemDecoration(SpaceItemDecoration(5, 5, true))
            itemAnimator = null
        }

        binding.refreshLayout.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        // Requests the first page (page is still 1 here) from the owned list or the shop list,
        // depending on isBuy.
        if (isBuy){
            productViewModel.sendIntent(ShopIntent.DressMyList(type.toString(), page.toString()))
        }else{
            productViewModel.sendIntent(ShopIntent.DressList(type.toString(), page.toString()))
        }
    }

    /**
     * Opens BuyDressUpDialog for the tapped item; its callback code picks the action: 1 buys for
     * oneself, 2 uses, 0 opens the gift dialog, and any other value stops using.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val getData = dressUpAdapter.getItem(position) as DressInfo
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                BuyDressUpDialog(requireActivity()).apply {
                    this.buy = isBuy
                    this.vip = isVip
                    this.vipExpiredTime = this@ChildDressUpFragment.vipExpiredTime
                    dressInfo = getData
                    callBack = {
                        when (it) {
                            1 -> {
                                // Recorded before the request so the buy collector can find the
                                // item and show the success dialog.
                                this@ChildDressUpFragment.position = position
                                // The second argument is empty for a purchase for oneself; the
                                // gift path passes the value returned by GiveGiftDialog instead.
                                productViewModel.sendIntent(ShopIntent.BuyDress(getData.id.toString(), ""))
                            }

                            2 -> {
                                this@ChildDressUpFragment.position = position
                                status = 1
                                val dressinfoid = getData.id.toString()
                                productViewModel.sendIntent(
                                    ShopIntent.UseDress(
                                        userDressId = dressinfoid,
                                        use = true
                                    )
                                )
                            }

                            // The gift path leaves position unchanged and sets buyInProgress
                            // before sending, so its success only logs.
                            0 -> {
                                XPopup.Builder(requireActivity())
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        GiveGiftDialog(requireActivity()).apply {
                                            callBack = {
                                                buyInProgress = true
                                                productViewModel.sendIntent(
                                                    ShopIntent.BuyDress(getData.id.toString(), it)
                                                )
                                            }
                                        }
                                    )
                                    .show()
                            }
                            else -> {
                                // Records the item and status 0 so the use collector clears the
                                // status on every item.
                                this@ChildDressUpFragment.position = position
                                status = 0
                                val dressinfoid = getData.id.toString()
                                productViewModel.sendIntent(
                                    ShopIntent.UseDress(
                                        userDressId = dressinfoid,
                                        use = false
                                    )
                                )
                            }
                        }
                    }
                }
            )
            .show()
    }

    /**
     * Resetting page to 1 makes the list collectors replace the adapter data rather than append to
     * it.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        if (isBuy){
            productViewModel.sendIntent(ShopIntent.DressMyList(type.toString(), page.toString()))
        }else{
            productViewModel.sendIntent(ShopIntent.DressList(type.toString(), page.toString()))
        }
    }

    /**
     * The page is raised before the request is sent; the viewState error branch lowers it again if
     * the load fails.
     */
    private fun onLoadMore(it: RefreshLayout) {
        page += 1
        if (isBuy){
            productViewModel.sendIntent(ShopIntent.DressMyList(type.toString(), page.toString()))
        }else{
            productViewModel.sendIntent(ShopIntent.DressList(type.toString(), page.toString()))
        }
    }

}
