/*
 * Shows a grid of recharge packages in which the user picks a package and a payment channel, then
 * starts a payment and closes once it succeeds. Tapping a package stores it in
 * checkedRechargeModel, and the aliPay and wxPay buttons set payType. The next button sends both
 * to createRecharge and disables itself until a payment result or bindResult enables it again.
 * View model LiveData fills the list and balance and hands payment data to DLPay. DLPay results
 * and GoldChangeEvent arrive through EventBus, which onCreate registers.
 */
package com.ralmerex.cysabex.socialize.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentPayTipBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeActivity
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeTipBinder
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeListActivity
import com.ralmerex.cysabex.socialize.utils.DLPay
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity
import com.cysabex.socialize.commmon.util.DensityUtils
import com.cysabex.socialize.commmon.yunxin.GoldChangeEvent
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cysabex.socialize.commmon.util.ToastUtils
import android.text.style.ClickableSpan
import android.view.View

class PayTipActivity : BackTypeActivity() {
    companion object {
        const val DEFAULT_SOURCE = 0
    }

    /**
     * -1 means no "source" extra was passed; morePay then opens RechargeActivity, while any other
     * value, DEFAULT_SOURCE 0 included, opens RechargeListActivity.
     */
    private var source = -1
    /**
     * 1 is set by aliPay and 2 by wxPay; it starts at 1, so Alipay is used if neither is tapped.
     */
    private var payType = 1
    private val viewModel by viewModels<WalletViewModel>()
    private val adapter = MultiTypeAdapter()
    /**
     * Stays null until a package is tapped, and the next button does nothing while it is null.
     */
    private var checkedRechargeModel: RechargeModel? = null

    private val binding: DialogFragmentPayTipBinding by lazy {
        DialogFragmentPayTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        backTypeToDisable()
        initMethod()
        // Paired with unregister in onDestroy, so the subscriber methods below stop receiving
        // events once the activity is gone.
        EventBus.getDefault().register(this)
        // The result arrives through the wallet observer, which writes the balance text.
        viewModel.userWallet(1)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.payResult) {
            DLPay.PayResult.PAY_SUCCESS -> {
                // The button stays disabled after success so no second order can start during the
                // 2-second delay before finish.
                binding.nextButton.isEnabled = false
                //延迟2s退出
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ finish() }, 2000)
            }

            DLPay.PayResult.PAY_FAILURE -> {
                // Enabled again so the user can retry the order after a failure.
                binding.nextButton.isEnabled = true
                ToastUtils.show(this, event.message)
            }

            DLPay.PayResult.PAY_CANCEL -> {
                binding.nextButton.isEnabled = true
                ToastUtils.show(this, "支付取消")
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishedBalanceEvent(event: GoldChangeEvent) {
        // Any GoldChangeEvent closes the screen at once, and the (0, 0) transition removes the
        // exit animation.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        ImmersionBar.with(this).also {
            it.statusBarDarkFont(false, 0.2f)
            it.init()
        }

        binding.recyclerView.also { recyclerView ->
            adapter.register(RechargeModel::class.java, RechargeTipBinder().also {
                it.setListener(object : RechargeListener {
                    override fun onClick(item: RechargeModel) {
                        checkedRechargeModel = item
                    }
                })
            })
            recyclerView.adapter = adapter

            val context = recyclerView.context
            // The 5 dp gap is converted to pixels for the two-column grid decoration.
            val space = DensityUtils.dp2px(5)
            val decoration = GridSpaceItemDecoration(2, 0, space)
            recyclerView.addItemDecoration(decoration)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }

        binding.rootLayout.onClick {
        }

        binding.closeButton.onClick {
            finish()
            overridePendingTransition(0, 0)
        }

        binding.privateText.also {  //协议
            val protocolText = "充值即同意《示例充值协议》"
            val spannableString = SpannableStringBuilder(protocolText)
            val clause = "《示例充值协议》"
            // The link covers only the clause: it starts after the 5 leading characters, so index
            // is 5 and the span runs from 5 to 13. Flag 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val index = protocolText.indexOf(clause)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = WebViewActivity.launch(this@PayTipActivity, WebUrlEnum.AGREEMENT_RECHARGE)
            }, index, index + clause.length, 0x21)
            it.text = spannableString
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.aliPay.onClick { payType = 1 }
        binding.wxPay.onClick { payType = 2 }

        binding.morePay.onClick {  //去充值
            if (source == -1) {
                RechargeActivity.start(this)
            } else {
                startActivity(Intent(this, RechargeListActivity::class.java))
            }
            finish()
            overridePendingTransition(0, 0)
        }

        binding.nextButton.onClick {
            // Without a chosen package no order is created and the button stays enabled.
            if (checkedRechargeModel == null) return@onClick
            // Disabled to block duplicate orders; dlPayResult or bindResult enables it again.
            binding.nextButton.isEnabled = false
            viewModel.createRecharge(payType, checkedRechargeModel!!.id)
        }

        // The list arrives through the rechargeList observer in bindViewModel.
        viewModel.loadRechargeList()
    }

    override fun getIntentValue() {
        source = intent.getIntExtra("source", -1)
    }

    override fun bindViewModel() {
        viewModel.rechargeList.observe(this) {
            // The whole item list is replaced, so every row is rebound.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.wallet.observe(this) { binding.goldDes.text = "余额：${it.balance}金币" }
        // Alipay receives only displayContent, while WeChat Pay receives the whole payment object;
        // both report back through DLPay events handled in dlPayResult.
        viewModel.payApply.observe(this) { DLPay.alipay(this, it.displayContent) }
        viewModel.payWxPayment.observe(this) { DLPay.wxPay(it) }
        // An order error (the model's toast said why) lets another order be started.
        viewModel.bindResult.observe(this) { binding.nextButton.isEnabled = true }
    }
}
