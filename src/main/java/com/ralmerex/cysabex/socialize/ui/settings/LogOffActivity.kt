/*
 * Lets the user delete their account from settings, behind a confirmation dialog. Confirming
 * records an analytics event, shows a progress indicator and calls viewModel.checkAuthStatus().
 * The observer in bindViewModel then closes the indicator, logs out of the IM service and sends
 * the user to the welcome screen. The shared UserViewModel carries the result from the click to
 * that observer.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.ralmerex.cysabex.socialize.databinding.ActivityLogoffBinding
import com.ralmerex.cysabex.socialize.ui.WelcomeActivity
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.yunxin.NIMHelps
import org.json.JSONObject

class LogOffActivity : BackTypeActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LogOffActivity::class.java))
        }
    }

    val viewModel by viewModels<UserViewModel>()
    val binding by viewBindings<ActivityLogoffBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before initMethod() runs, so any view access it triggers finds
        // inflated views.
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun bindViewModel() {
        // Account deleted: log out of IM and return to the welcome screen
        viewModel.loading.observe(this) {
            // The emitted value is ignored, so every emission of loading, whatever its content,
            // ends the session and leaves this screen.
            dismissSVProgressHUD()
            NIMHelps.logout()

            WelcomeActivity.launch(this)
            finish()
        }
    }

    override fun setListener() {
        binding.backButImage.onClick {
            finish()
        }

        binding.loginout.onClick {
            AlertDialog.Builder(this)
                .setMessage("确定注销当前账号？")
                .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                    val params = JSONObject()
                    // Both buttons send the same "delete_account" event; only click_btn tells them
                    // apart, with "first_btn" for confirm and "second_btn" for cancel.
                    params.put("click_btn","first_btn")
                    AnalyticsTracker.track("delete_account", params)
                    dialog?.dismiss()
                    // The progress indicator shown here stays until the loading observer dismisses
                    // it.
                    showWithStatus()
                    viewModel.checkAuthStatus()
                }
                .setNegativeButton("取消") {dialog: DialogInterface?, which: Int ->
                    val params = JSONObject()
                    params.put("click_btn","second_btn")
                    AnalyticsTracker.track("delete_account", params)
                    dialog?.dismiss()
                }
                .show()

        }
    }
}
