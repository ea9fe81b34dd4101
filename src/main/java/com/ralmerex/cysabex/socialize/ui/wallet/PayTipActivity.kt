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
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeItemBinder
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeListActivity
import com.ralmerex.cysabex.socialize.utils.DLPay
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackEnum
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import events.BalanceChangedEvent
import paytip.PayTipClickListener
import viewutils.ViewClickUtils
import listener.RechargeSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ToastUtils
import span.LinkSpan

/**
 * Payment prompt: the user picks a recharge item and places an order, and the screen closes on a
 * successful payment or any balance change.
 */
class PayTipActivity : BackTypeActivity() {
    companion object {
        const val DEFAULT_SOURCE = 0
    }

    private var source = -1
    private var payType = 1
    private val viewModel by viewModels<WalletViewModel>()
    private val adapter = MultiTypeAdapter()
    private var checkedRechargeModel: RechargeModel? = null

    private val binding: DialogFragmentPayTipBinding by lazy {
        DialogFragmentPayTipBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        backEnum = BackEnum.DISABLE
        initPage()
        EventBus.getDefault().register(this)
        viewModel.loadBalance()
        viewModel.loadWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.payResult) {
            DLPay.PayResult.PAY_SUCCESS -> {
                ViewClickUtils.disable(binding.successView)
                //延迟2s退出
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ finish() }, 2000)
            }

            DLPay.PayResult.PAY_FAILURE -> {
                // Failure and cancel re-enable the progress view that nextBut disabled, so another
                // order can be started.
                ViewClickUtils.enable(binding.progressView)
                ToastUtils.show(this, event.message)
            }

            DLPay.PayResult.PAY_CANCEL -> {
                ViewClickUtils.enable(binding.progressView)
                ToastUtils.show(this, "支付取消")
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishedBalanceEvent(event: BalanceChangedEvent) {
        finish()
        // Passing 0, 0 closes without an exit animation.
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        ImmersionBar.with(this).also {
            it.statusBarDarkFont(false, 0.2f)
            it.init()
        }

        binding.rechargeRecyclerView.also { recyclerView ->
            adapter.register(RechargeModel::class.java, RechargeItemBinder().also {
                it.selectListener = object : RechargeSelectListener {
                    override fun onSelected(item: RechargeModel) {
                        checkedRechargeModel = item
                    }
                }
            })
            recyclerView.adapter = adapter

            val context = recyclerView.context
            val space = ToastUtils.dpToPx(context, 5)
            // The span count of 2 must match the GridLayoutManager below. The 5 dp gap is
            // converted to pixels first.
            val decoration = GridSpaceItemDecoration(2, 0, space)
            recyclerView.addItemDecoration(decoration)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }

        ViewClickUtils.setClickListener(binding.dialogRootLayout) {
        }

        ViewClickUtils.setClickListener(binding.closeBut) {
            finish()
            overridePendingTransition(0, 0)
        }

        binding.privateText.also {  //协议
            val protocolText = "充值即同意《示例充值协议》"
            val spannableString = SpannableStringBuilder(protocolText)
            val clause = "《示例充值协议》"
            // clause is part of protocolText, so index is never -1. 0x21 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either edge is not linked.
            val index = protocolText.indexOf(clause)
            spannableString.setSpan(LinkSpan(clause, this), index, index + clause.length, 0x21)
            it.text = spannableString
            // Without a LinkMovementMethod, clickable spans in a TextView do not respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.firstPayOption.setOnClickListener(PayTipClickListener(this, 0))
        binding.secondPayOption.setOnClickListener(PayTipClickListener(this, 1))

        ViewClickUtils.setClickListener(binding.morePay) {  //去充值
            // source stays -1 unless the intent carried a "source" extra.
            if (source == -1) {
                RechargeActivity.start(this)
            } else {
                startActivity(Intent(this, RechargeListActivity::class.java))
            }
            finish()
            overridePendingTransition(0, 0)
        }

        ViewClickUtils.setClickListener(binding.nextBut) {
            // Taps do nothing until an item has been selected in the grid.
            if (checkedRechargeModel == null) return@setClickListener
            // Stays disabled until a pay result or an order error re-enables it.
            ViewClickUtils.disable(binding.progressView)
            viewModel.createOrder(payType, checkedRechargeModel!!.id)
        }

        viewModel.loadRechargeList()
    }

    override fun readIntent() {
        source = intent.getIntExtra("source", -1)
    }

    override fun observeData() {
        viewModel.walletData.observe(this) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                }

                // A wallet or recharge-list error closes the screen, because nothing can be paid.
                // A balance error only shows a toast.
                Result.Status.ERROR -> {
                    ToastUtils.show(this, it.message)
                    finish()
                }

                else -> {}
            }
        }

        viewModel.rechargeListData.observe(this) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    val datas = it.data
                    // Replaces the whole list. The previously checked item is kept in
                    // checkedRechargeModel.
                    adapter.items = datas
                    adapter.notifyDataSetChanged()
                }

                Result.Status.ERROR -> {
                    ToastUtils.show(this, it.message)
                    finish()
                }

                else -> {}
            }
        }

        viewModel.orderData.observe(this) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                }

                Result.Status.ERROR -> {
                    ViewClickUtils.enable(binding.progressView)
                    val message = it.message
                    ToastUtils.show(this, message)
                }

                else -> {}
            }
        }

        viewModel.balanceData.observe(this) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                }

                Result.Status.ERROR -> {
                    ToastUtils.show(this, it.message)
                }

                else -> {}
            }
        }
    }
}
