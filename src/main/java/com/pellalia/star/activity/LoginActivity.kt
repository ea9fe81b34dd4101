/*
 * Runs the login screen, which offers SMS-code, password and WeChat login and routes the user
 * onward after success. Each button click checks its inputs and the agreement checkbox, then sends
 * a LoginIntent to LoginViewModel. Results come back through separate collectors on
 * viewModel.uiState, one per login path; every successful path ends in saveUserInfo. WeChat
 * authorization arrives as a SendAuth.Resp on the EventBus; if it yields no loginInfo, the screen
 * switches to the SMS form and keeps the WeChat code and state to send with that login.
 * currentLoginType decides which form is visible and which checks and intent the login button
 * uses.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.LoginInfo
import com.pellalia.library.model.UserToken
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.CountdownHelper
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.util.WeChatHelper
import com.pellalia.star.databinding.ActivityLoginBinding
import com.pellalia.star.dialog.ChangeEnvironmentDialog
import com.pellalia.star.model.LoginViewModel
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import ext.ErrorLogger
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.state.LoginIntent
import app.state.AccountLoginState
import app.state.LoginState2
import app.state.LoginState3
import app.state.QuickLoginState
import app.state.SendState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/loginActivity")
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>({ ActivityLoginBinding.inflate(it) }) {


    private val viewModel: LoginViewModel by viewModel()
    // Launch mode read from the intent in initView and never changed afterwards; onBackPressed
    // compares it with currentLoginType.
    private var loginType: Int = 0
    private var agreed: Boolean = false

    private var phoneValid = false
    private var passwordValid = false
    private var codeValid = false

    private var wechatCode: String = ""
    private var wechatState: String = ""
    private var inviteCode: String = ""
    private var loginSource: String = ""
    private var logoClickCount: Int = 0
    // Form on screen: 0 is the chooser (group1), 1 and 3 the SMS-code form, 2 the password form; 3
    // is the SMS form reached after a WeChat login that returned no loginInfo.
    private var currentLoginType: Int = 0
    // Running resend countdown; kept so a new one, or onDestroy, can dispose it.
    private var countdown: Disposable? = null

    // Each collector maps one slice of uiState and applies distinctUntilChanged, so it reacts only
    // when that slice changes, not when another login path updates the state.
    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.uiState.map { it.quickLoginUiState }.distinctUntilChanged().collect {
                // Hides the loading indicator on any change of this slice, success or not, so a
                // failed request does not leave it showing.
                hideLoading()
                if (it is QuickLoginState.SUCCESS) {
                    Logger.debug("一键登录成功 获取到loginInfo UserId = ${it.loginInfo.userId}")
                    saveUserInfo(it.loginInfo)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.sendSmsCodeUiState }.distinctUntilChanged().collect {
                if (it is SendState.Success) {
                    Logger.debug("短信发送成功!")
                    // Disposes any earlier countdown first, so two timers never write to the same
                    // button.
                    countdown?.dispose()
                    countdown = CountdownHelper.countdown(60)
                        .subscribe { integer ->
                            if (!isDestroyed) {
                                //更新按钮上的倒计时
                                binding.btnGetSms.alpha = 0.5f
                                binding.btnGetSms.text = "${integer}秒重新获取"
                                binding.btnGetSms.isClickable = false
                                // The tick that emits 0 undoes the disabled look and makes the
                                // button clickable again.
                                if (integer == 0) {
                                    binding.btnGetSms.alpha = 1f
                                    binding.btnGetSms.text = "获取验证码"
                                    binding.btnGetSms.isClickable = true
                                }
                            }
                        }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.smsLoginUiState }.distinctUntilChanged().collect {
                hideLoading()
                if (it is LoginState3.SUCCESS) {
                    Logger.debug("短信登录成功 获取到loginInfo")
                    saveUserInfo(it.loginInfo)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.accountLoginUiState }.distinctUntilChanged().collect {
                hideLoading()
                if (it is AccountLoginState.Success) {
                    Logger.debug("密码登录成功 获取到loginInfo UserId = ${it.loginInfo.userId}")
                    saveUserInfo(it.loginInfo)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.weChatLoginUiState }.distinctUntilChanged().collect {

                hideLoading()

                if (it is LoginState2.Success) {
                    Logger.debug("weChatLoginUiState  ${it.loginInfo}")
                    // A WeChat success can still carry no loginInfo; the user is then sent to the
                    // SMS form (type 3) so that login can send the stored wechatCode and
                    // wechatState.
                    if (it.loginInfo != null) {
                        Logger.debug("微信登录成功 获取到loginInfo UserId = ${it.loginInfo.userId}")

                        saveUserInfo(it.loginInfo)
                    } else {
                        ErrorLogger.showToast("请先绑定手机号!")

                        setLoginType(3)
                    }
                }
            }
        }

        // currentLoginType is copied from the intent in initView; this branch sees the launch
        // value only if initView has already run. Type 3 starts WeChat authorization at once
        // instead of only showing a form.
        if (currentLoginType == 3) {
            WeChatHelper.getInstance()?.login()
        } else {
            setLoginType(currentLoginType)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarMode(true, true)

        // Registered so onEvent receives WeChat auth responses; unregistered in onDestroy.
        EventBus.getDefault().register(this)

        loginType = intent.getIntExtra("loginType", 0)
        agreed = intent.getBooleanExtra("isAgree", false)

        binding.checkbox.isChecked = agreed


        binding.btnGetSms.setOnClickListener(::onGetSmsClick)
        binding.btnSmsLogin.setOnClickListener(::onSmsLoginClick)
        binding.btnWeChatLogin.setOnClickListener(::onWeChatLoginClick)
        binding.btnLogin.setOnClickListener(::onLoginClick)
        binding.tvSwitchLoginMethod.setOnClickListener(::onSwitchLoginMethodClick)

        binding.btnUserAgreement.paint.isAntiAlias = true                      //抗锯齿
        binding.btnUserAgreement.setOnClickListener(::onUserAgreementClick)
        binding.btnPrivacyPolicy.paint.isAntiAlias = true                      //抗锯齿
        binding.btnPrivacyPolicy.setOnClickListener(::onPrivacyPolicyClick)

        // Each field's flag records only whether its text is non-empty; updateLoginButton then
        // combines the flags for the visible form.
        ErrorLogger.addTextChangedListener(binding.editPhoneNumber) {
            phoneValid = !StringUtils.isEmpty(it)
            updateLoginButton()
        }

        ErrorLogger.addTextChangedListener(binding.editPassword) {
            passwordValid = !StringUtils.isEmpty(it)
            updateLoginButton()
        }

        ErrorLogger.addTextChangedListener(binding.editVerificationCode) {
            codeValid = !StringUtils.isEmpty(it)
            updateLoginButton()
        }

        binding.ivLogo.setOnClickListener(::onLogoClick)

        // Starts the visible form at the launch mode; initData uses this to pick the first form.
        currentLoginType = loginType
    }

    override fun onBackPressed() {
        // When launched on the chooser (0) and a form is showing, Back returns to the chooser;
        // otherwise, including when launched straight into a form, it closes the screen.
        if (loginType == 0 && currentLoginType != 0) {
            setLoginType(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown?.dispose()
        EventBus.getDefault().unregister(this)
    }

    // EventBus subscriber for the WeChat SDK response; the code and state are kept in fields
    // because a follow-up SMS login in type 3 sends them again.
    @Subscribe
    fun onEvent(authResp: SendAuth.Resp) {
        Logger.debug("Subscribe onEvent -> $authResp")

        wechatCode = authResp.code
        wechatState = authResp.state
        loginSource = "32"
        showLoading("登录中...")
        viewModel.handleIntent(
            LoginIntent.WeChatLogin(
                loginSource,
                authResp.code,
                authResp.state,
                inviteCode
            )
        )
    }

    private fun saveUserInfo(loginInfo: LoginInfo) {
        Logger.debug("saveUserInfo")
        // Stores the token and the user from loginInfo before calling HttpUtils.getUserInfo.
        AppPreferences.token = UserToken(
            loginInfo.accessToken,
            loginInfo.expiresTime,
            loginInfo.refreshToken
        )
        AppPreferences.user = loginInfo.user
        // The result is used only when the fetched user is not null; for null nothing happens and
        // the screen stays open. Navigation and finish are posted with runOnUiThread, so they run
        // on the main thread.
        HttpUtils.getUserInfo { user ->
            if (user != null) {
                // Only registerCompleted on the login user chooses the route: true opens the main
                // screen, false opens profile completion with inviteCode.
                if (loginInfo.user.registerCompleted) {
                    runOnUiThread {
                        AppPreferences.user = loginInfo.user
                        RouteNavigator.instance.openMain()
                        finish()
                    }

                } else {

                    runOnUiThread {
                        // The wallet is taken from the freshly fetched user, not from the login
                        // response, before the user is stored again.
                        loginInfo.user.wallet = user.wallet
                        AppPreferences.user = loginInfo.user
                        RouteNavigator.instance.openCompleteInfo(inviteCode = inviteCode)
                        finish()

                    }
                }
            }
        }
    }

    // Sets the login button's pressed state only when every field of the visible form has text and
    // the agreement box is checked; on the chooser (0) the button is left as it is.
    private fun updateLoginButton() {
        when (currentLoginType) {
            1, 3 -> {
                binding.btnLogin.isPressed = phoneValid && codeValid && binding.checkbox.isChecked
            }
            2 -> {
                binding.btnLogin.isPressed =
                    phoneValid && passwordValid && binding.checkbox.isChecked
            }
        }
    }

    private fun setLoginType(loginType: Int) {
        currentLoginType = loginType
        Logger.debug("changeLoginType. loginType = $loginType")

        // Types 1 and 3 share one layout; type 3 differs only in how onLoginClick builds the SMS
        // login.
        when (loginType) {
            0 -> {
                binding.group1.visibility = View.VISIBLE
                binding.group2.visibility = View.GONE
            }
            1, 3 -> {
                binding.group1.visibility = View.GONE
                binding.group2.visibility = View.VISIBLE

                // INVISIBLE rather than GONE keeps the swapped field's space, so the layout does
                // not shift when switching between code and password.
                binding.editPassword.visibility = View.INVISIBLE
                binding.editVerificationCode.visibility = View.VISIBLE
                binding.btnGetSms.visibility = View.VISIBLE
                binding.editPhoneNumber.hint = "请输入11位手机号码"
                binding.tvHint4.text = "请输入手机号"
            }
            2 -> {
                binding.group1.visibility = View.GONE
                binding.group2.visibility = View.VISIBLE

                binding.editPassword.visibility = View.VISIBLE
                binding.editVerificationCode.visibility = View.INVISIBLE
                binding.btnGetSms.visibility = View.GONE
                binding.editPhoneNumber.hint = "请输入手机号"
                binding.tvHint4.text = "密码登录"
            }
        }

        // Recomputes the button state because the checks differ between forms, e.g. switching from
        // 2 to 1 now needs the code instead of the password.
        updateLoginButton()
    }

    private fun onGetSmsClick(v: View) {
        // Checks the phone field and then the agreement box, with one toast each, before asking
        // the view model to send the code; the countdown starts only when the collector sees a
        // send success.
        val phoneNumber = ErrorLogger.getInputText(binding.editPhoneNumber)
        if (StringUtils.isEmpty(phoneNumber)) {
            ErrorLogger.showToast("手机号码不能为空!")
            return
        }
        if (!binding.checkbox.isChecked) {
            ErrorLogger.showToast("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }
        viewModel.handleIntent(LoginIntent.SendSmsCode("1", phoneNumber))
    }

    private fun onSmsLoginClick(v: View) {
        setLoginType(1)
    }

    private fun onWeChatLoginClick(v: View) {

        if (!binding.checkbox.isChecked) {
            ErrorLogger.showToast("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }

        WeChatHelper.getInstance()?.login()
    }

    private fun onLoginClick(v: View) {
        when (currentLoginType) {
            // Validation order is phone, code, then agreement, so the user sees the first missing
            // item only. The WeChat code, state and loginSource set by onEvent are sent along with
            // the SMS login.
            1, 3 -> {
                val phoneNumber = binding.editPhoneNumber.text.toString()
                val smsCode = binding.editVerificationCode.text.toString()
                if (StringUtils.isEmpty(phoneNumber)) {
                    ErrorLogger.showToast("手机号码不能为空!")
                    return
                }
                if (StringUtils.isEmpty(smsCode)) {
                    ErrorLogger.showToast("验证码不能为空!")
                    return
                }

                if (!binding.checkbox.isChecked) {
                    ErrorLogger.showToast("请先阅读并同意《用户协议》和《隐私政策》")
                    return
                }
                viewModel.handleIntent(
                    LoginIntent.SmsLogin(
                        phoneNumber,
                        smsCode,
                        inviteCode,
                        loginSource,
                        wechatCode,
                        wechatState
                    )
                )
            }
            // The phone field doubles as the account name in password mode.
            2 -> {
                val username = binding.editPhoneNumber.text.toString()
                val password = binding.editPassword.text.toString()
                if (StringUtils.isEmpty(username)) {
                    ErrorLogger.showToast("登录账号不能为空!")
                    return
                }
                if (StringUtils.isEmpty(password)) {
                    ErrorLogger.showToast("密码不能为空!")
                    return
                }
                if (!binding.checkbox.isChecked) {
                    ErrorLogger.showToast("请先阅读并同意《用户协议》和《隐私政策》")
                    return
                }
                viewModel.handleIntent(
                    LoginIntent.AccountLogin(
                        username,
                        password,
                        inviteCode,
                        "", "", ""
                    )
                )
            }
        }
    }

    private fun onSwitchLoginMethodClick(v: View) {
        setLoginType(0)
    }

    private fun onUserAgreementClick(v: View) {
        RouteNavigator.instance.openWebView("/user-agreement.html", "用户协议")
    }

    private fun onPrivacyPolicyClick(v: View) {
        RouteNavigator.instance.openWebView("/privacy-agreement.html", "隐私政策")
    }

    private fun onLogoClick(v: View) {
        // Counts taps on the logo; the 10th tap opens the environment dialog and resets the count,
        // so the 20th tap opens it again.
        logoClickCount++
        if (logoClickCount >= 10) {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(ChangeEnvironmentDialog(this))
                .show()
            logoClickCount = 0
        }
    }

}
