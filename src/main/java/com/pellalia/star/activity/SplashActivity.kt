/*
 * Picks which screen to leave the splash for after a short countdown, based on stored agreement,
 * login state and login-SDK state. Users not yet logged in get the login SDK started with this
 * activity as its callback, so tokenValid can be set before the countdown ends. Each path that
 * navigates then finishes the activity, and onDestroy disposes the countdown so nothing navigates
 * after teardown.
 */
package com.pellalia.star.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.CountdownHelper
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.KoinApplication
import com.pellalia.star.databinding.ActivitySplashBinding
import com.pellalia.star.dialog.AgreementDialog
import auth.AuthCallback
import auth.LoginManager
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.disposables.Disposable

@SuppressLint("CustomSplashScreen")
@Route(path = "/activity/SplashActivity")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate), AuthCallback {

    // Set once the login SDK has reported back, whatever the result
    private var tokenValid: Boolean? = null

    // Stops the splash countdown when the activity goes away
    private var countdown: Disposable? = null

    override fun initData(savedInstanceState: Bundle?) {
        if (!AppPreferences.isLoggedIn) {
            LoginManager.instance?.init(this, this)
        }
        // 1: ask for the agreement if not yet accepted, 0: countdown finished
        countdown = CountdownHelper.countdown(2).subscribe { status ->
            if (!AppPreferences.isAgreed) {
                // With no agreement stored, the status 0 branch below is never reached, so the app
                // waits on the dialog rather than moving on when the countdown ends.
                if (status != null && status == 1) {
                    // Back and outside touches cannot dismiss the dialog, so accepting it is the
                    // only way forward from here.
                    XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(AgreementDialog(this).apply {
                        callBack = {
                            AppPreferences.isAgreed = true
                            KoinApplication.instance.initSdks()
                            jumpToNext()
                            finish()
                        }
                    }).show()
                }
            } else if (status != null && status == 0) {
                if (AppPreferences.isLoggedIn) {
                    // The result arrives in a callback, so navigation is posted to the UI thread.
                    // On success, the stored user's registerCompleted flag picks main or the
                    // profile-completion screen; on failure, jumpToNext is the fallback.
                    HttpUtils.refreshToken { success ->
                        runOnUiThread {
                            if (success == true) {
                                val user = AppPreferences.user
                                if (user != null && user.registerCompleted) RouteNavigator.instance.openMain()
                                else RouteNavigator.instance.openCompleteInfo("")
                            } else {
                                jumpToNext()
                            }
                            finish()
                        }
                    }
                } else {
                    jumpToNext()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        countdown?.dispose()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarMode(true, true)
    }

    override fun onTokenSuccess() {}
    override fun onTokenFailed(msg: String?) {
        tokenValid = false
    }

    override fun onCancel() {}

    override fun onEvent(tag: String?, rawData: Any) {
        tokenValid = true
    }

    private fun jumpToNext() {
        // Only null versus non-null matters here. onTokenFailed (false) and onEvent (true) both
        // lead to one-key login. No report yet, or only onTokenSuccess, which sets nothing, leads
        // to the attention list.
        if (tokenValid != null) {
            RouteNavigator.instance.openOneKeyLogin()
        } else {
            RouteNavigator.instance.openAttentionList()
        }
    }
}
