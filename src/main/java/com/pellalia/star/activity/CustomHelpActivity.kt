/*
 * Help screen with a back button and two buttons, each opening a titled web page through
 * RouteNavigator.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityCustomHelpBinding

@Route(path = "/activity/CustomHelpActivity")
class CustomHelpActivity :
    BaseBindingActivity<ActivityCustomHelpBinding>(ActivityCustomHelpBinding::inflate),
    View.OnClickListener {

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun onBackClick(view: View) = finish()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener(::onBackClick)
        binding.btnUserHelp.setOnClickListener(this)
        binding.btnContactCustomer.setOnClickListener(this)
    }

    /**
     * One listener serves both buttons and picks the page by view id; any other id or a null view
     * does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUserHelp -> RouteNavigator.instance.openWebView(
                "https://www.helpdesk.example/h5/user-help.html",
                "帮助与反馈"
            )

            R.id.btnContactCustomer -> RouteNavigator.instance.openWebView(
                "https://www.helpdesk.example/h5/contact-customer.html",
                "联系客服"
            )
        }
    }
}
