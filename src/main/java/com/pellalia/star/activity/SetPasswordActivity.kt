/*
 * Screen for setting a new password for the stored user. initData collects the view model's
 * updatePasswordUiState, skipping consecutive equal states, and hands each state to
 * PasswordChangeCollector. initView wires the back and confirm buttons and shows a masked phone
 * number. Confirm validates the input locally and sends an UpdatePassword intent only if every
 * check passes.
 */
package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.star.databinding.ActivitySetPasswordBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.StringUtils
import app.state.UserIntent
import ext.ErrorLogger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/SetPasswordActivity")
class SetPasswordActivity : BaseBindingActivity<ActivitySetPasswordBinding>(
    ActivitySetPasswordBinding::inflate
) {

    private val mineViewModel by viewModel<MineViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        // Collection runs in lifecycleScope, so it stops with the activity. distinctUntilChanged
        // keeps an unchanged state from reaching the collector twice in a row.
        lifecycleScope.launch {
            mineViewModel.uiState
                .map { it.updatePasswordUiState }
                .distinctUntilChanged()
                .collect(PasswordChangeCollector)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            submitNewPassword()
        }

        // Throws if there is no stored user or no mobile number. The mask keeps the first three
        // and last four characters, so 12345678901 becomes 123****8901. A number shorter than four
        // characters makes substring throw.
        val user = AppPreferences.user!!
        binding.tvPhoneNumber.text = "${user.mobile!!.substring(0,3)}****${user.mobile!!.substring(user.mobile!!.length-4,user.mobile!!.length)}"

    }

   private fun submitNewPassword() {
        val newPassword = ErrorLogger.getInputText(binding.editPassword)
        val confirmPassword = ErrorLogger.getInputText(binding.editConfirmPassword)
        if (StringUtils.isEmpty(newPassword)) {
            ErrorLogger.showToast("密码不能为空!")
            return
        }
        // Checks run in order: empty, then length 6 to 20 inclusive, then match. For example, a
        // 5-character entry stops here with a toast, and nothing is sent.
        if (newPassword.length < 6 || newPassword.length > 20) {
            ErrorLogger.showToast("密码长度必须在6-20之内!")
            return
        }
        if (newPassword != confirmPassword) {
            ErrorLogger.showToast("两次输入密码不一致!")
            return
        }

        // The outcome comes back later through uiState, not as a return value.
        mineViewModel.sendIntent(
            UserIntent.UpdatePassword(
                newPassword,
                ""
            )
        )
    }
}
