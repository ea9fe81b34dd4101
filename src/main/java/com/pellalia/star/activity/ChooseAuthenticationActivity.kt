/*
 * Offers two verification paths, real-person and identity card. Each button reads the cached user
 * from AppPreferences and only shows a toast if that check has already passed. Otherwise it opens
 * the authenticate screen with type 1 or 2 and request code 1003. A RESULT_OK reply for that code
 * closes this screen.
 */
package com.pellalia.star.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.ActivityChooseAuthenticationBinding
import ext.ErrorLogger

@Route(path = "/activity/ChooseAuthenticationActivity")
class ChooseAuthenticationActivity : BaseBindingActivity<ActivityChooseAuthenticationBinding>(ActivityChooseAuthenticationBinding::inflate){

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }

        binding.btnActualPerson.setOnClickListener {
            // A missing cached user counts as not verified, so the authenticate screen is opened.
            val user: UserInfo? = AppPreferences.user
            if (null != user && user.inPerson){
                ErrorLogger.showToast("你已通过真人认证!")
            }else{
                RouteNavigator.instance.openAuthenticate(this,1,1003)
            }
        }

        binding.btnIdentificationCard.setOnClickListener {
            val user: UserInfo? = AppPreferences.user
            if (null != user && user.identity){
                ErrorLogger.showToast("你已通过身份认证!")
            }else{
                RouteNavigator.instance.openAuthenticate(this,2,1003)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other results keep this screen open so another path can be chosen.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
