/*
 * Shows the points balance and the list of points packages. Tapping a package's button opens
 * IncomeToGoldActivity with that package. The balance and the list are reloaded in every onResume,
 * so they are current on first display and after coming back.
 */
package com.ralmerex.cysabex.socialize.ui.wallet.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.ActivityIncomeBinding
import com.ralmerex.cysabex.socialize.network.model.IncomesModel
import com.ralmerex.cysabex.socialize.ui.history.GoldHistoryActivity
import com.ralmerex.cysabex.socialize.ui.wallet.WalletViewModel

/** My points (income): the balance and the server's packages; a package opens its exchange / withdraw page. */
class IncomeActivity : BackTypeActivity() {

    private val viewModel by viewModels<WalletViewModel>()
    private val adapter = MultiTypeAdapter()
    private val binding by lazy { ActivityIncomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun onResume() {
        super.onResume()
        // Again after an exchange or withdrawal on the package's page.
        viewModel.userWallet(2)
        viewModel.loadIncomes()
    }

    override fun initView() {
        binding.rechargeBalanceText.text = "积分余额"
        binding.recyclerView.linearLayout(this, 1)
        adapter.register(IncomesModel::class.java, IncomesBinder().also {
            it.setListener(object : IncomesListener {
                // The whole IncomesModel is handed on, and IncomeToGoldActivity reads it back from
                // its intent.
                override fun onClick(item: IncomesModel) = IncomeToGoldActivity.start(this@IncomeActivity, item)
            })
        })
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        binding.backBut.onClick { finish() }
        binding.detail.onClick { GoldHistoryActivity.start(this, 2) }
    }

    override fun bindViewModel() {
        // The balance is shown exactly as the server sends it, with no formatting.
        viewModel.wallet.observe(this) { binding.rechargeBalance.text = "${it.balance}" }
        viewModel.incomeList.observe(this) { adapter.refreshItems(it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IncomeActivity::class.java))
        }
    }
}
