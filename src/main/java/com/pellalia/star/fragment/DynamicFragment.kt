package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.star.databinding.FragmentDynamicBinding

/**
 * The posts tab: the feeds "attention", "new", "city" and "online" (ChildDynamicFragment types
 * 1, 2, 3 and 4, pages of viewPager), the post-message and publish buttons, and the unread count.
 * Far enough to show: the buttons choose the feed and mark it; the feeds and buttons come with
 * their own jobs.
 */
class DynamicFragment :
    BaseBindingFragment<FragmentDynamicBinding>({ FragmentDynamicBinding.inflate(it) }) {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.btnAttention.setOnClickListener { selectFeed(0) }
        binding.btnNew.setOnClickListener { selectFeed(1) }
        binding.btnCity.setOnClickListener { selectFeed(2) }
        binding.btnOnline.setOnClickListener { selectFeed(3) }
        binding.tvUnreadCount.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        selectFeed(1)
    }

    /** Marks the chosen feed's button and shows its page. */
    private fun selectFeed(position: Int) {
        listOf(binding.ivAttention, binding.ivNew, binding.ivCity, binding.ivOnline).forEachIndexed { i, mark ->
            mark.visibility = if (i == position) View.VISIBLE else View.INVISIBLE
        }
        listOf(binding.btnAttention, binding.btnNew, binding.btnCity, binding.btnOnline).forEachIndexed { i, button ->
            button.isSelected = i == position
        }
        if (binding.viewPager.adapter != null) binding.viewPager.currentItem = position
    }
}
