/*
 * Shows an about screen with the app's version and four tappable rows, each of which opens a web
 * page through WebViewActivity keyed by a WebUrlEnum value. The content view is set from the
 * lazily inflated binding before initMethod runs, so the view setup and listener overrides act on
 * the layout on screen.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityAboutBinding
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity
import com.cysabex.socialize.commmon.util.VersionUtil

class AboutActivity : BackTypeActivity() {

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated on first access in onCreate; every later access reuses the same instance, so the
     * listeners attach to the displayed views.
     */
    private val binding: ActivityAboutBinding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        // The top view is used as the title bar, and dark status-bar text is used.
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun setListener() {
        binding.backButImage.onClick {
            finish()
        }

        // For example, a version name of "1.2.0" is shown as "当前版本：V1.2.0".
        binding.version.text = "当前版本：V${VersionUtil.getVersionName(this)}"

        //用户协议
        binding.agreementUser.onClick {
            WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_USER)
        }

        //隐私政策
        binding.agreementPrivacy.onClick {
            WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_PRIVACY)
        }

        //个人信息清单
        binding.agreementShare.onClick {
            WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_INFORMATION_USERINFO)
        }
        //第三方共享清单
        binding.aboutLayout.onClick {
            WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_INFORMATION_SHARING)
        }
    }
}
