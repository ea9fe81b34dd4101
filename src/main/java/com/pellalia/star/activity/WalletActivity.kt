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
import com.pellalia.library.util.ThreadHelper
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
import com.blankj.utilcode.util.d_2
import ext.gone
import ext.showToast
import ext.visible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import r8.c_2
import r8.l_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.RechargeInfoState
import app.state.RechargeListResult
import app.state.WalletInfoState
import app.state.WalletIntent
import app.state.WithdrawState
import s3.a_2

@Route(path = "/activity/WalletActivity")
class WalletActivity : BaseBindingActivity<ActivityWalletBinding>(ActivityWalletBinding::inflate), View.OnClickListener {


    private val viewModelDelegate: WalletViewModel by viewModel()

    /**
     * Asks for the wallet again 2000 ms later on the main looper. It runs after an Alipay success
     * and after a PayEvent of type 0.
     */
    private fun postDelayedRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({
            getViewModel().sendIntent(WalletIntent.Wallet(0))
        }, 2000)
    }

    private fun showPayDialog() {
        // This checks the method chosen last time, before the dialog picks a new one. With the
        // default of 1 (Alipay) no install check is made.
        if (payType == 2 && !d_2.h("com.tencent.mm")) {
            showToast("未安装微信!")
            return
        }
        a_2.a_3(this)
            .g(true)
            .f(true)
            .c(PayDialog(this).apply {
                // The chosen type is stored before the request, because PayStateCollector reads
                // payType later to pick the SDK. 1 maps to "alipay_app" and any other value to
                // "wx_app".
                callBack = {
                    payType = it
                    getViewModel().sendIntent(WalletIntent.Recharge(rechargeId, if (payType == 1) "alipay_app" else "wx_app"))
                }
            }).J()
    }

    private fun getViewModel(): WalletViewModel {
        return viewModelDelegate
    }

    private var rechargeId: Int = 0
    private var withdrawId: Int = 0 //提现Id
    private var coin: Int = 0//提现金币
    private var dayLimit: Int = 0//当日最多可充值
    private var monthLimitWan: Int = 0//当月最多可充值(万)
    private lateinit var rechargeAdapter: RechargeAdapter
    private lateinit var withdrawAdapter: WithdrawAdapter

    private var payType = 1//支付方式 1支付宝 2微信
    private var priceStr = ""

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each collector sees only its own slice of uiState. distinctUntilChanged skips
            // emissions where that slice did not change.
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
        // The first load sends 0, while the refresh button sends 1.
        getViewModel().sendIntent(WalletIntent.Wallet(0))
    }

    private class RechargeRecordAction : TitleBar.TextAction("充值记录 ") {
        override fun performAction(v: View) {
            RouteNavigator.instance.openGoldList()
        }
    }

    private class WithdrawRecordAction : TitleBar.TextAction("提现记录 ") {
        override fun performAction(v: View) {
            RouteNavigator.instance.openGoldList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarMode(true, true)
        // Paired with c_2.c().q(this) in onDestroy, so registration lasts only as long as the
        // activity.
        c_2.c().o(this)
        mBinding.titleBar.setLeftClickListener {
            finish()
        }

        mBinding.btnRefresh.setOnClickListener(this)
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.btnWithdraw.setOnClickListener(this)

        rechargeAdapter = RechargeAdapter().apply {
            e0 { _, _, position ->
                rechargeId = (getItem(position) as RechargeInfo).id
                setSelectedPosition(position)
                showPayDialog()
            }
        }
        mBinding.listRecharge.apply {
            adapter = rechargeAdapter
            layoutManager = GridLayoutManager(applicationContext, 1)
            addItemDecoration(SpaceItemDecoration(5, 5, false))
        }

        withdrawAdapter = WithdrawAdapter().apply {
            e0 { _, _, position ->
                val item = getItem(position) as WithdrawInfo
                priceStr = item.priceStr
                withdrawId = item.id
                coin = item.coin
                // Goes through the same path as the withdraw button, including the real-name
                // check.
                onClick(mBinding.btnWithdraw)
            }
        }
        mBinding.listWithdraw.apply {
            adapter = withdrawAdapter
            layoutManager = LinearLayoutManager(applicationContext)
        }


        // Male users get the recharge layout and list; everyone else gets the withdraw layout and
        // list. Only the matching list is requested.
        if (AppPreferences.instance.isMale) {
            mBinding.titleBar.addAction(RechargeRecordAction())
            mBinding.layoutRecharge.visible()
            mBinding.layoutWithdraw.gone()
            mBinding.btnRecharge.visible()
            mBinding.btnWithdraw.gone()
            getViewModel().sendIntent(WalletIntent.RechargeList(0))
        } else {
            mBinding.layoutRecharge.gone()
            mBinding.layoutWithdraw.visible()
            mBinding.btnRecharge.gone()
            mBinding.btnWithdraw.visible()
            getViewModel().sendIntent(WalletIntent.WithdrawList(0))
            mBinding.titleBar.addAction(WithdrawRecordAction())
        }

    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.btnRefresh -> {
                getViewModel().sendIntent(WalletIntent.Wallet(1))
            }
            R.id.btnRechargeRecord -> {
                RouteNavigator.instance.openGoldList()
            }
            R.id.btnRechargeNotice -> {
                a_2.a_3(this)
                    .g(true)
                    .f(true)
                    .c(RemindDialog(this).apply {
                        title = "充值说明"
                        content = getString(R.string.recharge_explain, dayLimit, monthLimitWan)
                    }).J()
            }
            R.id.btnWithdrawNotice -> {
                a_2.a_3(this)
                    .g(true)
                    .f(true)
                    .c(LongRemindDialog(this).apply {
                        title = "提现说明"
                        content = getString(R.string.withdraw_explain)
                    }).J()
            }
            R.id.btnRecharge -> {
                showPayDialog()
            }
            R.id.btnWithdraw -> {//提现
                // A null user or null identity counts as not verified and shows the authentication
                // dialog.
                if (AppPreferences.instance.user?.identity == true) {
                    RouteNavigator.instance.openWalletWithdraw(withdrawId, coin, priceStr)
                } else {
                    a_2.a_3(this)
                        .g(true)
                        .f(false)
                        .e(false)
                        .c(RealNameAuthenticationDialog(this))
                        .J()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        c_2.c().q(this)
    }

    @l_2
    fun onEvent(payEvent: PayEvent) {
        // Only payType 0 triggers a refresh; other values are ignored.
        when (payEvent.payType) {
            0 -> {
                postDelayedRefresh()
            }
        }
    }

    // 余额收集器
    private inner class BalanceCollector : kotlinx.coroutines.flow.FlowCollector<WalletInfoState> {
        override suspend fun emit(value: WalletInfoState) {
            if (value is WalletInfoState.Success) {
                mBinding.tvGold.text = value.walletInfo.balance.toString()
                dayLimit = value.walletInfo.dayLimit
                // Integer division truncates, e.g. 55000 becomes 5, so the notice shows whole
                // units of ten thousand only.
                monthLimitWan = value.walletInfo.monthLimit / 10000
            }
        }
    }

    // 充值列表收集器
    private inner class RechargeListCollector : kotlinx.coroutines.flow.FlowCollector<RechargeListResult> {
        override suspend fun emit(value: RechargeListResult) {
            if (value is RechargeListResult.Success) {
                if (value.rechargeInfos.isNotEmpty()) {
                    // The first item becomes the default so the recharge button works without a
                    // tap. An empty list keeps the previous id, which starts at 0.
                    rechargeId = value.rechargeInfos[0].id
                }
                rechargeAdapter.a0(value.rechargeInfos)
            }
        }
    }

    // 支付状态收集器
    private inner class PayStateCollector : kotlinx.coroutines.flow.FlowCollector<RechargeInfoState> {
        override suspend fun emit(value: RechargeInfoState) {
            if (value is RechargeInfoState.Success) {
                if (payType == 1) {//支付宝
                    // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
                    // "9000" is Alipay's success status and "6001" is user cancel; any other
                    // status, including a missing one, counts as failure.
                    ThreadHelper.getInstance().runTask {
                        val displayContent = value.rechargeInfo.displayContent
                        val payTask = PayTask(this@WalletActivity)
                        val map = payTask.payV2(displayContent, true)
                        val payStatusResult = map as HashMap<String, String>
                        Logger.getInstance().debug(payStatusResult.toString())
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
                if (value.withdrawInfos.isNotEmpty()) {
                    // The first item becomes the default for the withdraw button. An empty list
                    // keeps the previous id and price text.
                    withdrawId = value.withdrawInfos[0].id
                    priceStr = value.withdrawInfos[0].priceStr
                }
                withdrawAdapter.a0(value.withdrawInfos)
            }
        }
    }
}
