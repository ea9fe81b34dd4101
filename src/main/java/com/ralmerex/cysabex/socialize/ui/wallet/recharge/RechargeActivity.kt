/*
 * Lets the user buy gold. Tapping a package opens PayDialogFragment, and the chosen pay way and
 * package go to createRecharge. Its reply starts either Alipay or WeChat Pay through DLPay. The
 * pay result comes back as a DLPay event on the default EventBus. A success asks the server to
 * verify the order, and the verification reply is shown as a toast before the balance is reloaded.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.ActivityIncomeBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.ui.history.GoldHistoryActivity
import com.ralmerex.cysabex.socialize.ui.wallet.PayDialogFragment
import com.ralmerex.cysabex.socialize.ui.wallet.PayListener
import com.ralmerex.cysabex.socialize.ui.wallet.WalletViewModel
import com.ralmerex.cysabex.socialize.utils.DLPay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Recharge gold: the gold balance and the server's packages; a package is paid by Alipay or WeChat
 * Pay (PayDialogFragment), then the order is verified with the server. Its layout is the wallet
 * page's (activity_income), whose names are the recharge page's.
 */
class RechargeActivity : BackTypeActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private val adapter = MultiTypeAdapter()
    /**
     * Kept from the pay choice so the later pay-result handler can pass it to verifyRecharge. It
     * is 1 until a choice is made.
     */
    private var payType = 1
    private val binding by lazy { ActivityIncomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered for the activity's whole life, not only while resumed, so a result posted
        // while the payment app is in front is still handled.
        EventBus.getDefault().register(this)
        initMethod()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        binding.rechargeBalanceText.text = "金币余额"
        binding.recyclerView.linearLayout(this, 1)
        initList()
        binding.recyclerView.adapter = adapter
        // The balance and the package list load once here, not on resume. After that, the balance
        // is reloaded only after a verification.
        viewModel.userWallet(1)
    }

    private fun initList() {
        adapter.register(RechargeModel::class.java, RechargeBinder().also {
            it.setListener(object : RechargeListener {
                override fun onClick(item: RechargeModel) {
                    PayDialogFragment(item).setListener(object : PayListener {
                        override fun onPaySelected(payType: Int, rechargeId: String) {
                            // Stored before the request so that it matches the order being paid.
                            this@RechargeActivity.payType = payType
                            viewModel.createRecharge(payType, rechargeId)
                        }
                    }).show(supportFragmentManager, "pay")
                }
            })
        })
        viewModel.loadRechargeList()
    }

    override fun setListener() {
        binding.backBut.onClick { finish() }
        binding.detail.onClick { GoldHistoryActivity.start(this, 1) }
    }

    override fun bindViewModel() {
        viewModel.wallet.observe(this) { binding.rechargeBalance.text = "${it.balance}" }
        bindPay()
    }

    private fun bindPay() {
        viewModel.rechargeList.observe(this) { adapter.refreshItems(it) }
        // displayContent is handed to the Alipay call as it is.
        viewModel.payApply.observe(this) { DLPay.alipay(this, it.displayContent) }
        viewModel.payWxPayment.observe(this) { DLPay.wxPay(it) }
        viewModel.rechargeVerification.observe(this) {
            // Only status "1" counts as paid; any other value, including a missing one, is
            // reported as unpaid.
            ToastUtils.show(this, if (it.rechargeStatus == "1") "充值成功" else "订单未支付")
            // The balance is refreshed whatever the check returned.
            viewModel.userWallet(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.payResult) {
            // Only a success leads to the server check; failure and cancel just show a toast.
            DLPay.PayResult.PAY_SUCCESS -> viewModel.verifyRecharge(payType)
            DLPay.PayResult.PAY_FAILURE -> ToastUtils.show(this, event.message)
            DLPay.PayResult.PAY_CANCEL -> ToastUtils.show(this, "支付取消，订单未支付")
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }
}
