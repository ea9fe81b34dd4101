package com.ralmerex.cysabex.socialize.ui.wallet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.ralmerex.cysabex.socialize.databinding.DialogFragmentPayTipBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeActivity
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeItemBinder
import com.ralmerex.cysabex.socialize.utils.DLPay
import com.drakeet.multitype.MultiTypeAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration

import ext.hideLoading
import ext.setOnClickAction
import ext.showLoading

import listener.RechargeSelectListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import util.ToastUtils

import span.LinkSpan

/**
 * 充值提示面板
 */
class PayTipDialogFragment : BaseBottomDarkFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var binding: DialogFragmentPayTipBinding

    val viewModel by viewModels<WalletViewModel>()

    val adapter = MultiTypeAdapter()

    /**
     * 选中的充值项
     */
    var selectedRecharge: RechargeModel? = null

    /**
     * 支付方式
     */
    var payType: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentPayTipBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.payResult) {
            DLPay.PayResult.PAY_SUCCESS -> {
                binding.loadingLayout.showLoading()
                // Waits 2000 ms after a successful payment before querying the order; the loading
                // shown above stays until orderData delivers a value.
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    viewModel.getOrder()
                }, 2000)
            }
            DLPay.PayResult.PAY_FAILURE -> {
                binding.payingLayout.hideLoading()
                ToastUtils.show(requireActivity(), event.msg)
            }
            DLPay.PayResult.PAY_CANCEL -> {
                binding.payingLayout.hideLoading()
                ToastUtils.show(requireActivity(), "支付取消")
            }
            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered only in onDismiss, so each shown dialog keeps one
        // EventBus subscription for dlPayResult.
        EventBus.getDefault().register(this)


        // Clears only the loading shown after a successful payment, not the paying overlay.
        viewModel.orderData.observe(this) {
            binding.loadingLayout.hideLoading()
        }
        viewModel.payData.observe(this) {
            binding.payingLayout.hideLoading()
        }
        // Any status value closes the panel, regardless of its content.
        viewModel.statusData.observe(this) {
            dismiss()
        }
        viewModel.errorData.observe(this) {
            binding.payingLayout.hideLoading()
        }

        initList()

        initViewListener()

        initPrivateAgreement()

        initPayType()

        viewModel.loadRecharges()
    }

    private fun initList() {
        val binder = RechargeItemBinder()
        binder.listener = object : RechargeSelectListener {
            override fun onSelect(item: RechargeModel) {
                // Only the last selected item is kept and used by nextBut.
                this@PayTipDialogFragment.selectedRecharge = item
            }
        }
        adapter.register(RechargeModel::class.java, binder)
        binding.rechargeList.let {
            it.adapter = adapter
            // The span count of 2 here must match the GridLayoutManager span count below.
            it.addItemDecoration(GridSpaceItemDecoration(2, 0, ToastUtils.dpToPx(it.context, 5)))
            it.layoutManager = GridLayoutManager(it.context, 2)
        }
    }

    private fun initViewListener() {
        binding.dialogRootLayout.setOnClickAction { }

        binding.closeBut.setOnClickAction {
            dismiss()
        }

    }

    private fun initPrivateAgreement() {

        val tempStr = "充值即同意《示例充值协议》"
        val privateStr = "《示例充值协议》"
        // The span covers only the bracketed agreement title inside the full sentence, so the two
        // strings must stay in sync.
        val indexStart = tempStr.indexOf(privateStr)
        val spanAgreement = SpannableStringBuilder(tempStr)
        spanAgreement.setSpan(
                LinkSpan(privateStr,requireContext()),
                indexStart,
                indexStart + privateStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privateText.text = spanAgreement
        // Without LinkMovementMethod the TextView does not deliver clicks to the LinkSpan.
        binding.privateText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPayType() {

        binding.backBut.setOnClickListener {
        }

        binding.rechargeBut.setOnClickListener {
        }

        binding.morePay.setOnClickAction {
            RechargeActivity.start(requireContext())
        }

        binding.nextBut.setOnClickAction {
            //立即支付
            if (selectedRecharge == null) {
                return@setOnClickAction
            }
            // This loading is cleared by payData, errorData, or a failure or cancel result in
            // dlPayResult.
            binding.payingLayout.showLoading()
            // Safe to assert non-null only because of the early return above; nothing is paid
            // until an item has been selected.
            viewModel.pay(payType, selectedRecharge!!.id)
        }
    }


}
