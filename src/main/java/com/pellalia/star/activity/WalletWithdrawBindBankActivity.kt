/*
 * Collects a user's name, ID card number, mobile number, bank name and bank account so a bank card
 * can be bound for withdrawals. initData starts two collectors on the wallet and user view-model
 * states, then requests the user's identity so the name and ID card fields can be prefilled.
 * Pressing the bind button checks that no field is empty and sends a bind intent to the wallet
 * view model. When the wallet state reports SUCCESS, the screen shows a toast, returns RESULT_OK
 * to its caller and finishes.
 */
package com.pellalia.star.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityWalletWithdrawBindBankBinding
import com.pellalia.star.model.MineViewModel
import com.pellalia.star.model.WalletViewModel
import com.blankj.utilcode.util.StringUtils
import ext.showToast
import ext.textString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.IdentityResult
import app.state.UserIntent
import app.state.WalletIntent
import app.state.WithdrawBindInfoState

@Route(path = "/activity/WalletWithdrawBindBankActivity")
class WalletWithdrawBindBankActivity : BaseBindingActivity<ActivityWalletWithdrawBindBankBinding>(
    { ActivityWalletWithdrawBindBankBinding.inflate(it) }
), View.OnClickListener{

    private val walletViewModel: WalletViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Only changes in withdrawBindUiState get past distinctUntilChanged, so other uiState
            // updates do not run the success branch again.
            walletViewModel.uiState.map { it.withdrawBindUiState }.distinctUntilChanged().collect {
                when(it){
                    is WithdrawBindInfoState.SUCCESS -> {
                        showToast("绑定成功!")
                        // RESULT_OK tells a caller that started this screen for a result that
                        // binding succeeded.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mineViewModel.uiState.map { it.userIdentityUiState }.distinctUntilChanged().collect {
                when(it){
                    is IdentityResult.Success -> {
                        // This overwrites anything the user has already typed into the name and ID
                        // card fields.
                        binding.editName.setText(it.identityInfo.name)
                        binding.editIdCardNo.setText(it.identityInfo.idCardNo)
                    }
                    else -> {}
                }
            }
        }

        // Requests the identity data that the second collector uses to fill the name and ID card
        // fields.
        mineViewModel.handleIntent(UserIntent.UserIdentity(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true,true)
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        binding.btnBindBank.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnBindBank -> {
                val name = binding.editName.textString()
                val idCardNo = binding.editIdCardNo.textString()
                val mobile = binding.editMobile.textString()
                val bankName = binding.editBankName.textString()
                val bankAccount = binding.editBankAccount.textString()
                // The checks stop at the first empty field, so each click shows at most one toast
                // and sends nothing until all five fields are filled.
                if (StringUtils.isEmpty(name)) {
                    showToast("姓名不能为空!")
                    return
                }
                if (StringUtils.isEmpty(idCardNo)) {
                    showToast("身份证号不能为空!")
                    return
                }
                if (StringUtils.isEmpty(mobile)) {
                    showToast("手机号不能为空!")
                    return
                }
                if (StringUtils.isEmpty(bankName)) {
                    showToast("银行名称不能为空!")
                    return
                }
                if (StringUtils.isEmpty(bankAccount)) {
                    showToast("银行卡号不能为空!")
                    return
                }
                // The intent takes bankAccount before bankName, the reverse of the order the
                // fields are read above.
                walletViewModel.handleIntent(WalletIntent.WithdrawBindBank(name,
                    idCardNo, mobile, bankAccount, bankName))
            }
        }
    }

}
