/*
 * Shows two ChildGoldListFragment pages in a ViewPager2 whose second page is chosen from the
 * stored user's sex. initData builds the fragments, attaches the adapter and registers a page
 * callback that restyles the two headers. initView wires the back button and header buttons, which
 * only move the pager, so styling comes from the callback alone.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.BaseFragmentStateAdapter
import com.pellalia.library.util.AppPreferences
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityGoldListBinding
import com.pellalia.star.fragment.ChildGoldListFragment
import com.blankj.utilcode.util.ColorUtils

@Route(path = "/activity/GoldListActivity")
class GoldListActivity : BaseBindingActivity<ActivityGoldListBinding>({ inflater -> ActivityGoldListBinding.inflate(inflater) }) {

    private lateinit var summaryFragment: ChildGoldListFragment
    private lateinit var recordFragment: ChildGoldListFragment
    private val fragments: ArrayList<ChildGoldListFragment> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        val user = AppPreferences.user
        // Only a stored user with sex 1 gets the record page created with 2; a null user or any
        // other sex gets 1, and the recharge header is relabelled.
        if (user != null && user.sex == 1) {
            recordFragment = ChildGoldListFragment.newInstance(2)
        } else {
            recordFragment = ChildGoldListFragment.newInstance(1)
            binding.btnRechargeRecord.text = "提现记录"
        }
        // The summary page is added first, so it is page 0 under btnUsageRecord and the record
        // page is page 1 under btnRechargeRecord.
        summaryFragment = ChildGoldListFragment.newInstance(3)
        fragments.add(summaryFragment)
        fragments.add(recordFragment)
        binding.viewPager.adapter = BaseFragmentStateAdapter(fragments, this)
        // With two pages, this limit keeps both fragments attached while switching.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                when (i) {
                    // Page 0 swaps the two header colors and shows only the usage indicator; page
                    // 1 mirrors this, and other indices change nothing.
                    0 -> {
                        binding.btnRechargeRecord.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnUsageRecord.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        binding.ivRechargeRecord.visibility = View.GONE
                        binding.ivUsageRecord.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.btnRechargeRecord.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        binding.btnUsageRecord.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.ivRechargeRecord.visibility = View.VISIBLE
                        binding.ivUsageRecord.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        // This button-to-page mapping must stay in step with the fragment add order in initData.
        binding.btnUsageRecord.setOnClickListener { binding.viewPager.setCurrentItem(0) }
        binding.btnRechargeRecord.setOnClickListener { binding.viewPager.setCurrentItem(1) }
    }
}
