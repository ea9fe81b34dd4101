/*
 * Hosts CZYLoveConversationFragment as the single root fragment and sets dark status-bar text. The
 * activity is subscribed to the default EventBus from onCreate until onDestroy. When a
 * FinishLoveConversationEvent arrives during that time, it finishes itself on the main thread.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.netease.yunxin.kit.conversationkit.ui.R
import com.netease.yunxin.kit.conversationkit.ui.databinding.ActivityLoveBinding
import com.cysabex.socialize.commmon.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoveConversationActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoveConversationActivity::class.java))
        }
    }

    /**
     * Lazy, so inflation first happens in onCreate, when layoutInflater is available.
     */
    private val binding by lazy { ActivityLoveBinding.inflate(layoutInflater) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishLoveConversationEvent(event: FinishLoveConversationEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Show position 0 selects the only fragment passed.
        loadMultipleRootFragment(R.id.frameLayout, 0, CZYLoveConversationFragment())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
