/*
 * Lets a user submit a name and ID-card number for identity verification, and shows the audit
 * state of any earlier submission. initData starts two collectors on the view model's uiState,
 * each reading one sub-state, then requests the current identity record. The submit button checks
 * both inputs before sending UserIntent.Identity. The states the view model produces flow back
 * through the collectors, which fill the fields and lock the button.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.state.IdentityResult
import app.state.ToggleState
import app.state.UserIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityAuthenticateIdentityBinding
import com.pellalia.star.model.MineViewModel
import com.blankj.utilcode.util.StringUtils
import util.ErrorLogger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/AuthenticateIdentityActivity")
class AuthenticateIdentityActivity :
    BaseBindingActivity<ActivityAuthenticateIdentityBinding>(ActivityAuthenticateIdentityBinding::inflate),
    View.OnClickListener {

    private val lazyViewModel: MineViewModel by viewModel()

    //vm
    val mineViewModel: MineViewModel
        get() = lazyViewModel

    /**
     * Both collectors are launched before the fetch intent is sent, so they are already collecting
     * when the request runs.
     */
    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            // distinctUntilChanged stops the handler from re-running when other parts of uiState
            // change while userIdentityUiState stays equal.
            mineViewModel.uiState.map { it.userIdentityUiState }.distinctUntilChanged().collect {
                handleAuditState(it)
            }
        }
        lifecycleScope.launch {
            mineViewModel.uiState.map { it.identityUiState }.distinctUntilChanged().collect {
                handleSubmitState(it)
            }
        }
        // Loads any existing submission, whose result reaches handleAuditState.
        mineViewModel.handleIntent(UserIntent.UserIdentity(0))
    }

    override fun initView(bundle: Bundle?) {
        setStatusBarMode(true, true)
        binding.titleBar.setOnBackClickListener {
            onTitleBarBack(it)
        }
        binding.btnSubmit.setOnClickListener(this)
    }

    /**
     * Only btnSubmit is registered with this listener in initView, and any other id falls through
     * the when without effect.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.btnSubmit -> {
                    val name = ErrorLogger.getInputText(binding.editName)
                    val idCardNo = ErrorLogger.getInputText(binding.editIdCardNo)
                    // The name is checked first. When StringUtils.isEmpty holds for it, only the name toast
                    // shows, and the ID number is neither checked nor submitted.
                    if (StringUtils.isEmpty(name)) {
                        ErrorLogger.showToast("姓名不能为空!")
                    } else if (StringUtils.isEmpty(idCardNo)) {
                        ErrorLogger.showToast("身份证号不能为空!")
                    } else {
                        mineViewModel.handleIntent(UserIntent.Identity(name, idCardNo))
                    }
                }
            }
        }
    }

    private fun onTitleBarBack(v: View) {
        finish()
    }

    private fun handleAuditState(uiState: IdentityResult) {
        // Results other than Success leave the form editable, and so does an audit that is no
        // longer pending (0), so a rejected user can send the form again.
        if (uiState is IdentityResult.Success) {
            binding.editName.setText(uiState.identityInfo.name)
            binding.editIdCardNo.setText(uiState.identityInfo.idCardNo)
            if (uiState.identityInfo.auditStatus == 0) {
                // Setting isClickable to false and halving alpha locks and dims the button.
                // Nothing here re-enables it while the activity lives.
                binding.btnSubmit.text = "审核中..."
                binding.btnSubmit.isClickable = false
                binding.btnSubmit.alpha = 0.5f
            }
        }
    }

    private fun handleSubmitState(uiState: ToggleState) {
        // States other than Success leave the button as it is, so a failed submission can be sent
        // again.
        if (uiState is ToggleState.Success) {
            ErrorLogger.showToast("实名认证资料提交成功")
            binding.btnSubmit.text = "已提交，待审核..."
            binding.btnSubmit.isClickable = false
            binding.btnSubmit.alpha = 0.5f
        }
    }
}
