/*
 * Offers phone or WeChat log-in, each gated by agreed(). Phone log-in opens LoginPhoneActivity.
 * WeChat log-in starts the WeChat auth and waits for a SendAuth.Resp posted on EventBus, whose
 * code and state go to LoginViewModel.thirdPartyLogin. The activity is registered with EventBus
 * from onCreate to onDestroy, and a userInfo emitted by the view model opens home and finishes it.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.ActivityLoginQuickBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.ralmerex.cysabex.socialize.utils.WeChatHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The log-in choice: phone number or WeChat, behind the privacy consent check box.
 */
class LoginQuickActivity : BackTypeActivity() {

    private lateinit var binding: ActivityLoginQuickBinding
    private val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginQuickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        backTypeToReturnHome()
        initMethod()
        // A SendAuth.Resp posted while this activity is not registered does not reach wechatAuth.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        PrivacyTextHelper.setPrivacyText(this, binding.privacyAgreement)
    }

    override fun setListener() {
        binding.phoneLogin.onClick {
            if (agreed()) LoginPhoneActivity.launch(this)
        }
        binding.wxLogin.onClick {
            if (agreed()) WeChatHelper.getInstance().login()
        }
    }

    override fun bindViewModel() {
        viewModel.userInfo.observe(this) {
            UserCacheHelper.openHome(this)
            finish()
        }
    }

    /** The WeChat reply (wxapi.WXEntryActivity) carries the code that logs in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatAuth(resp: SendAuth.Resp) {
        // ThreadMode.MAIN delivers the reply on the main thread, whatever thread posted it.
        viewModel.thirdPartyLogin(resp.code, resp.state)
    }

    private fun agreed(): Boolean {
        // Without the check, the bubble is shown and its own text is toasted, and the log-in does
        // not start.
        if (binding.checkBox.isChecked) return true
        binding.agreementBubble.visible()
        ToastUtils.show(this, binding.agreementBubble.text.toString())
        return false
    }

    companion object {
        /** The log-in screen becomes the only activity of a new task. */
        fun launch(context: Context) {
            val intent = Intent(context, LoginQuickActivity::class.java)
            // NEW_TASK also lets a Context that is not an activity start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
