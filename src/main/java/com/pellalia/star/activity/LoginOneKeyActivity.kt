/*
 * Runs a one-key login screen and routes the user onward from its result. initData first
 * subscribes to the view model's quick-login state, then sets up the login page and starts login
 * with a callback. A non-empty code from that callback is sent as a QuickLogin intent; a SUCCESS
 * state then reaches LoginStateCollector, which calls saveUserInfo. saveUserInfo stores the token
 * and user, fetches user info, and opens the main or register screen. Cancel or token failure
 * falls back to the regular login screen, and onDestroy releases the page.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.AuthCallback
import auth.LoginManager
import app.state.LoginIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.R
import com.pellalia.library.base.BaseActivity
import com.pellalia.library.model.LoginInfo
import com.pellalia.library.model.UserToken
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.model.LoginViewModel
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/loginOneKeyActivity")
class LoginOneKeyActivity : BaseActivity() {
    private val loginViewModel: LoginViewModel by viewModel()
    private var token = ""

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; map plus
        // distinctUntilChanged forward only changes to quickLoginUiState, not every uiState
        // emission.
        lifecycleScope.launch {
            loginViewModel.uiState
                .map { it.quickLoginUiState }
                .distinctUntilChanged()
                .collect(LoginStateCollector(this@LoginOneKeyActivity))
        }

        // The method reference sends clicks on the login page's buttons to onLoginTypeClick.
        LoginManager.instance?.setupLoginPage(
            this, this::onLoginTypeClick
        )

        LoginManager.instance?.startLogin(this, object : AuthCallback {
            override fun onEvent(code: String?, rawData: Any) {
                LoginManager.instance?.dismissLoginLoading()
                // A null or empty code sends no request, though the login loading is still
                // dismissed above.
                if (!StringUtils.isEmpty(code)) {
                    showLoading("")
                    // The elvis only satisfies the non-null parameter type, since isEmpty has
                    // already excluded null.
                    loginViewModel.sendIntent(LoginIntent.QuickLogin("", code ?: "", "", token))
                }
            }

            override fun onTokenSuccess() {

            }

            // Cancelling and token failure both open the regular login screen and close this one.
            override fun onCancel() {
                LoginManager.instance?.dismissLoginLoading()
                RouteNavigator.instance.openLogin()
                finish()
            }

            override fun onTokenFailed(error: String?) {
                LoginManager.instance?.dismissLoginLoading()
                RouteNavigator.instance.openLogin()
                finish()
            }
        })
    }

    /**
     * The WeChat button opens login with 3 and the SMS button with 1; clicks on any other view do
     * nothing.
     */
    private fun onLoginTypeClick(view: View) {
        if (view.id == R.id.btnWeChatLogin) {
            RouteNavigator.instance.openLogin(3)
        } else if (view.id == R.id.btnSmsLogin) {
            RouteNavigator.instance.openLogin(1)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    override fun onDestroy() {
        // Releases the login page that initData set up.
        LoginManager.instance?.releaseLoginPage()
        super.onDestroy()
    }

    /**
     * Called by LoginStateCollector on SUCCESS. The token and user are written at once; if
     * getUserInfo then yields null, the activity stays open and nothing is routed.
     */
    fun saveUserInfo(loginInfo: LoginInfo) {
        Logger.debug("saveUserInfo")
        AppPreferences.token = (
            UserToken(
                loginInfo.accessToken, loginInfo.expiresTime, loginInfo.refreshToken
            )
        )
        AppPreferences.user = (
            loginInfo.user
        )
        HttpUtils.getUserInfo {
            if (it != null) {
                // registerCompleted picks the route: completed users go to main, others get the
                // fetched wallet copied onto their user before the register screen opens.
                if (loginInfo.user.registerCompleted) {
                    // Preference writes, navigation and finish are posted to the UI thread through
                    // runOnUiThread.
                    runOnUiThread {
                        AppPreferences.user = (
                            loginInfo.user
                        )
                        RouteNavigator.instance.openMain()
                        this@LoginOneKeyActivity.finish();
                    }
                } else {
                    runOnUiThread {
                        loginInfo.user.wallet = it.wallet
                        AppPreferences.user = (
                            loginInfo.user
                        )
                        RouteNavigator.instance.openRegister(token)
                        this@LoginOneKeyActivity.finish()
                    }
                }
            }
        }
    }
}
