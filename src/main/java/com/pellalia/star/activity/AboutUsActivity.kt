/*
 * Screen that lists the app's legal documents. The back button closes it, and four buttons each
 * open a fixed H5 page in an in-app web view through RouteNavigator, with a matching title. The
 * activity is itself the click listener for those four buttons and picks the page by view id in
 * onClick.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityAboutUsBinding
import com.pellalia.star.model.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter path under which this screen is opened by route string.
 */
@Route(path = "/activity/AboutUsActivity")
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>(ActivityAboutUsBinding::inflate),
    View.OnClickListener {

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * 返回按钮事件
     */
    private fun onBackClick(v: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back uses a function reference, while the four document buttons share the activity's
        // onClick.
        binding.titleBar.setOnBackClickListener(::onBackClick)
        binding.btnUserAgreement.setOnClickListener(this)
        binding.btnPrivacyPolicy.setOnClickListener(this)
        binding.btnPersonalShareList.setOnClickListener(this)
        binding.btnThirdShareList.setOnClickListener(this)

    }

    /**
     * Nothing is loaded; the screen shows only static buttons.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch, so the click does nothing.
        when (v?.id) {
            //用户协议
            R.id.btnUserAgreement -> {
                // Adding a document means adding a button, registering it in initView and adding a
                // branch here with its URL and title.
                RouteNavigator.instance.openWebView("https://www.webapp.example/h5/user-agreement.html","用户协议")
            }
            //隐私政策
            R.id.btnPrivacyPolicy -> {
                RouteNavigator.instance.openWebView("https://www.webapp.example/h5/privacy-agreement.html","隐私政策")
            }
            //个人信息共享清单
            R.id.btnPersonalShareList -> {
                RouteNavigator.instance.openWebView("https://www.webapp.example/h5/personal-information-checklist.html","个人信息共享清单")
            }
            //第三方信息共享清单
            R.id.btnThirdShareList -> {
                RouteNavigator.instance.openWebView("https://www.webapp.example/h5/third-party-information-sharing-checklist.html","第三方信息共享清单")
            }

        }
    }

}
