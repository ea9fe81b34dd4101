/*
 * Turns teenage mode on or off with a password that this screen both sets and checks. A non-empty
 * stored password is the saved state, and teenageModeEnabled mirrors it. The screen swaps between
 * a menu view (group, btnOpen) and an entry view (status text, code input). The complete listener
 * is where the mode flips and the menu view returns.
 */
package com.pellalia.star.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.ActivityTeenageModeBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import ext.gone
import ext.toVisible
import ext.toast
import kotlin.system.exitProcess

@Route(path = "/activity/TeenageModeActivity")
class TeenageModeActivity : BaseBindingActivity<ActivityTeenageModeBinding>(ActivityTeenageModeBinding::inflate) {

    private var teenageModeEnabled = false

    override fun initData(savedInstanceState: Bundle?) {
        binding.group.toVisible()
        binding.btnOpen.toVisible()
        // A stored password means the mode is on
        if (!StringUtils.isEmpty(AppPreferences.teenagePassword)) {
            teenageModeEnabled = true
            // With no stored password the labels are not set here, so the layout's own texts show
            // until the first toggle.
            updateModeLabels()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar
            .setOnBackClickListener { if (teenageModeEnabled) XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).dismissOnBackPressed(false).asConfirm("提示", "确定退出当前账号吗？") { ActivityUtils.finishAllActivities(); exitProcess(0) }.show() else finish() }
        binding.btnOpen.setOnClickListener {
            // Clears leftover digits before showing the entry view. Only the turn-off prompt shows
            // the forgot-password link, since only then is an existing password checked.
            binding.editCode.clearContent()
            binding.group.gone()
            binding.btnOpen.gone()
            binding.tvStatus.toVisible()
            binding.editCode.toVisible()
            if (teenageModeEnabled) {
                binding.tvStatus.text = "请输入密码确认关闭青少年模式"
                binding.tvForgotPassword.toVisible()
            } else {
                binding.tvStatus.text = "设置独立密码开启青少年模式"
                binding.tvForgotPassword.gone()
            }
        }

        binding.tvForgotPassword.setOnClickListener {
            RouteNavigator.instance.openWebView("https://www.service.example/h5/contact-customer.html", "联系客服")
        }
        // Called with the entered password once the input is complete
        binding.editCode.setCompleteListener {
            if (teenageModeEnabled) {
                // A wrong password clears the input and returns early, so the flag does not flip
                // and the entry view stays up for another try.
                if (AppPreferences.teenagePassword != it) {
                    "密码不正确!".toast()
                    binding.editCode.clearContent()
                    return@setCompleteListener
                } else {
                    "青少年模式已关闭".toast()
                    // A cleared password is what initData later reads as mode off.
                    AppPreferences.setTeenagePassword("")
                }
            } else {
                "青少年模式已开启".toast()
                AppPreferences.setTeenagePassword(it)
            }
            // Flipped after storing and before updateModeLabels, so the labels show the new state.
            teenageModeEnabled = !teenageModeEnabled
            binding.group.toVisible()
            binding.btnOpen.toVisible()
            binding.tvStatus.gone()
            binding.editCode.gone()
            binding.tvForgotPassword.gone()
            updateModeLabels()
        }
    }

    override fun onBackPressed() {
        // Uses the same quit confirmation as the title bar's back arrow while the mode is on.
        if (teenageModeEnabled) {
            XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).dismissOnBackPressed(false).asConfirm("提示", "确定退出App吗？") { ActivityUtils.finishAllActivities(); exitProcess(0) }.show()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateModeLabels() {
        if (teenageModeEnabled) {
            binding.tvHint1.text = "青少年模式已开启"
            binding.btnOpen.text = "关闭青少年模式"
        } else {
            binding.tvHint1.text = "开启青少年模式，守护未成年"
            binding.btnOpen.text = "开启青少年模式"
        }
    }
}
