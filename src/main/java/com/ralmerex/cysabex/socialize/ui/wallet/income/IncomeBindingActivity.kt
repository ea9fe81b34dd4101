/*
 * Binds a withdrawal account for the current user. The type extra picks the title, the account
 * label and whether the bank-name field shows. The name and ID-card fields come from the user's
 * real-name data. A complete form goes to the view model, and a true bind result shows a toast and
 * closes the page.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.databinding.ActivityIncomeBindingBinding
import com.ralmerex.cysabex.socialize.ui.wallet.WalletViewModel

/** Binds a withdrawal account in my real name: type 1 Alipay, 2 bank card (with its bank), 3 WeChat. */
class IncomeBindingActivity : BackTypeActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private val binding by lazy { ActivityIncomeBindingBinding.inflate(layoutInflater) }
    /**
     * Must stay between 1 and 3, because the labels are read at index type - 1 and any other value
     * falls outside the arrays.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        type = intent.getIntExtra("type", 1)
        initMethod()
    }

    override fun initView() {
        binding.title.text = arrayOf("绑定支付宝", "绑定银行卡", "绑定微信")[type - 1]
        binding.numName.text = arrayOf("支付宝账号", "银行卡号", "微信号")[type - 1]
        // Only a bank card needs the bank's name.
        binding.typeNameLayout.goneIf { type != 2 }
        binding.nameEdit.text = UserProvider.getUserRealName()
        binding.cardEdit.text = UserProvider.getUserIdCardNo()
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.nextBut.onClick {
            val account = binding.numEdit.text.toString().trim()
            val phone = binding.phoneEdit.text.toString().trim()
            val bank = binding.typeNameEdit.text.toString().trim()
            // Account and phone are always required, and the bank name only for type 2.
            if (account.isEmpty() || phone.isEmpty() || (type == 2 && bank.isEmpty())) {
                ToastUtils.show(this, "请填写完整")
            } else {
                viewModel.submitBinding(type, phone, account, bank)
            }
        }
    }

    override fun bindViewModel() {
        viewModel.bindResult.observe(this) {
            // A false result keeps the page open with the entered values.
            if (it) {
                ToastUtils.show(this, "绑定成功")
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, IncomeBindingActivity::class.java).putExtra("type", type))
        }
    }
}
