package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.NonLazyLoadingPagerAdapter
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.databinding.FragmentMessageBinding
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment

/**
 * The messages tab: conversations (TUIKit's conversation list) and friends (FriendsFragment) as the
 * pages of viewPager, with search, the notification banner and multi-select delete. The two buttons
 * choose the page and mark it.
 */
class MessageFragment :
    BaseBindingFragment<FragmentMessageBinding>({ FragmentMessageBinding.inflate(it) }) {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.btnMessage.setOnClickListener { selectPage(0) }
        binding.btnFriend.setOnClickListener { selectPage(1) }
        binding.btnSearch.setOnClickListener { RouteNavigator.instance.openSearch() }
        binding.layoutNotification.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = NonLazyLoadingPagerAdapter(childFragmentManager, mutableListOf(TUIConversationFragment(), FriendsFragment()))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectPage(position)
        })
        selectPage(0)
    }

    /** Marks the chosen page's button and shows the page. */
    private fun selectPage(position: Int) {
        binding.ivMessage.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        binding.ivFriend.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        binding.btnMessage.isSelected = position == 0
        binding.btnFriend.isSelected = position == 1
        if (binding.viewPager.currentItem != position) binding.viewPager.currentItem = position
    }
}
