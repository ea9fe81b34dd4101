/*
 * Runs the six-step sign-up flow as fragments in a pager, opening at the step passed in the
 * intent. getIntentValue sets startPage and logs the entry page, and initView builds the pages and
 * jumps to that step, so getIntentValue has to run first. Each finished step posts a
 * RegisterCompleteEvent that moves the pager one page on. A LoginExpiredEvent sends the user back
 * to the welcome screen.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityRegisterBinding
import com.ralmerex.cysabex.socialize.ui.WelcomeActivity
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.adapter.ViewPageAdapter
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.event.LoginExpiredEvent
import com.cysabex.yunxin.NIMHelps
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RegisterActivity : BackTypeActivity() {
    private val binding: ActivityRegisterBinding by lazy {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    companion object {
        /** The register pages: sex, nickname, birthday, avatar, tags, motto. */
        const val PAGES = 6

        /**
         * The clear-task and new-task flags make this screen the only activity in a fresh task.
         * pageNum is the zero-based step index, so 3 opens RegisterHeadFragment.
         */
        fun start(context: Context, pageNum: Int) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("pageNum", pageNum)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The event name under which the entry page is tracked.
     */
    private val pageKey = "register_page_main"

    var startPage: Int = 0

    override fun getIntentValue() {
        // A missing extra gives 0, the sex page.
        startPage = intent.getIntExtra("pageNum", 0)
        AnalyticsTracker.track(pageKey, JSONObject().apply {
            put("enter", startPage)
        })
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true)
            .init()
        // The order these fragments are added sets the page indexes that pageNum and
        // RegisterCompleteEvent.page refer to.
        val adapter = ViewPageAdapter(supportFragmentManager, mutableListOf(), mutableListOf())
        adapter.fragments.add(RegisterSexFragment())
        adapter.fragments.add(RegisterNameFragment())
        adapter.fragments.add(RegisterBirthdayFragment())
        adapter.fragments.add(RegisterHeadFragment())
        adapter.fragments.add(RegisterTagMainFragment())
        adapter.fragments.add(RegisterMotoFragment())
        binding.viewPages.adapter = adapter
        // With the limit equal to the page count (6), every page stays loaded while the user moves
        // between steps.
        binding.viewPages.offscreenPageLimit = adapter.fragments.size

        binding.viewPages.currentItem = startPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        this.backTypeToDisable()
        initMethod()
        // Registration comes after initMethod, so the pager is built before any event can reach
        // the handlers.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from holding a finished activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCompleteEvent(event: RegisterCompleteEvent) {
        // Moves to the step after the one that finished, without a swipe animation; for example,
        // page 2 done shows page 3.
        binding.viewPages.setCurrentItem(event.page + 1, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginExpiredEvent(event: LoginExpiredEvent) {
        // Logs out of NIM before opening the welcome screen, then closes this activity so Back
        // cannot return to it.
        NIMHelps.logout()
        WelcomeActivity.launch(this)
        finish()
    }
}
