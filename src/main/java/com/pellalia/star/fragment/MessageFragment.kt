/*
 * Builds a two-page ViewPager over TUIKit conversations and friends, and keeps the buttons, marks
 * and current page on one index through selectPage. The banner text comes from MessageViewModel:
 * each resume sends a NotifyMessageList intent, and a collector rewrites the banner when that
 * state changes. Search and the banner hand off to RouteNavigator.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.NonLazyLoadingPagerAdapter
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.FragmentMessageBinding
import com.pellalia.star.model.MessageViewModel
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.FriendIntent
import app.state.NotifyMessageState

/**
 * The messages tab: conversations (TUIKit's conversation list) and friends (FriendsFragment) as the
 * pages of viewPager, with search and the notification banner. The two buttons choose the page and
 * mark it; the banner shows the latest unread system notification and opens them all.
 */
class MessageFragment :
    BaseBindingFragment<FragmentMessageBinding>({ FragmentMessageBinding.inflate(it) }) {
    private val viewModel by viewModel<MessageViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.btnMessage.setOnClickListener { selectPage(0) }
        binding.btnFriend.setOnClickListener { selectPage(1) }
        binding.btnSearch.setOnClickListener { RouteNavigator.instance.openSearch() }
        binding.layoutNotification.setOnClickListener { RouteNavigator.instance.openNotifyMessage() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(FriendIntent.NotifyMessageList("1"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both page fragments are created here and handed over with childFragmentManager, so they
        // belong to this fragment.
        binding.viewPager.adapter = NonLazyLoadingPagerAdapter(childFragmentManager, mutableListOf(TUIConversationFragment(), FriendsFragment()))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectPage(position)
        })
        // Sets the initial marks; the pager already shows page 0, so no page change fires to do
        // it.
        selectPage(0)
        lifecycleScope.launch {
            viewModel.uiState.map { it.notifyMessageListUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is NotifyMessageState.SUCCESS) {
                        // Takes the first non-null message whose readStatus is false; nulls in the
                        // list are skipped.
                        val unread = it.notifyMessageInfos.firstOrNull { m -> m != null && !m.readStatus }
                        // With no unread message the label stands alone; otherwise that message's
                        // templateContent follows it after a colon.
                        binding.tvNotification.text = if (unread == null) "系统通知" else "系统通知：${unread.templateContent}"
                    }
                }
        }
    }

    /** Marks the chosen page's button and shows the page. */
    private fun selectPage(position: Int) {
        binding.ivMessage.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        binding.ivFriend.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        binding.btnMessage.isSelected = position == 0
        binding.btnFriend.isSelected = position == 1
        // Setting currentItem fires onPageSelected, which calls back here; the check stops that
        // second call from setting it again. Positions other than 0 and 1 clear both marks.
        if (binding.viewPager.currentItem != position) binding.viewPager.currentItem = position
    }
}
