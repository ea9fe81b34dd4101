/*
 * Shows two ChildGiftRecordFragment pages in a ViewPager2, with two header buttons that switch
 * pages. initData creates both fragments, attaches the pager adapter and registers a page callback
 * that restyles the headers. initView wires the back button and the header buttons, which only
 * move the pager, so header styling comes from the callback alone.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.BaseFragmentStateAdapter
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityGiftRecordBinding
import com.pellalia.star.fragment.ChildGiftRecordFragment
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/activity/GiftRecordActivity")
class GiftRecordActivity : BaseBindingActivity<ActivityGiftRecordBinding>({ inflater -> ActivityGiftRecordBinding.inflate(inflater) }) {

    private lateinit var givingFragment: ChildGiftRecordFragment
    private lateinit var receivingFragment: ChildGiftRecordFragment
    private val fragments: ArrayList<ChildGiftRecordFragment> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        // The add order below fixes the page index: receivingFragment is page 0 and givingFragment
        // is page 1, matching the buttons wired in initView.
        receivingFragment = ChildGiftRecordFragment.newInstance(1)
        givingFragment = ChildGiftRecordFragment.newInstance(2)
        fragments.add(receivingFragment)
        fragments.add(givingFragment)
        binding.viewPager.adapter = BaseFragmentStateAdapter(fragments, this)
        // With two pages, a limit equal to the page count keeps both fragments attached while the
        // user switches between them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                when (i) {
                    // Page 0 swaps the two header colors and shows only the receiving indicator;
                    // page 1 mirrors this, and any other index leaves the headers unchanged.
                    0 -> {
                        binding.btnReceivingGift.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.btnGivingGift.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.ivReceivingGift.visibility = View.VISIBLE
                        binding.ivGivingGift.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnReceivingGift.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnGivingGift.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.ivReceivingGift.visibility = View.GONE
                        binding.ivGivingGift.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        // Clicks only change the current item; colors and indicators are updated by
        // onPageSelected.
        binding.btnReceivingGift.setOnClickListener { binding.viewPager.setCurrentItem(0) }
        binding.btnGivingGift.setOnClickListener { binding.viewPager.setCurrentItem(1) }
    }
}
