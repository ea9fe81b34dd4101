/*
 * Shows a withdrawal screen that trades coins for money and submits the request once a payout
 * account is bound. The amount, coin cost and withdraw id come in as intent extras and are shown
 * directly. Account details come from WalletViewModel, which takes intents and publishes a single
 * uiState flow. Three collectors each watch one slice of that state: two fill in the account text
 * and set bankBound, which decides whether the submit button sends a request, and the third
 * reports a successful submission. Coming back from the binding screen asks for the bound account
 * again so the view refreshes.
 */
package com.pellalia.star.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityWalletWithdrawBinding
import com.pellalia.star.model.WalletViewModel
import com.blankj.utilcode.util.SpanUtils
import ext.gone
import ext.setVisible
import ext.showToast
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.ResultState3
import app.state.WalletIntent
import app.state.WithdrawBindInfoState
import app.state.WithdrawBindState

@Route(path = "/activity/WalletWithdrawActivity")
class WalletWithdrawActivity :
    BaseBindingActivity<ActivityWalletWithdrawBinding>(ActivityWalletWithdrawBinding::inflate),
    View.OnClickListener {

    private val viewModel: WalletViewModel by viewModel()
    /**
     * These three are filled from intent extras in initView and stay at 0 or the empty string when
     * an extra is absent.
     */
    private var withdrawId: Int = 0
    private var withdrawCoin: Int = 0
    private var withdrawMoney = ""
    /**
     * Set to true by either bind-state collector on success and never set back to false; onClick
     * checks it before submitting.
     */
    private var bankBound: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {

        /**
         * 钱包和提现绑定数据监听
         */
        lifecycleScope.launch {
            // Because of distinctUntilChanged, the block runs again only when this slice changes,
            // not on every uiState update.
            viewModel.uiState.map { it.withdrawBindInfoUiState }.distinctUntilChanged().collect {
                if (it is WithdrawBindState.SUCCESS) {
                    binding.tvWithdrawAccount.text =
                        SpanUtils().append(it.withdrawBindInfo.bankName)
                            .append("（")
                            .append(it.withdrawBindInfo.accountNo)
                            .append("）")
                            .create()
                    bankBound = true
                    binding.btnBindBank.setVisible()
                    binding.btnBindBank.text = "更换"
                    // Clearing the row's listener leaves the visible button as the only way to
                    // reopen the binding screen.
                    binding.layoutWithdrawAccount.setOnClickListener(null)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.withdrawBindUiState }.distinctUntilChanged().collect {
                if (it is WithdrawBindInfoState.SUCCESS) {
                    bankBound = true
                    // Type 1 puts the name and account lines into tvWithdrawName. Type 3 writes
                    // the bank name and number into tvWithdrawAccount, so bank "X" with account
                    // "123" becomes "X（123）". Any other type only marks the account as bound and
                    // shows the button.
                    if (it.withdrawBindInfo.type == 1) {
                        binding.tvWithdrawName.text =
                            SpanUtils().append("支付宝姓名：")
                                .setBold()
                                .append(it.withdrawBindInfo.name)
                                .append("\n支付宝账户：")
                                .setBold()
                                .append(it.withdrawBindInfo.accountNo)
                                .create()
                    } else if (it.withdrawBindInfo.type == 3) {
                        binding.tvWithdrawAccount.text =
                            SpanUtils().append(it.withdrawBindInfo.bankName)
                                .append("（")
                                .append(it.withdrawBindInfo.accountNo)
                                .append("）")
                                .create()
                    }
                    binding.btnBindBank.setVisible()
                    binding.btnBindBank.text = "更换"
                    binding.layoutWithdrawAccount.setOnClickListener(null)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.withdrawUiState }.distinctUntilChanged().collect {
                // Only Success is handled here; any other result shows nothing from this
                // collector.
                if (it is ResultState3.Success) {
                    showToast("提现申请提交成功,请耐心等待审核!")
                }
            }
        }

        // Loads the wallet and the bound account; the same WithdrawBindInfo(3) request is also
        // sent from initView and onActivityResult.
        viewModel.apply {
            sendIntent(WalletIntent.Wallet(0))
            sendIntent(WalletIntent.WithdrawBindInfo(3))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)

        // With no extras, the title reads "兑换  元" and the description reads "共消耗 0 金币".
        withdrawId = intent.getIntExtra("withdrawId", 0)
        withdrawCoin = intent.getIntExtra("withdrawCoin", 0)
        withdrawMoney = intent.getStringExtra("withdrawMoney").orEmpty()

        binding.titleBar.setOnBackClickListener { finish() }

        binding.layoutWithdrawAccount.setOnClickListener(this)
        binding.btnBindBank.setOnClickListener(this)
        binding.btnWithdraw.setOnClickListener(this)
        // Stays hidden until a bind state succeeds and calls setVisible on it.
        binding.btnBindBank.gone()

        binding.tvWithdrawTitle.text = "兑换 ${withdrawMoney} 元"
        binding.tvWithdrawDesc.text = "共消耗 ${withdrawCoin} 金币"

        viewModel.apply {
            sendIntent(WalletIntent.WithdrawBindInfo(3))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sent for every result, whatever the requestCode or resultCode, so both a finished
        // binding and a cancelled one refresh the account.
        viewModel.sendIntent(WalletIntent.WithdrawBindInfo(3))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutWithdrawAccount, R.id.btnBindBank -> {
                // 222 is the request code; the binding screen's result comes back through
                // onActivityResult.
                RouteNavigator.instance.openWalletWithdrawBindBank(this, 222)
            }
            R.id.btnWithdraw -> {
                if (!bankBound) {
                    showToast("请先绑定提现账户!")
                } else {
                    /**
                     * 提单
                     */
                    viewModel.apply {
                        // withdrawId is sent as text, so 7 becomes "7" and a missing extra sends
                        // "0".
                        sendIntent(
                            WalletIntent.Withdraw(
                                withdrawId.toString()
                            )
                        )
                    }
                }
            }
        }
    }
}
