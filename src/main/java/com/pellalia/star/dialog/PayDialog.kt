/*
 * A bottom sheet where the user toggles between two payment options and then confirms a recharge.
 * The choice is kept in payType and sent to callBack as an Int only when the recharge button is
 * tapped. Tapping an option swaps the checked and default backgrounds between the two views, and
 * another text opens an agreement page in a web view.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.blankj.utilcode.util.ResourceUtils
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogPayBinding
import com.lxj.xpopup.core.BottomPopupView

class PayDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set to 1 after aliPay is tapped and 2 after wxPay is tapped. It starts at 2, so a recharge
     * with no option tapped sends 2.
     */
    private var payType: Int = 2

    var callBack : ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPayBinding.bind(popupImplView)
        binding.aliPay.setOnClickListener { v ->
            v.setBackground(
                ResourceUtils.getDrawable(R.drawable.ic_pay_checked)
            )
            // Resetting the other view on each tap leaves exactly one option drawn as checked.
            binding.wxPay.setBackground(
                ResourceUtils.getDrawable(R.drawable.ic_pay_defalut)
            )
            payType = 1
        }
        binding.wxPay.setOnClickListener { v ->
            binding.aliPay.setBackground(
                ResourceUtils.getDrawable(R.drawable.ic_pay_defalut)
            )
            v.setBackground(
                ResourceUtils.getDrawable(R.drawable.ic_pay_checked)
            )
            payType = 2
        }
        binding.btnRecharge.setOnClickListener {
            // Sends the last selection. Option taps never dismiss the sheet; only this button and
            // nothing else closes it.
            callBack?.invoke(payType)
            dismiss()
        }
        binding.txtPrivateText.setOnClickListener {
            RouteNavigator.instance.openWebView("https://www.app.example/h5/recharge-agreement.html", "充值协议")
        }
    }
}
