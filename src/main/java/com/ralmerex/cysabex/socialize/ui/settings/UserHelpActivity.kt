/*
 * Shows one of two help panels, chosen by the showType extra. A value of 1 gives the panel on why
 * an account was banned, and 2 gives the contact-customer-service panel. start puts the extra,
 * getIntentValue reads it into showType, and initView sets the title and which layout is visible
 * from it.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityUserhelpBinding
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.visible

class UserHelpActivity : BackTypeActivity() {
    /**
     * Defaults to 1, the same fallback used when the extra is missing, so the ban-reason panel is
     * shown unless 2 is passed.
     */
    private var showType = 1
    private val binding: ActivityUserhelpBinding by lazy {
        ActivityUserhelpBinding.inflate(layoutInflater)
    }

    companion object UserHelpLauncher {
        fun start(context: Context, showType: Int = 1) {
            val intent = Intent(context, UserHelpActivity::class.java)
            intent.putExtra("showType", showType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun getIntentValue() {
        showType = intent.getIntExtra("showType", 1)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        // Any value other than 1 or 2 leaves the title and both layouts exactly as the layout file
        // defines them.
        showType.let {
            if (it == 1) {
                binding.title.text = "账号被封原因"
                binding.showLayout1.visible()
                binding.showLayout2.gone()
            } else if (it == 2) {
                binding.title.text = "联系客服"
                binding.showLayout1.gone()
                binding.showLayout2.visible()
            }
        }
    }

    override fun setListener() {
        binding.backButton.onClick {
            finish()
        }
    }
}
