/*
 * Runs the account cancellation screen. The agree button is locked during a countdown; once
 * unlocked, it opens a confirmation dialog whose callback sends a logoff intent to LoginViewModel.
 * The view model's uiState is watched for its logoff sub-state, and each distinct value goes to
 * LogoutCollector.
 */
package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.CountdownHelper
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityCancelAccountBinding
import com.pellalia.star.dialog.CancelAccountDialog
import com.pellalia.star.model.LoginViewModel
import com.blankj.utilcode.util.ColorUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.state.LoginIntent

@Route(path = "/activity/CancelAccountActivity")
class CancelAccountActivity : BaseBindingActivity<ActivityCancelAccountBinding>(ActivityCancelAccountBinding::inflate) {

    private val loginViewModel: LoginViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }

        binding.btnCancel.setOnClickListener { finish() }

        binding.btnAgree.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .autoOpenSoftInput(false)
                .asCustom(CancelAccountDialog(this).apply {
                    // Runs when the dialog calls back; the result of this intent arrives through
                    // the uiState flow collected in initData.
                    callBack = {
                        loginViewModel.handleIntent(LoginIntent.Logoff(0))
                    }
                }).show()
        }

        // The agree button stays disabled until the 10 second countdown ends
        CountdownHelper
            .countdown(10)
            .subscribe {
                // Ticks that arrive after the activity is destroyed are ignored, so views of a
                // finished screen are never touched.
                if (!isDestroyed){
                    binding.btnAgree.text = "我已知晓并同意注销(${it}s)"
                    binding.btnAgree.isClickable = false

                    // On the zero tick the label and disabled state are first set above, then
                    // replaced here with the plain label, gradient colours and a clickable button;
                    // tick 3, for example, shows (3s) and stays unclickable.
                    if (it == 0){
                        binding.btnAgree.text = "我已知晓并同意注销"
                        binding.btnAgree.setStartColor(ColorUtils.getColor(R.color.color_FF9B87))
                        binding.btnAgree.setEndColor(ColorUtils.getColor(R.color.color_FFB786))
                        binding.btnAgree.isClickable = true
                    }
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // distinctUntilChanged keeps changes to other uiState fields from passing the same
            // logoff state to LogoutCollector again; lifecycleScope ends the collection with the
            // activity.
            loginViewModel.uiState.map {  it.logoffInfoUiState }
                .distinctUntilChanged()
                .collect(LogoutCollector)
        }
    }
}
