/*
 * Spends one points package, either by exchanging it for gold or by withdrawing it as money. The
 * package comes in the intent, the user picks a row that sets way, and the confirm dialog sends
 * the request. A true submit result shows a toast that depends on way and closes the page. Bound
 * accounts are reloaded in every onResume, so returning from the binding or authentication screens
 * shows the new account.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.income

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralmerex.cysabex.socialize.databinding.ActivityIncomeToGoldBinding
import com.ralmerex.cysabex.socialize.databinding.DialogIncomeOutBinding
import com.ralmerex.cysabex.socialize.network.model.IncomesModel
import com.ralmerex.cysabex.socialize.ui.authentication.AuthenticationCardActivity
import com.ralmerex.cysabex.socialize.ui.authentication.CardAuthedDialogFragment
import com.ralmerex.cysabex.socialize.ui.history.WalletOutApplyHistoryActivity
import com.ralmerex.cysabex.socialize.ui.wallet.WalletViewModel

/**
 * One points package: exchange it to gold (submitPackage type 1) or withdraw it (type 2) to the
 * bound Alipay, bank card or WeChat account, after a confirmation.
 */
class IncomeToGoldActivity : BackTypeActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private val binding by lazy { ActivityIncomeToGoldBinding.inflate(layoutInflater) }
    /**
     * Set from the intent before initMethod runs, because initView reads it.
     */
    private lateinit var item: IncomesModel
    /** 0 exchange to gold, else the withdrawal account type: 1 Alipay, 2 bank card, 3 WeChat. */
    private var way = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cast throws if the extra is missing or is not an IncomesModel, so the page must be
        // opened through start().
        item = intent.getSerializableExtra(IncomesModel.INCOMESMODEL) as IncomesModel
        initMethod()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserBindings()
    }

    override fun initView() {
        binding.title.text = item.title
        binding.toTitle.text = "兑换金币"
        binding.toDes.text = "${item.outAmount}积分"
        binding.aliTitle.text = "提现到支付宝"
        binding.bankTitle.text = "提现到银行卡"
        binding.wxTitle.text = "提现到微信"
        choose(0)
    }

    private fun choose(way: Int) {
        this.way = way
        // The rows are in way order: index 0 exchange, 1 Alipay, 2 bank card, 3 WeChat. Only the
        // row at index way gets the grey background.
        listOf(binding.toLayout, binding.aliLayout, binding.bankLayout, binding.typeWxLayout).forEachIndexed { i, v ->
            v.setBackgroundColor(if (i == way) Color.LTGRAY else Color.TRANSPARENT)
        }
        // INVISIBLE rather than GONE keeps the space of the WeChat row steady when the box is
        // hidden.
        binding.wxCheckBox.visibility = if (way == 3) View.VISIBLE else View.INVISIBLE
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.endBut.onClick { WalletOutApplyHistoryActivity.start(this) }
        binding.toLayout.onClick { choose(0) }
        binding.aliLayout.onClick { choose(1) }
        binding.bankLayout.onClick { choose(2) }
        binding.typeWxLayout.onClick { choose(3) }
        binding.updateAli.onClick { bind(1) }
        binding.updateBank.onClick { bind(2) }
        // The WeChat account's text is itself the bind trigger, which matches its prompt when no
        // account is bound.
        binding.wxContent.onClick { bind(3) }
        binding.nextBut.onClick { confirm() }
    }

    /** An account is bound in the real name the real-name check gave; without it, that check first. */
    private fun bind(type: Int) {
        if (UserProvider.isIdCardAuthed()) IncomeBindingActivity.start(this, type)
        else CardAuthedDialogFragment().setListener(object : CardAuthedDialogFragment.OnNextListener {
            override fun next() = AuthenticationCardActivity.start(this@IncomeToGoldActivity)
        }).show(supportFragmentManager, "card")
    }

    private fun confirm() {
        val dialogBinding = DialogIncomeOutBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this).setView(dialogBinding.root).create()
        dialogBinding.titleText.text = if (way == 0) "确认兑换" else "确认提现"
        // For a package titled T with outAmount 100 and receiveMoney 10, a withdrawal reads
        // T：100积分提现10元 and an exchange reads T：100积分兑换金币.
        dialogBinding.contentText.text = "${item.title}：${item.outAmount}积分" + if (way == 0) "兑换金币" else "提现${item.receiveMoney}元"
        dialogBinding.nextBut.onClick {
            dialog.dismiss()
            // The request carries only 1 for exchange or 2 for any withdrawal way, plus the
            // package id.
            viewModel.submitPackage(if (way == 0) 1 else 2, item.id)
        }
        dialog.show()
    }

    override fun bindViewModel() {
        viewModel.userBindings.observe(this) {
            // Bindings are keyed by the account type as a string, "1" to "3". A missing key shows
            // the unbound text.
            binding.aliContent.text = it["1"]?.bindAccount ?: "未绑定"
            binding.bankContent.text = it["2"]?.let { b -> "${b.bindBankName} ${b.bindAccount}" } ?: "未绑定"
            binding.wxContent.text = it["3"]?.bindAccount ?: "未绑定，点此绑定"
        }
        viewModel.submitResult.observe(this) {
            if (it) {
                // way is read when the result arrives, so the toast follows the row selected at
                // that time.
                ToastUtils.show(this, if (way == 0) "兑换成功" else "提现申请已提交")
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context, item: IncomesModel) {
            context.startActivity(Intent(context, IncomeToGoldActivity::class.java).putExtra(IncomesModel.INCOMESMODEL, item))
        }
    }
}
