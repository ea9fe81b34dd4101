package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.util.SpUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralmerex.cysabex.socialize.databinding.LayoutLoginYidunBinding

/**
 * One-tap log-in with the number saved under QUICKLOGIN_MOBILENUMBER.
 */
class LoginQuickYiDunActivity : BackTypeActivity() {

    private lateinit var binding: LayoutLoginYidunBinding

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
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, LoginQuickYiDunActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
