package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.ActivityLoginQuickBinding

/**
 * The log-in choice: phone number or WeChat, behind the privacy consent check box.
 */
class LoginQuickActivity : BackTypeActivity() {

    private lateinit var binding: ActivityLoginQuickBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginQuickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        backTypeToReturnHome()
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        PrivacyTextHelper.setPrivacyText(this, binding.privacyAgreement)
    }

    companion object {
        /** The log-in screen becomes the only activity of a new task. */
        fun launch(context: Context) {
            val intent = Intent(context, LoginQuickActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
