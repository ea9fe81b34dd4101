/*
 * Runs a two-step SMS log-in. The user enters an 11-digit number and asks for a code. When
 * LoginViewModel reports smsSent, the number entry is hidden, the code entry is shown and a resend
 * countdown starts. A complete code calls loginWithCode. A failed loginState clears the code, and
 * an emitted userInfo opens home and finishes this screen. The countdown subscription goes into
 * the base class's disposable.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.ActivityLoginPhoneBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Phone log-in: the number, then the SMS code; a complete code logs in, and the user goes on to
 * the register pages or home (UserCacheHelper.openHome).
 */
class LoginPhoneActivity : BackTypeActivity() {

    private lateinit var binding: ActivityLoginPhoneBinding
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Saved on the Next tap and reused for resends, the log-in call and the countdown text.
     */
    private var phone = ""
    /**
     * True while the countdown runs, and a resend tap is ignored then.
     */
    private var counting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before initMethod, since the overrides below all dereference the
        // lateinit binding.
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun setListener() {
        binding.backBut.onClick { finish() }
        binding.nextBut.onClick {
            phone = binding.editPhone.realText
            // Only the length is checked, so any 11-character entry passes.
            if (phone.length != 11) {
                ToastUtils.show(this, "请输入正确的手机号")
                return@onClick
            }
            sendCode()
        }
        binding.msgHintText.onClick {
            if (!counting) sendCode()
        }
        // Called on every change; only a complete code starts the log-in, using the number saved
        // on the Next tap.
        binding.smsCodeView.onChangeListener = { code, isComplete ->
            if (isComplete) {
                showWithStatus()
                viewModel.loginWithCode(phone, code)
            }
        }
    }

    override fun bindViewModel() {
        // The HUD shown by sendCode is dismissed on either outcome, and only true switches to the
        // code entry.
        viewModel.smsSent.observe(this) { sent ->
            dismissSVProgressHUD()
            if (sent) {
                binding.editPhoneLayout.gone()
                binding.nextBut.gone()
                binding.msgCodeLayout.visible()
                countDown()
            }
        }
        // On failure the code boxes are cleared so the user can type the code again.
        viewModel.loginState.observe(this) { ok ->
            dismissSVProgressHUD()
            if (!ok) binding.smsCodeView.clear()
        }
        viewModel.userInfo.observe(this) {
            dismissSVProgressHUD()
            UserCacheHelper.openHome(this)
            finish()
        }
    }

    private fun sendCode() {
        showWithStatus()
        viewModel.sendSmsCode(phone)
    }

    /** The code can be sent again once the countdown (LoginViewModel.countdown seconds) is over. */
    private fun countDown() {
        // Set before subscribing, so a tap during the first second cannot send again.
        counting = true
        // intervalRange(0, countdown, 0, 1s) emits 0 up to countdown-1 one second apart, starting
        // at once. With countdown 60, the text shows 60 down to 1, and completion comes right
        // after the last tick, at 59 seconds.
        disposable.add(
            Flowable.intervalRange(0, viewModel.countdown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { binding.msgHintText.text = "验证码已发送至 $phone，${viewModel.countdown - it}秒后可重新获取" }
                .doOnComplete {
                    counting = false
                    binding.msgHintText.text = "重新获取验证码"
                }
                .subscribe({ }, { })
        )
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginPhoneActivity::class.java))
        }
    }
}
