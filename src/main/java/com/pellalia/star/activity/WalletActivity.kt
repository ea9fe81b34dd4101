/*
 * Shows a wallet screen with the balance and either a recharge package list or a withdraw option
 * list, picked by AppPreferences.isMale(). initView wires the buttons and adapters and sends the
 * matching list intent. initData starts four coroutines, and each one maps WalletViewModel.uiState
 * to one slice and hands it to an inner collector. The collectors write into the activity's fields
 * (rechargeId, withdrawId, priceStr, dayLimit, monthLimitWan), which the click handlers read
 * later. A recharge goes from item click to PayDialog, then a Recharge intent, then
 * PayStateCollector, which runs Alipay on a pooled thread or passes the order to WeChatHelper.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.PayEvent
import com.pellalia.library.model.RechargeInfo
import com.pellalia.library.model.WithdrawInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.blankj.utilcode.util.ThreadUtils
import com.pellalia.library.util.WeChatHelper
import com.pellalia.library.widget.SpaceItemDecoration
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityWalletBinding
import com.pellalia.star.dialog.LongRemindDialog
import com.pellalia.star.dialog.PayDialog
import com.pellalia.star.dialog.RealNameAuthenticationDialog
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.model.WalletViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import ext.gone
import ext.showToast
import ext.setVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.RechargeInfoState
import app.state.RechargeListResult
import app.state.WalletInfoState
import app.state.WalletIntent
import app.state.WithdrawState
import com.lxj.xpopup.XPopup

@Route(path = "/activity/WalletActivity")
class WalletActivity : BaseBindingActivity<ActivityWalletBinding>(ActivityWalletBinding::inflate), View.OnClickListener {


    private val viewModelDelegate: WalletViewModel by viewModel()

    /**
     * Sends Wallet(0), the same intent initData uses, after 2000 ms on the main looper. It is
     * triggered by a "9000" Alipay result and by a PayEvent with payType 0.
     */
    private fun postDelayedRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            getViewModel().sendIntent(WalletIntent.Wallet(0))
        }, 2000)
    }

    private fun showPayDialog() {
        // payType still holds the previously chosen method (1 until the dialog first sets it), so
        // the installed check for package com.tencent.mm applies only when WeChat was picked last
        // time.
        if (payType == 2 && !AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("未安装微信!")
            return
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(PayDialog(this).apply {
                // The dialog reports the chosen method: 1 maps to "alipay_app" and any other value
                // to "wx_app". The Recharge intent carries rechargeId, which is either the tapped
                // item or the first package set by RechargeListCollector.
                callBack = {
                    payType = it
                    getViewModel().sendIntent(WalletIntent.Recharge(rechargeId, if (payType == 1) "alipay_app" else "wx_app"))
                }
            }).show()
    }

    private fun getViewModel(): WalletViewModel {
        return viewModelDelegate
    }

    /**
     * Stays 0 until the recharge list loads or an item is tapped.
     */
    private var rechargeId: Int = 0
    private var withdrawId: Int = 0 //提现Id
    private var coin: Int = 0//提现金币
    private var dayLimit: Int = 0//当日最多可充值
    /**
     * Filled from walletInfo.monthLimit by integer division by 10000, e.g. 50000 becomes 5.
     * Together with dayLimit it formats R.string.recharge_explain.
     */
    private var monthLimitWan: Int = 0//当月最多可充值(万)
    private lateinit var rechargeAdapter: RechargeAdapter
    private lateinit var withdrawAdapter: WithdrawAdapter

    /**
     * Read both by showPayDialog and by PayStateCollector to choose which payment SDK runs.
     */
    private var payType = 1//支付方式 1支付宝 2微信
    private var priceStr = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Each launch watches one slice of uiState. distinctUntilChanged keeps a change in another
        // slice from re-running this collector, and lifecycleScope ends collection with the
        // activity.
        lifecycleScope.launch {
            getViewModel().uiState.map {
                it.walletUiState
            }.distinctUntilChanged().collect(BalanceCollector())
        }
        lifecycleScope.launch {
            getViewModel().uiState.map {
                it.rechargeListUiState
            }.distinctUntilChanged().collect(RechargeListCollector())
        }
        lifecycleScope.launch {
            getViewModel().uiState.map {
                it.rechargeUiState
            }.distinctUntilChanged().collect(PayStateCollector())
        }
        lifecycleScope.launch {
            getViewModel().uiState.map {
                it.withdrawListUiState
            }.distinctUntilChanged().collect(WithdrawListCollector())
        }
        // Requests the balance with 0; the refresh button sends 1 instead.
        getViewModel().sendIntent(WalletIntent.Wallet(0))
    }

    private class RechargeRecordAction : TitleBar.TextAction("充值记录 ") {
        override fun performAction(v: View?) {
            RouteNavigator.instance.openGoldList()
        }
    }

    private class WithdrawRecordAction : TitleBar.TextAction("提现记录 ") {
        override fun performAction(v: View?) {
            RouteNavigator.instance.openGoldList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarMode(true, true)
        // Paired with unregister in onDestroy, so registration lasts only as long as the
        // activity.
        EventBus.getDefault().register(this)
        binding.titleBar.setOnBackClickListener {
            finish()
        }

        binding.btnRefresh.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnWithdraw.setOnClickListener(this)
        binding.btnRechargeNotice.setOnClickListener(this)
        binding.btnRechargeRecord.setOnClickListener(this)

        // Tapping a package records its id, marks it selected and opens the pay dialog directly,
        // without going through btnRecharge.
        rechargeAdapter = RechargeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                rechargeId = (getItem(position) as RechargeInfo).id
                setSelectedPosition(position)
                showPayDialog()
            }
        }
        binding.listRecharge.apply {
            adapter = rechargeAdapter
            // A grid with a single span, so packages stack in one column.
            layoutManager = GridLayoutManager(applicationContext, 1)
            addItemDecoration(SpaceItemDecoration(5, 5, false))
        }

        withdrawAdapter = WithdrawAdapter().apply {
            // Copies the tapped option into the fields, then reuses the btnWithdraw branch of
            // onClick so the same identity check applies.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as WithdrawInfo
                priceStr = item.priceStr
                withdrawId = item.id
                coin = item.coin
                onClick(binding.btnWithdraw)
            }
        }
        binding.listWithdraw.apply {
            adapter = withdrawAdapter
            layoutManager = LinearLayoutManager(applicationContext)
        }


        // This branch decides which half of the screen is visible, which list intent is sent and
        // which title action is added. Only one of the two adapters ever receives data.
        if (AppPreferences.isMale()) {
            binding.titleBar.addAction(RechargeRecordAction())
            binding.layoutRecharge.setVisible()
            binding.layoutWithdraw.gone()
            binding.btnRecharge.setVisible()
            binding.btnWithdraw.gone()
            getViewModel().sendIntent(WalletIntent.RechargeList(0))
        } else {
            binding.layoutRecharge.gone()
            binding.layoutWithdraw.setVisible()
            binding.btnRecharge.gone()
            binding.btnWithdraw.setVisible()
            getViewModel().sendIntent(WalletIntent.WithdrawList(0))
            binding.titleBar.addAction(WithdrawRecordAction())
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRefresh -> {
                getViewModel().sendIntent(WalletIntent.Wallet(1))
            }
            R.id.btnRechargeRecord -> {
                RouteNavigator.instance.openGoldList()
            }
            R.id.btnRechargeNotice -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(RemindDialog(this).apply {
                        title = "充值说明"
                        // dayLimit and monthLimitWan are 0 until BalanceCollector has received a
                        // Success state.
                        content = getString(R.string.recharge_explain, dayLimit, monthLimitWan)
                    }).show()
            }
            R.id.btnWithdrawNotice -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(LongRemindDialog(this).apply {
                        title = "提现说明"
                        content = getString(R.string.withdraw_explain)
                    }).show()
            }
            R.id.btnRecharge -> {
                showPayDialog()
            }
            R.id.btnWithdraw -> {//提现
                // Only an identity of exactly true passes. A null user or false shows the
                // real-name dialog, which cannot be closed by tapping outside or pressing back.
                if (AppPreferences.user?.identity == true) {
                    // coin is set only by tapping an option, while withdrawId and priceStr also
                    // default to the first list entry. After a button press without a tap, coin is
                    // still 0.
                    RouteNavigator.instance.openWalletWithdraw(withdrawId, coin, priceStr)
                } else {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(RealNameAuthenticationDialog(this))
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(payEvent: PayEvent) {
        // Only payType 0 schedules a balance refresh; every other value is ignored.
        when (payEvent.payType) {
            0 -> {
                postDelayedRefresh()
            }
        }
    }

    // 余额收集器
    private inner class BalanceCollector : kotlinx.coroutines.flow.FlowCollector<WalletInfoState> {
        override suspend fun emit(value: WalletInfoState) {
            // States other than Success leave the shown balance and the limits unchanged.
            if (value is WalletInfoState.Success) {
                binding.tvGold.text = value.walletInfo.balance.toString()
                dayLimit = value.walletInfo.dayLimit
                monthLimitWan = value.walletInfo.monthLimit / 10000
            }
        }
    }

    // 充值列表收集器
    private inner class RechargeListCollector : kotlinx.coroutines.flow.FlowCollector<RechargeListResult> {
        override suspend fun emit(value: RechargeListResult) {
            if (value is RechargeListResult.Success) {
                // Defaulting to the first package lets btnRecharge pay without a tap. An empty
                // list keeps the previous id.
                if (value.rechargeInfos.isNotEmpty()) {
                    rechargeId = value.rechargeInfos[0].id
                }
                rechargeAdapter.setList(value.rechargeInfos)
            }
        }
    }

    // 支付状态收集器
    private inner class PayStateCollector : kotlinx.coroutines.flow.FlowCollector<RechargeInfoState> {
        override suspend fun emit(value: RechargeInfoState) {
            if (value is RechargeInfoState.Success) {
                if (payType == 1) {//支付宝
                    // payV2 blocks until the Alipay flow returns, so it runs on ThreadUtils'
                    // cached pool rather than the coroutine's thread. Its map is then read as a
                    // HashMap<String, String>.
                    ThreadUtils.getCachedPool().execute {
                        val displayContent = value.rechargeInfo.displayContent
                        val payTask = PayTask(this@WalletActivity)
                        val map = payTask.payV2(displayContent, true)
                        val payStatusResult = map as HashMap<String, String>
                        Logger.debug(payStatusResult.toString())
                        // "9000" shows the completion toast and schedules a refresh, "6001" shows
                        // the cancel toast, and any other status, including a missing one, shows
                        // the failure toast.
                        if ("9000" == payStatusResult["resultStatus"]) {
                            showToast("支付完成！")
                            postDelayedRefresh()
                        } else if ("6001" == payStatusResult["resultStatus"]) {
                            showToast("支付取消！")
                        } else {
                            showToast("支付失败！")
                        }
                    }
                } else {//微信
                    // The WeChat path only hands displayContent to WeChatHelper, and does nothing
                    // if getInstance returns null. Here the balance refreshes only through onEvent
                    // when a PayEvent with payType 0 arrives.
                    val weChatHelper = WeChatHelper.getInstance()
                    weChatHelper?.pay(value.rechargeInfo.displayContent)
                }
            }
        }
    }

    // 提现列表收集器
    private inner class WithdrawListCollector : kotlinx.coroutines.flow.FlowCollector<WithdrawState> {
        override suspend fun emit(value: WithdrawState) {
            if (value is WithdrawState.WithdrawSuccess) {
                // As with recharge, the first option becomes the default withdrawId and priceStr,
                // but coin is not set here.
                if (value.withdrawInfos.isNotEmpty()) {
                    withdrawId = value.withdrawInfos[0].id
                    priceStr = value.withdrawInfos[0].priceStr
                }
                withdrawAdapter.setList(value.withdrawInfos)
            }
        }
    }
}
