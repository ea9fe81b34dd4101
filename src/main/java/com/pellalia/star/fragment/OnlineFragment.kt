package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import callback.LoadCallback
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.BaseFragmentStateAdapter
import com.pellalia.library.model.AdvertisementInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.FragmentOnlineBinding
import com.pellalia.star.model.OnlineViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.SimpleBannerInfo
import ext.invisible
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AdvertisementState
import app.state.UserIntent2

class OnlineFragment :
    BaseBindingFragment<FragmentOnlineBinding>({ FragmentOnlineBinding.inflate(it) }) {
    // List order is page order: index 0 is recommendFragment and index 1 is cityFragment, which
    // the button listeners and onPageSelected depend on.
    private val fragments = ArrayList<ChildOnlineFragment>()
    private val viewModel by viewModel<OnlineViewModel>()

    private val refreshCallback = LoadCallback {
    }

    var recommendFragment: ChildOnlineFragment? = null
    var cityFragment: ChildOnlineFragment? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The safe cast leaves the margin alone if the params are not MarginLayoutParams;
        // otherwise layoutMain sits the status bar height plus 5 pixels below the top.
        val layoutParams = binding.layoutMain.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.topMargin = BarUtils.getStatusBarHeight() + 5
        binding.btnRecommend.setOnClickListener {
            // 切换页面到推荐
            binding.viewPager.setCurrentItem(0)
        }
        // Page 1 holds cityFragment, created with argument 3, even though this button is labelled
        // as the active tab.
        binding.btnOnline.setOnClickListener {
            // 切换页面到活跃
            binding.viewPager.setCurrentItem(1)
        }
        binding.btnOnline.setText("活跃")
    }

    override fun initData(savedInstanceState: Bundle?) {
        recommendFragment = ChildOnlineFragment.newInstance(0)
        recommendFragment?.setCallback(refreshCallback)
        cityFragment = ChildOnlineFragment.newInstance(3)
        cityFragment?.setCallback(refreshCallback)
        fragments.add(recommendFragment!!)
        fragments.add(cityFragment!!)
        binding.viewPager.adapter = BaseFragmentStateAdapter(fragments, this)
        // With two pages this limit is 2, so the page that is not selected stays alive and is not
        // rebuilt when the user swipes back.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only positions 0 and 1 exist; btnCity and ivCity are never highlighted in either
                // branch.
                when (position) {
                    0 -> {
                        binding.btnRecommend.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.btnCity.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnOnline.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.ivRecommend.visibility = View.VISIBLE
                        binding.ivCity.visibility = View.GONE
                        binding.ivOnline.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnRecommend.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnCity.setTextColor(ColorUtils.getColor(R.color.color_888888))
                        binding.btnOnline.setTextColor(ColorUtils.getColor(R.color.color_555555))
                        binding.ivRecommend.visibility = View.GONE
                        binding.ivCity.visibility = View.GONE
                        binding.ivOnline.visibility = View.VISIBLE
                    }
                }
            }
        })

         // Collection starts before handleIntent so the state produced by the request is seen; map
         // plus distinctUntilChanged rebinds the banner only when advertisementUiState itself
         // changes, not on other uiState updates.
         lifecycleScope.launch {
            viewModel.uiState.map {
                it.advertisementUiState
            }.distinctUntilChanged().collect(BannerBinder())
        }

        viewModel.handleIntent(UserIntent2.Advertisement("banner"))
        // The page callback is already registered, so this jump without animation also applies
        // page 1's header colours.
        binding.viewPager.setCurrentItem(1,false)
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance and outlives a single
         * fragment.
         */
        private var needsLocationRefresh = false  // 默认不刷新
        
        fun newInstance() = OnlineFragment()
        
        // 设置是否需要刷新地址
        fun setNeedsLocationRefresh(need: Boolean) {
            needsLocationRefresh = need
        }
    }
    
    // Runs only on show or hide transactions, not on first display; a refresh asked for while
    // hidden waits here until the fragment is shown. An area of ["A", "B"] is shown as "A B".
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 只有当页面可见且需要刷新时，才更新地址
        if (!hidden && needsLocationRefresh) {
            binding.tvLocation.text = AppPreferences.user?.area?.joinToString(" ")
            needsLocationRefresh = false // 刷新后重置为false
        }
    }

    // Inner so it can reach the enclosing fragment's binding.
    private inner class BannerBinder : FlowCollector<AdvertisementState> {

        override suspend fun emit(value: AdvertisementState) {
            bindBanners(value)
        }

        private fun bindBanners(advertisementState: AdvertisementState) {
            // States other than SUCCESS are ignored, so the banner keeps whatever it showed
            // before.
            if (advertisementState is AdvertisementState.SUCCESS) {
                if (advertisementState.advertisementInfos.isNotEmpty()) {
                    setupBannerData(advertisementState.advertisementInfos)
                } else {
                    hideBanner()
                }
            }
        }

        private fun setupBannerData(posterList: List<AdvertisementInfo>) {
            if (posterList.isNotEmpty()) {
                // Each ad is wrapped in an anonymous SimpleBannerInfo. Images and clicks index
                // posterList by position, so this list and the banner data must stay in the same
                // order.
                binding.banner.setBannerData(R.layout.item_online_banner, posterList.map {
                    object : SimpleBannerInfo() { val advertisementInfo = it }
                })
                binding.banner.loadImage { banner, model, view, position ->
                    loadBannerImage(this@OnlineFragment, posterList, banner, model, view, position)
                }
                binding.banner.setOnItemClickListener { banner, model, view, position ->
                    handleBannerClick(posterList, banner, model, view, position)
                }
                // A single ad cannot be swiped and autoplay is not turned on for it; two or more
                // ads autoplay.
                if (posterList.size == 1) {
                    binding.banner.setAllowUserScrollable(false)
                } else {
                    binding.banner.setAutoPlayAble(true)
                }
            } else {
                binding.banner.visibility = View.GONE
            }
        }

        private fun hideBanner() {
            binding.banner.invisible()
        }

        private fun loadBannerImage(
            fragment: OnlineFragment,
            posterList: List<AdvertisementInfo>,
            banner: XBanner,
            model: Any?,
            view: View,
            position: Int
        ) {
            // Assumes the root of item_online_banner is an ImageView; any other view type throws a
            // ClassCastException here.
            ImageLoadUtil.loadImageSimple(fragment.context, posterList[position].url, view as ImageView)
        }

        // app:// 链接走路由，其余链接打开网页
        private fun handleBannerClick(
            posterList: List<AdvertisementInfo>,
            banner: XBanner,
            model: Any?,
            view: View,
            position: Int
        ) {
            val linkUrl = posterList[position].linkUrl
            if (linkUrl.startsWith("app://")) {
                try {
                    val type = linkUrl.split(":/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    ARouter.getInstance().build(type).navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val title = ""
                RouteNavigator.instance.openWebView(linkUrl, title)
            }
        }
    }
}
