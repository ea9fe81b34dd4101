/*
 * One screen serves three lists of rows, chosen by the integer "webType" extra passed through
 * start. getIntentValue stores that extra, initView relabels the rows and hides the third one for
 * types 2 and 3, and setListener attaches click targets for the same type. Type 1 keeps the
 * layout's own labels and opens three web pages. Type 2 opens two sharing-list pages, and type 3
 * opens UserHelpActivity. Both initView and setListener branch on webType, so it must be read from
 * the intent before they run.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityAgreementBinding
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity

class AgreementActivity : BackTypeActivity() {

    companion object Launcher {
        /**
         * Any value other than 1, 2 or 3 leaves the layout's labels unchanged and attaches no row
         * listeners, only the back button.
         */
        fun start(context: Context, webType: Int = 1) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("webType", webType)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityAgreementBinding by lazy { ActivityAgreementBinding.inflate(layoutInflater) }
    /**
     * This matches the intent default, so a missing extra behaves like type 1.
     */
    private var webType: Int = 1

    override fun getIntentValue() {
        webType = intent.getIntExtra("webType", 1)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        // Type 1 has no branch here, so it keeps the inflated texts and all three rows.
        when (webType) {
            2 -> {
                binding.title.text = "共享清单"
                binding.agreementText1.text = "个人信息共享清单"
                binding.agreementText2.text = "第三方信息共享清单"
                // Only two rows are used, so the second divider and the third row are hidden.
                // agreement3 gets a listener only for type 1.
                binding.line2.gone()
                binding.agreement3.gone()
            }
            3 -> {
                binding.title.text = "用户帮助"
                binding.agreementText1.text = "账号会因哪些原因被封？"
                binding.agreementText2.text = "联系客服"
                binding.line2.gone()
                binding.agreement3.gone()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun setListener() {
        binding.backButImage.onClick {
            finish()
        }

        // These branches must match the ones in initView, so that each visible label opens the
        // page it names.
        when (webType) {
            1 -> {
                binding.agreement1.onClick {
                    WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_CONVENTION)
                }
                binding.agreement2.onClick {
                    WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_NOTICE)
                }
                binding.agreement3.onClick {
                    WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_SPECIFICATION)
                }
            }
            2 -> {
                //个人信息共享清单
                binding.agreement1.onClick {
                    WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_INFORMATION_USERINFO)
                }
                //第三方信息共享清单
                binding.agreement2.onClick {
                    WebViewActivity.launch(this, WebUrlEnum.AGREEMENT_INFORMATION_SHARING)
                }
            }
            3 -> {
                //账号会因哪些原因被封
                binding.agreement1.onClick {
                    // The second argument tells the two help rows apart: 1 for the ban-reasons row
                    // and 2 for the customer-service row.
                    UserHelpActivity.start(this, 1)
                }
                //联系客服
                binding.agreement2.onClick {
                    UserHelpActivity.start(this, 2)
                }
            }
        }
    }
}
