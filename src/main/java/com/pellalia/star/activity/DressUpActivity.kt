/*
 * Shows a two-page dress-up screen: a ViewPager2 holds a pendant page and a floating-screen page,
 * each a ChildDressUpFragment. Two buttons switch pages, and a page-change callback recolors the
 * buttons and toggles their indicator images. Purchase and VIP values read from intent extras are
 * passed into both fragments. When isBuy is false, a title action opens this same route again with
 * isBuy set to true.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.base.BaseFragmentStateAdapter
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityDressUpBinding
import com.pellalia.star.fragment.ChildDressUpFragment
import com.blankj.utilcode.util.ColorUtils

/**
 * ARouter registers this activity under this path.
 */
@Route(path = "/activity/DressUpActivity")
class DressUpActivity : BaseBindingActivity<ActivityDressUpBinding>(ActivityDressUpBinding::inflate) {

    /**
     * Intent extra keys read in initView; a missing extra leaves the field's initial value (false,
     * false, 0).
     */
    companion object{
        const val EXTRA_IS_BUY = "isBuy"
        const val EXTRA_IS_VIP = "isVip"
        const val EXTRA_VIP_EXPIRED_TIME = "vipExpiredTime"
    }
    private var pendantFragment: ChildDressUpFragment?=null
    private var floatingScreenFragment: ChildDressUpFragment? = null
    private var isBuy: Boolean = false
    private var vip: Boolean = false
    private var vipExpiredTime: Long = 0L
    /**
     * List order sets page positions: index 0 is the pendant page and index 1 the floating-screen
     * page, matching the first newInstance argument and the button handlers.
     */
    private val fragments = ArrayList<ChildDressUpFragment>()
    override fun initData(bundle: Bundle?) {
        // Each fragment copies isBuy, vip and vipExpiredTime as they are at this moment, so the
        // intent values reach the fragments only if initView has already run.
        pendantFragment = ChildDressUpFragment.newInstance(0,isBuy,vip,vipExpiredTime)
        floatingScreenFragment = ChildDressUpFragment.newInstance(1,isBuy,vip,vipExpiredTime)
        fragments.add(pendantFragment!!)
        fragments.add(floatingScreenFragment!!)
        binding.viewPager.adapter = BaseFragmentStateAdapter(fragments,this)
        // With a limit of 2 and two pages, both fragments stay alive while the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Highlights the tab that belongs to the selected page
            override fun onPageSelected(position: Int) {
                // The selected page's button gets color_555555 and a visible indicator, and the
                // other button gets color_888888 with its indicator hidden. Any other position
                // changes nothing.
                when (position) {
                    0 -> {
                        binding.btnPendant.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.btnFloatingScreen.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.ivPendant.visibility = View.VISIBLE
                        binding.ivFloatingScreen.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnPendant.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnFloatingScreen.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.ivPendant.visibility = View.GONE
                        binding.ivFloatingScreen.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        setStatusBarMode(true, true)
        isBuy = intent.getBooleanExtra(EXTRA_IS_BUY,isBuy)
        vip = intent.getBooleanExtra(EXTRA_IS_VIP,vip)
        vipExpiredTime = intent.getLongExtra(EXTRA_VIP_EXPIRED_TIME,vipExpiredTime)
        binding.titleBar.setOnBackClickListener(this::onBackClick)
        // In non-buy mode, the text action reopens this screen with isBuy true and the current VIP
        // values. In buy mode, the title is set and no action is added.
        if (!isBuy) {
            binding.titleBar.addAction(object : TitleBar.TextAction("我的") {
                override fun performAction(view: View?) {
                    RouteNavigator.instance
                        .openDressUp(true, vip, vipExpiredTime)
                }
            })
        }else{
            binding.titleBar.setTitle("我的个性装扮")
        }
        // The click handlers only change currentItem, so all highlighting happens in the page
        // callback. Swipes and clicks therefore update the tabs the same way.
        binding.btnPendant.setOnClickListener(this::onPendantClick)
        binding.btnFloatingScreen.setOnClickListener(this::onFloatingScreenClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onPendantClick(v: View) {
        binding.viewPager.currentItem = 0
    }

    private fun onFloatingScreenClick(v: View) {
        binding.viewPager.currentItem = 1
    }
}
