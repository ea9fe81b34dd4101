package com.ralmerex.cysabex.socialize.ui

import android.os.Bundle
import com.netease.yunxin.kit.conversationkit.ui.custom.MyFunConversationFragment
import fragmentsupport.ISupportFragment
import fragmentsupport.SupportDelegate
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 * The ISupportFragment callbacks are implemented by hand; visibility and the animator both come
 * from the one delegate this fragment holds.
 */
class CZYConversationFragment : MyFunConversationFragment(), ISupportFragment {

    private val delegate: SupportDelegate = SupportDelegate(this)

    override fun getDelegate(): SupportDelegate {
        return delegate
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    override fun onSupportVisible() {
    }

    override fun isSupportVisible(): Boolean {
        return delegate.visibleDelegate.supportVisible
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return delegate.animatorHost.fragmentAnimator
    }

    override fun onSupportInvisible() {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    }

    /**
     * Returning false leaves every back press unhandled here, so it passes on to the host.
     */
    override fun onBackPressed(): Boolean {
        return false
    }


}
