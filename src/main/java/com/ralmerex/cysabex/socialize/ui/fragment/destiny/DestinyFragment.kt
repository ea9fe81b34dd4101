/*
 * Hosts a two-tab pager (nearby and recommend) under a MagicIndicator tab strip, plus top buttons
 * that open video or voice invites or a public chat room once IM is logged in, and a filter button
 * that opens a screening dialog. Filter choices arrive as EventBus AgeRangeEvents and are kept in
 * gender, minAge and maxAge, which seed the dialog the next time it opens. onViewCreated registers
 * with EventBus, and onDestroyView and onDestroy unregister. mAdapter must be filled before
 * createNavigator runs, because the tab strip reads its count and titles.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import com.cysabex.socialize.commmon.CallHelper
import com.netease.yunxin.kit.chatkit.ui.funs.news.P2PInviteVideoActivity
import com.netease.yunxin.kit.chatkit.ui.funs.news.P2PInviteVoiceActivity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ralmerex.cysabex.socialize.ui.chatroom.PublicRoomActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ralmerex.cysabex.socialize.databinding.FragmentDestinyBinding
import com.ralmerex.cysabex.socialize.widget.TabTitleView
import com.netease.nimlib.sdk.StatusCode
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.cysabex.socialize.commmon.adapter.ViewPageAdapter
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DestinyFragment : BaseFragment() {
    private val binding: FragmentDestinyBinding by viewBindings()

    /**
     * -1 means no filter has been chosen yet; only ageRangeEvent changes these three values.
     */
    var gender = -1
    var minAge = -1
    var maxAge = -1

    /**
     * Assigned in onViewCreated before the page listener is added, because that listener calls it
     * on every page change.
     */
    private lateinit var nearbyFragment: NearbyFragment
    private lateinit var mAdapter: ViewPageAdapter

    /**
     * The navigator reads the page count and titles from mAdapter, so mAdapter must be initialised
     * first; the null indicator means no indicator line is drawn under the tabs.
     */
    private fun createNavigator(): CommonNavigator {
        return CommonNavigator(_mActivity).apply {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mAdapter.count
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return createTitleView(index)
                }
            }
        }
    }

    private fun createTitleView(index: Int): CommonPagerTitleView {
        return TabTitleView(_mActivity).apply {
            setTitleName(mAdapter.getPageTitle(index).toString())
            // Tapping a title jumps to that page without the smooth-scroll animation.
            setOnClickListener { onTitleClick(index, it) }
        }
    }

    private fun onTitleClick(index: Int, view: View) {
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * Runs on the main thread and only stores the values; the pages are not refreshed, and the
     * values are used the next time the filter dialog opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ageRangeEvent(it: AgeRangeEvent) {
        gender = it.gender
        minAge = it.minAge
        maxAge = it.maxAge
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onViewCreated, so a recreated view registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        nearbyFragment = NearbyFragment()

        binding.topActionVideo.onClick {
            // Each top action checks for the LOGINED status first and shows a toast instead when
            // IM is not ready.
            if (IMKitClient.getStatus() == StatusCode.LOGINED) {
                CallHelper.onVideoInvite(3)
                P2PInviteVideoActivity.start(requireContext())
            } else {
                ToastUtils.show(requireContext(), "IM正在初始化")
            }
        }

        binding.topActionFriend.onClick {
            // Entering the public room also needs a non-empty chat room id from UserProvider.
            if (!TextUtils.isEmpty(UserProvider.getChatRoomId()) && IMKitClient.getStatus() == StatusCode.LOGINED) {
                PublicRoomActivity.start(requireContext(), UserProvider.getChatRoomId(), UserProvider.getChatRoomName())
            } else {
                ToastUtils.show(requireContext(), "IM正在初始化")
            }
        }

        binding.topActionVoice.onClick {
            if (IMKitClient.getStatus() == StatusCode.LOGINED) {
                CallHelper.onVoiceInvite()
                P2PInviteVoiceActivity.start(requireContext())
            } else {
                ToastUtils.show(requireContext(), "IM正在初始化")
            }
        }

        // Without a chosen filter, default to the opposite of the user's own gender
        binding.screenButton.onClick {
            // Example: with no filter and the user's gender 1, the dialog gets 2; any other user
            // gender gives 1. minAge and maxAge are passed as stored, -1 when unset.
            ScreedDialogFragment(if (gender == -1) {
                if (UserProvider.userInfo.value!!.gender == 1) {
                    2
                } else {
                    1
                }
            } else {
                gender
            }, minAge, maxAge).show(childFragmentManager, "ScreedDialogFragment")
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Every selection is forwarded with the new index, 0 for the nearby page and 1 for
                // the recommend page.
                nearbyFragment.onParentPageSelected(position)
            }
        })

        // titles and fragments are parallel lists, so each title must be added at the same index
        // as its fragment.
        mAdapter = ViewPageAdapter(childFragmentManager, ArrayList(), ArrayList())

        mAdapter.titles.add("附近")
        mAdapter.fragments.add(nearbyFragment)

        mAdapter.titles.add("推荐")
        mAdapter.fragments.add(RecommendFragment())

        binding.viewPager.adapter = mAdapter

        // The limit equals the page count (2), which keeps both pages alive instead of recreating
        // them on swipe.
        binding.viewPager.offscreenPageLimit = mAdapter.fragments.size

        binding.magicIndicator.navigator = createNavigator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // The pager opens on index 1, the recommend tab; this is set after the indicator is bound,
        // so the tab strip shows the same page.
        binding.viewPager.currentItem = 1
    }
}
