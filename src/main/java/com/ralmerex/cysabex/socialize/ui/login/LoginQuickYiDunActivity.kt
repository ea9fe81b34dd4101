/*
 * Runs a one-tap log-in. initView shows the saved number and initialises the QuickLogin singleton,
 * and the button asks it for a carrier token. The token and its access code go to
 * LoginViewModel.oneClickLogin, and success requests the user info, whose arrival opens home. A
 * token error or a failed oneClickLogin goes through fallBack, which hides the HUD, toasts and
 * replaces this screen with LoginQuickActivity.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.ralmerex.cysabex.socialize.databinding.LayoutLoginYidunBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.ralmerex.cysabex.socialize.ui.register.RegisterCallback

/**
 * One-tap log-in with the number saved under QUICKLOGIN_MOBILENUMBER. When the carrier gives no
 * token, the user is told why and goes on to the log-in choice.
 */
class LoginQuickYiDunActivity : BackTypeActivity() {

    private lateinit var binding: LayoutLoginYidunBinding
    private val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutLoginYidunBinding.inflate(layoutInflater)
        setContentView(binding.root)
        backTypeToReturnHome()
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        binding.shortcutText.text = SpUtils.getString("QUICKLOGIN_MOBILENUMBER")
        // Runs in initView, before any tap can reach onePass on the same singleton.
        QuickLogin.getInstance().init(this, BUSINESS_ID)
    }

    override fun setListener() {
        binding.shortcutButton.onClick {
            // The HUD stays up until userInfo arrives or fallBack runs.
            showWithStatus()
            QuickLogin.getInstance().onePass(object : QuickLoginTokenListener() {
                override fun onGetTokenSuccess(token: String, accessCode: String) {
                    viewModel.oneClickLogin(token, accessCode, object : RegisterCallback {
                        override fun success() = viewModel.requestUserInfo()
                        // A failed oneClickLogin passes no message, unlike a token error.
                        override fun error() = fallBack(null)
                    })
                }

                // The SDK's msg is the text shown in the fallback toast.
                override fun onGetTokenError(token: String, code: Int, msg: String) = fallBack(msg)
            })
        }
    }

    override fun bindViewModel() {
        viewModel.userInfo.observe(this) {
            dismissSVProgressHUD()
            UserCacheHelper.openHome(this)
            finish()
        }
    }

    private fun fallBack(msg: String?) {
        dismissSVProgressHUD()
        ToastUtils.show(this, msg)
        // The log-in choice opens as the only activity of a new task.
        LoginQuickActivity.launch(this)
        finish()
    }

    companion object {
        private const val BUSINESS_ID = "YOUR_YIDUN_BUSINESS_ID"

        fun launch(context: Context) {
            val intent = Intent(context, LoginQuickYiDunActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
