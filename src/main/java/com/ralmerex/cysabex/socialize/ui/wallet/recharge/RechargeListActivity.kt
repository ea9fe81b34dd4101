/*
 * Lists the recharge packages and pays for one the same way RechargeActivity does, through
 * PayDialogFragment, createRecharge and DLPay. All the wiring sits in onCreate rather than in the
 * initMethod hooks. A successful payment only closes the page: no verifyRecharge is sent, and no
 * balance is shown or reloaded here.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.recharge

import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentPayListBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.ui.wallet.PayDialogFragment
import com.ralmerex.cysabex.socialize.ui.wallet.PayListener
import com.ralmerex.cysabex.socialize.ui.wallet.WalletViewModel
import com.ralmerex.cysabex.socialize.utils.DLPay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** All recharge packages as a sheet over the screen it came from (a call's low-balance sheet); paid as on RechargeActivity. */
class RechargeListActivity : BackTypeActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private val adapter = MultiTypeAdapter()
    private val binding by lazy { DialogFragmentPayListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered until onDestroy, so the pay result posted while the payment app is in front
        // still arrives.
        EventBus.getDefault().register(this)
        binding.closeButton.onClick { finish() }
        binding.recyclerView.linearLayout(this, 1)
        adapter.register(RechargeModel::class.java, RechargeBinder().also {
            it.setListener(object : RechargeListener {
                override fun onClick(item: RechargeModel) {
                    PayDialogFragment(item).setListener(object : PayListener {
                        // The pay way is not kept, because nothing here verifies the order
                        // afterwards.
                        override fun onPaySelected(payType: Int, rechargeId: String) = viewModel.createRecharge(payType, rechargeId)
                    }).show(supportFragmentManager, "pay")
                }
            })
        })
        binding.recyclerView.adapter = adapter
        viewModel.rechargeList.observe(this) { adapter.refreshItems(it) }
        viewModel.payApply.observe(this) { DLPay.alipay(this, it.displayContent) }
        viewModel.payWxPayment.observe(this) { DLPay.wxPay(it) }
        // Loaded once per creation, so the list is not refreshed while the page stays open.
        viewModel.loadRechargeList()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.payResult) {
            // If RechargeActivity is also alive and registered, it receives this same event and
            // runs its own verification.
            DLPay.PayResult.PAY_SUCCESS -> finish()
            // A failure shows the payment's own message, while a cancel shows a fixed text.
            DLPay.PayResult.PAY_FAILURE -> ToastUtils.show(this, event.message)
            DLPay.PayResult.PAY_CANCEL -> ToastUtils.show(this, "支付取消，订单未支付")
        }
    }
}
