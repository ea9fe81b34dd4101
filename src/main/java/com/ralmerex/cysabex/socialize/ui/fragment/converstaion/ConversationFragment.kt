/*
 * Shows the messages tab as two child pages in a ViewPager under a MagicIndicator title bar. The
 * pages are built from two fragment class names through childFragmentManager.page and titled 消息
 * and 亲密. The navigator and the pager are tied both ways: a title tap sets the page, and
 * ViewPagerHelper.bind moves the titles as the pager scrolls. A button opens a confirm dialog that
 * clears every unread count.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.converstaion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysabex.socialize.commmon.adapter.ViewPageAdapter
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import androidx.appcompat.app.AlertDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.yunxin.kit.conversationkit.ui.databinding.DialogCleanUnreadmsgBinding
import com.ralmerex.cysabex.socialize.databinding.ConversationFragmentBinding
import com.ralmerex.cysabex.socialize.ui.page
import com.ralmerex.cysabex.socialize.widget.TabTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** The messages tab: the conversation list and the intimate conversations, as two pages. */
class ConversationFragment : BaseFragment() {
    private val binding by viewBindings<ConversationFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = listOf(
            "com.ralmerex.cysabex.socialize.ui.CZYConversationFragment",
            "com.ralmerex.cysabex.socialize.ui.fragment.converstaion.CZYIntimateConversationFragment"
        ).map { childFragmentManager.page(it) }
        // Titles pair with pages by index, so the two lists must keep the same length and order.
        val mAdapter = ViewPageAdapter(childFragmentManager, pages.toMutableList(), mutableListOf("消息", "亲密"))
        binding.viewpager.adapter = mAdapter
        // The titles above the pages, as the Destiny tab's: a tap turns to its page.
        binding.magicIndicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                // One title per page, read from the adapter so the count follows the page list.
                override fun getCount(): Int = mAdapter.count

                // Returning null draws no indicator under the titles.
                override fun getIndicator(context: Context): IPagerIndicator? = null

                override fun getTitleView(context: Context, index: Int): IPagerTitleView = TabTitleView(context).apply {
                    setTitleName(mAdapter.getPageTitle(index).toString())
                    // Jumps to the page without the scroll animation. The label qualifier picks
                    // the fragment's binding inside the title view's apply block.
                    setOnClickListener { this@ConversationFragment.binding.viewpager.setCurrentItem(index, false) }
                }
            }
        }
        // Binding after the navigator is set lets the titles follow swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager)
        binding.cleanAllMsg.onClick { confirmCleanUnread() }
        initFragment()
    }

    /** Asks first, then marks every conversation read; the lists hear it from the IM. */
    private fun confirmCleanUnread() {
        val dialogBinding = DialogCleanUnreadmsgBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // Close dismisses the dialog without touching any unread count.
        dialogBinding.closeBut.onClick { dialog.dismiss() }
        dialogBinding.nextBut.onClick {
            NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
            dialog.dismiss()
        }
        dialog.show()
    }
}
