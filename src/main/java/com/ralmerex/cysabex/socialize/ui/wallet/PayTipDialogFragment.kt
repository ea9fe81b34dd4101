/*
 * Bottom-sheet panel where the user picks a recharge amount and a pay type, then pays.
 * onViewCreated subscribes to EventBus and to the view model's LiveData, builds the two-column
 * amount grid, the agreement link and the pay buttons, then loads the list. Tapping an amount only
 * records selectedRecharge; the next button calls createRecharge, whose payApply or payWxPayment
 * result starts the payment through DLPay. DLPay's result comes back as an event to dlPayResult,
 * which calls verifyRecharge on success, and rechargeVerification then hides the progress and
 * dismisses the panel.
 */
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
import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeTipBinder
import com.ralmerex.cysabex.socialize.utils.DLPay
import com.drakeet.multitype.MultiTypeAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration

import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible

import com.ralmerex.cysabex.socialize.ui.wallet.recharge.RechargeListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.cysabex.socialize.commmon.util.DensityUtils
import com.cysabex.socialize.commmon.util.ToastUtils

import android.text.style.ClickableSpan
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity

/**
 * 充值提示面板
 */
class PayTipDialogFragment : BaseBottomDarkFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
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
        // Pairs with the register call in onViewCreated, so delivery of DLPay events stops once
        // the panel closes.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        // Results other than the three handled ones fall to the empty else branch and leave the
        // progress layout as it is.
        when (event.payResult) {
            DLPay.PayResult.PAY_SUCCESS -> {
                binding.progressLayout.visible()
                // Events arrive on the main thread, so this posts to the main looper. Verification
                // runs 2000 ms after success, and the progress stays visible until
                // rechargeVerification emits.
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
                    viewModel.verifyRecharge(payType)
                }, 2000)
            }
            DLPay.PayResult.PAY_FAILURE -> {
                binding.progressLayout.gone()
                ToastUtils.show(requireActivity(), event.message)
            }
            DLPay.PayResult.PAY_CANCEL -> {
                binding.progressLayout.gone()
                ToastUtils.show(requireActivity(), "支付取消")
            }
            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)


        // A second observer on rechargeVerification is added further down. Both run on each
        // emission in the order they were added, so the progress is hidden first and the panel is
        // dismissed after.
        viewModel.rechargeVerification.observe(this) {
            binding.progressLayout.gone()
        }
        viewModel.payApply.observe(this) {
            binding.progressLayout.gone()
            // Progress is hidden before the Alipay flow opens. Its outcome returns later as a
            // DLPay event.
            DLPay.alipay(requireActivity(), it.displayContent)
        }
        viewModel.payWxPayment.observe(this) { DLPay.wxPay(it) }
        viewModel.rechargeList.observe(this) {
            // The whole list is replaced, and notifyDataSetChanged redraws every cell.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.rechargeVerification.observe(this) {
            dismiss()
        }
        viewModel.bindResult.observe(this) {
            binding.progressLayout.gone()
        }

        initList()

        initViewListener()

        initPrivateAgreement()

        initPayType()

        viewModel.loadRechargeList()
    }

    private fun initList() {
        val binder = RechargeTipBinder()
        binder.setListener(object : RechargeListener {
            override fun onClick(item: RechargeModel) {
                // This only stores the choice. No request is sent until the next button is tapped.
                this@PayTipDialogFragment.selectedRecharge = item
            }
        })
        adapter.register(RechargeModel::class.java, binder)
        binding.recyclerView.let {
            it.adapter = adapter
            it.addItemDecoration(GridSpaceItemDecoration(2, 0, DensityUtils.dp2px(5)))
            it.layoutManager = GridLayoutManager(it.context, 2)
        }
    }

    private fun initViewListener() {
        binding.rootLayout.onClick { }

        binding.closeButton.onClick {
            dismiss()
        }

    }

    private fun initPrivateAgreement() {

        val tempStr = "充值即同意《示例充值协议》"
        val privateStr = "《示例充值协议》"
        // Example: the prefix is 5 characters and privateStr is 8, so the span covers [5, 13), the
        // bracketed title, which is the whole tail of tempStr.
        val indexStart = tempStr.indexOf(privateStr)
        val spanAgreement = SpannableStringBuilder(tempStr)
        spanAgreement.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = WebViewActivity.launch(requireContext(), WebUrlEnum.AGREEMENT_RECHARGE)
                },
                indexStart,
                indexStart + privateStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privateText.text = spanAgreement
        // Without LinkMovementMethod the ClickableSpan gets no taps and the agreement page never
        // opens.
        binding.privateText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPayType() {

        // payType is read only when the next button is tapped, so tapping either button just
        // changes the value sent to createRecharge.
        binding.aliPay.onClick { payType = 1 }

        binding.wxPay.onClick { payType = 2 }

        binding.morePay.onClick {
            RechargeActivity.start(requireContext())
        }

        binding.nextButton.onClick {
            //立即支付
            if (selectedRecharge == null) {
                return@onClick
            }
            binding.progressLayout.visible()
            // The progress shown above is hidden by the payApply, rechargeVerification or
            // bindResult observers, or by a failed or cancelled DLPay event.
            viewModel.createRecharge(payType, selectedRecharge!!.id)
        }
    }


}
