/*
 * Lets the conversation list fragment join the fragmentation library's stack by implementing
 * ISupportFragment through a SupportFragmentDelegate built on this fragment. Visibility checks and
 * the enter animator come from that delegate. The lifecycle and result callbacks are left empty,
 * and back presses are never consumed.
 */
package com.ralmerex.cysabex.socialize.ui

import android.os.Bundle
import com.netease.yunxin.kit.conversationkit.ui.custom.MyFunConversationFragment
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate
import me.yokeyword.fragmentation.anim.FragmentAnimator

class CZYConversationFragment : MyFunConversationFragment(), ISupportFragment {

    /**
     * Built once with the fragment, so getSupportDelegate, isSupportVisible and
     * onCreateFragmentAnimator all use the same delegate.
     */
    private val delegate: SupportFragmentDelegate = SupportFragmentDelegate(this)

    override fun getSupportDelegate(): SupportFragmentDelegate {
        return delegate
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    override fun onSupportVisible() {
    }

    override fun isSupportVisible(): Boolean {
        return delegate.isSupportVisible()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return delegate.onCreateFragmentAnimator()
    }

    override fun onSupportInvisible() {
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning false means this fragment never handles the back press itself.
        return false
    }


}
