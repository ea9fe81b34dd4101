/*
 * Shows the launch screen and decides where the user goes next. On first run, meaning the stored
 * "PADIALOGFRAGMENT" value is -1, PADialogFragment is shown: exit kills the process, and next
 * stores 1 and continues. Continuing runs a three-step countdown. When it completes, the user is
 * sent to home if user info exists, otherwise to one of two quick-login screens chosen by a stored
 * mobile number. A LoginExpiredEvent received through EventBus, which is registered in onCreate
 * and unregistered in onDestroy, takes the same routing after logging out of NIM.
 */
package com.ralmerex.cysabex.socialize.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.ralmerex.cysabex.socialize.databinding.ActivityWelcomeBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.ralmerex.cysabex.socialize.ui.login.LoginQuickActivity
import com.ralmerex.cysabex.socialize.ui.login.LoginQuickYiDunActivity
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.event.LoginExpiredEvent
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.gps.GPSProvider
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.yunxin.NIMAccount
import com.cysabex.yunxin.NIMHelps
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelcomeActivity : BackTypeActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun initView() {
        ImmersionBar.with(this).init()
        // A launcher start (MAIN action plus LAUNCHER category) that lands on a non-root instance
        // just finishes this copy, so the existing task is shown instead of a second launch
        // screen.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        // Any stored value other than -1 skips the dialog and passes show = false; next() writes 1
        // so later launches take this branch.
        if (SpUtils.getInt("PADIALOGFRAGMENT") != -1)
            initAndStart(false)
        else
            PADialogFragment()
                .setListener(object : DialogActionListener {
                    override fun exit() {
                        // Ends the whole app process rather than finishing the activity, so
                        // nothing behind it in the task is left running.
                        Process.killProcess(Process.myPid())
                    }

                    override fun next() {
                        SpUtils.putInt("PADIALOGFRAGMENT", 1)

                        initAndStart(true)
                    }
                })
                .show(
                    supportFragmentManager,
                    "PADialogFragment"
                )

    }

    /**
     * Delivered on the main thread because it starts activities; this screen is not finished here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginExpiredEvent(event: LoginExpiredEvent) {
        NIMHelps.logout()
        if (UserProvider.hasUserInfo()) {
            UserCacheHelper.openHome(this)
        } else {
            if (SpUtils.getString("QUICKLOGIN_MOBILENUMBER").isNotEmpty()) {
                LoginQuickYiDunActivity.launch(this)
            } else {
                LoginQuickActivity.launch(this)
            }
        }

        // Zero animation ids remove the transition into the next screen.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        backTypeToDisable()
        initMethod()
        EventBus.getDefault().register(this)

        GPSProvider.requestLocationPermission(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * show is true only on the path just accepted in the dialog, and visibleIf receives !show, so
     * that path passes false for the countdown label. The subscription is held in the inherited
     * disposable container.
     */
    private fun countDown(show: Boolean) {
        binding.tvCountdown.visibleIf { !show }
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s, so the label
        // reads 3, 2, 1, and it completes right after 2, about two seconds in.
        disposable.add(
            Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    binding.tvCountdown.text = (3 - it).toString()
                }
                .doOnComplete {
                    if (UserProvider.hasUserInfo()) {
                        UserCacheHelper.openHome(this)
                    } else {
                        if (SpUtils.getString("QUICKLOGIN_MOBILENUMBER").isNotEmpty()) {
                            LoginQuickYiDunActivity.launch(this)
                        } else {
                            LoginQuickActivity.launch(this)
                        }
                    }

                    overridePendingTransition(0, 0)
                }
                // Ticks and errors need no handling here; navigation happens on completion.
                .subscribe({ }, { })
        )
    }

    /**
     * NIMAccount is cleared only when there is no user info; the countdown starts either way.
     */
    private fun initAndStart(show: Boolean) {
        if (!UserProvider.hasUserInfo()) {
            NIMAccount.clear()
        }

        countDown(show)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops the current task so this screen becomes its root,
            // which keeps the isTaskRoot check in initView from finishing it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * Same start as launch, but it also removes the caller's exit animation and finishes the
         * caller.
         */
        fun launchAndFinish(context: BaseActivity) {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
            context.finish()
        }
    }
}
