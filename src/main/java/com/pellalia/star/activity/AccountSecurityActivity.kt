/*
 * Account security screen with three controls, each wired to one action: back finishes the
 * activity, while the set-password and cancel-account buttons open their screens through
 * RouteNavigator. No data is loaded.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.ActivityAccountSecurityBinding

@Route(path = "/activity/AccountSecurityActivity")
class AccountSecurityActivity : BaseBindingActivity<ActivityAccountSecurityBinding>(ActivityAccountSecurityBinding::inflate) {

    /**
     * 返回按钮事件
     */
    private fun onBackClick(v: View) {
        finish()
    }
    /**
     * 设置密码按钮事件
     */
    private fun onSetPasswordClick(v: View) {
        // The handlers ignore their View argument; they only take it so their signature matches
        // the click listener.
        RouteNavigator.instance.openSetPassword()
    }
    /**
     * 注销账号按钮事件
     */
    private fun onCancelAccountClick(v: View) {
        RouteNavigator.instance.openCancelAccount()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All three controls are bound by function reference, so each control has its own handler
        // and no id dispatch is needed.
        binding.titleBar.setOnBackClickListener(::onBackClick)
        binding.btnSetPassword.setOnClickListener(::onSetPasswordClick)
        binding.btnCancelAccount.setOnClickListener(::onCancelAccountClick)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
