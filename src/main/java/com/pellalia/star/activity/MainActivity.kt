package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.databinding.TabItemViewBinding
import com.pellalia.library.model.JumpEvent
import com.pellalia.library.model.RequestEvent
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.EmptyViewFactory
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityMainBinding
import com.pellalia.star.fragment.BottleFragment
import com.pellalia.star.fragment.DynamicFragment
import com.pellalia.star.fragment.MessageFragment
import com.pellalia.star.fragment.MineFragment
import com.pellalia.star.fragment.OnlineFragment
import com.pellalia.star.model.LoginViewModel
import com.pellalia.star.util.IMEngine
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import app.state.ChatConfigState
import app.state.LoginIntent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: five tabs (home bottles, online users, posts, messages, mine) over one content
 * frame. It signs the user in to IM with the server's signature (im/config), and goes back to
 * log-in when the session is lost (RequestEvent 401, 501, 502). JumpEvent 1 and 2 (pick or throw
 * a bottle) show the home tab, 3 (publish a post) the posts tab. The messages tab shows the IM's
 * total unread count.
 */
@Route(path = "/activity/MainActivity")
class MainActivity : BaseBindingActivity<ActivityMainBinding>({ ActivityMainBinding.inflate(it) }) {

    private val viewModel: LoginViewModel by viewModel()

    private val fragments = arrayOfNulls<Fragment>(TABS.size)

    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            runOnUiThread { showUnread(totalUnreadCount) }
        }
    }

    /** Whether the signed-in user is verified in person (set by MineFragment). */
    var inPerson: Boolean = false
        private set

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        for ((title, icon) in TABS.map { it.second to it.third }) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(EmptyViewFactory.createTabItemView(this, title, icon)), false
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { it.imSignUiState }.distinctUntilChanged().collect {
                if (it is ChatConfigState.SUCCESS) {
                    IMEngine.instance.login(it.chatConfigInfo.token, object : TUICallback() {
                        override fun onSuccess() {
                            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                                override fun onSuccess(count: Long) = showUnread(count)

                                override fun onError(code: Int, desc: String?) {}
                            })
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {}
                    })
                }
            }
        }
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        viewModel.handleIntent(LoginIntent.ImSign(0))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
    }

    /** The messages tab's unread badge: the count, hidden at 0. */
    private fun showUnread(count: Long) {
        val unread = TabItemViewBinding.bind(binding.tabLayout.getTabAt(3)?.customView ?: return).tvUnread
        unread.text = count.toString()
        unread.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setInPerson(inPerson: Boolean) {
        this.inPerson = inPerson
    }

    /** Shows the tab's fragment, made the first time, and hides the others. */
    private fun showTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { if (it != null) transaction.hide(it) }
        val fragment = fragments[position] ?: TABS[position].first().also {
            fragments[position] = it
            transaction.add(R.id.flContent, it)
        }
        transaction.show(fragment).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestEvent(event: RequestEvent) {
        // 401: the server refused the session; 501: signed in elsewhere; 502: IM signature expired.
        when (event.requestType) {
            401, 501, 502 -> {
                AppPreferences.user = null
                IMEngine.instance.logout()
                RouteNavigator.instance.openLogin()
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpEvent(event: JumpEvent) {
        when (event.jumpType) {
            1, 2 -> binding.tabLayout.getTabAt(0)?.select()
            3 -> binding.tabLayout.getTabAt(2)?.select()
        }
    }

    companion object {
        /** The tab's fragment, its title and icon, in tab order. */
        private val TABS = listOf<Triple<() -> Fragment, String, Int>>(
            Triple({ BottleFragment.newInstance() }, "首页", R.drawable.ic_tab_home),
            Triple({ OnlineFragment.newInstance() }, "在线", R.drawable.ic_tab_online),
            Triple({ DynamicFragment() }, "动态", R.drawable.ic_tab_dynamic),
            Triple({ MessageFragment() }, "消息", R.drawable.ic_tab_message),
            Triple({ MineFragment.newInstance() }, "我的", R.drawable.ic_tab_mine)
        )
    }
}
