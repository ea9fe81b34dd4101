/*
 * Bottom sheet dialog that shows a recharge offer, lets the user pick one of two payment options
 * and reports the choice to a listener. The recharge data travels in the fragment arguments. The
 * two option clicks update payType and swap the highlight images, and the next button reads
 * payType when it is pressed.
 */
package com.ralmerex.cysabex.socialize.ui.wallet

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentPayBinding
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.ui.login.PrivacyTextHelper
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.drawableOf

class PayDialogFragment(): BaseBottomDarkFragment() {

    /**
     * Stores the model under the same "rechargeModel" key that the getter reads, so both sides
     * must change together.
     */
    constructor(rechargeModel: RechargeModel) : this() {
        arguments = Bundle().apply { putSerializable("rechargeModel", rechargeModel) }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has it.
    val rechargeModel get() = requireArguments().getSerializable("rechargeModel") as RechargeModel

    // 1: Alipay, 2: WeChat Pay
    private var payType = 2
    private var listener: PayListener? = null

    /**
     * Returns this so the call can be chained straight after construction.
     */
    fun setListener(listener: PayListener): PayDialogFragment {
        this.listener = listener
        return this
    }

    private lateinit var binding : DialogFragmentPayBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentPayBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the root layout closes the dialog without calling the listener.
        binding.rootLayout.onClick {
            dismiss()
        }

        PrivacyTextHelper.setPrivacyText(requireContext(),binding.privateText)
        // With rechargeAmount 6, receiveAmount 60 and rewardAmount 10, the bracketed text reads
        // 「6元 = 60金币，额外送 10 金币」 in red.
        binding.payDes.text = Html.fromHtml("充值金额<FONT color=#FF5050>「${rechargeModel.rechargeAmount}元 = ${rechargeModel.receiveAmount}金币，" +
                "额外送 ${rechargeModel.rewardAmount} 金币」</FONT>")
        binding.aliPay.onClick {
            binding.aliPay.background = drawableOf(R.mipmap.ic_pay_checked)
            binding.wxPay.background = drawableOf(R.mipmap.ic_pay_defalut)
            payType = 1
        }
        binding.wxPay.onClick {
            binding.aliPay.background = drawableOf(R.mipmap.ic_pay_defalut)
            binding.wxPay.background = drawableOf(R.mipmap.ic_pay_checked)
            payType = 2
        }
        // Sends 2 if neither option was tapped. With no listener set, the button only dismisses.
        binding.nextButton.onClick {
            listener?.onPaySelected(payType,rechargeModel.id)
            dismiss()
        }

    }
}
