/*
 * Adds Fragmentation's ISupportFragment behaviour to the conversation kit's intimate conversation
 * fragment. It does this by forwarding each interface method to one SupportFragmentDelegate. The
 * delegate is built with this fragment when the instance is constructed, so any state behind these
 * methods lives in the delegate, not here. To change a behaviour, override the method here and
 * decide whether it should still call the delegate.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.converstaion

import android.os.Bundle
import com.netease.yunxin.kit.conversationkit.ui.custom.MyFunIntimateConversationFragment
import me.yokeyword.fragmentation.ExtraTransaction
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate
import me.yokeyword.fragmentation.anim.FragmentAnimator

class CZYIntimateConversationFragment : MyFunIntimateConversationFragment(), ISupportFragment {
    /**
     * One delegate per fragment instance, created eagerly so it exists before any override below
     * can run.
     */
    private val mDelegate = SupportFragmentDelegate(this)

    override fun onEnterAnimationEnd(bundle: Bundle?) {
        mDelegate.onEnterAnimationEnd(bundle)
    }

    override fun getSupportDelegate(): SupportFragmentDelegate {
        return mDelegate
    }

    override fun extraTransaction(): ExtraTransaction {
        return mDelegate.extraTransaction()
    }

    /**
     * Results in both directions are handled only by the delegate, and these two methods add
     * nothing to them.
     */
    override fun setFragmentResult(resultCode: Int, bundle: Bundle?) {
        mDelegate.setFragmentResult(resultCode, bundle)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        mDelegate.onFragmentResult(requestCode, resultCode, data)
    }

    override fun isSupportVisible(): Boolean {
        return mDelegate.isSupportVisible()
    }

    override fun onSupportVisible() {
        mDelegate.onSupportVisible()
    }

    override fun onSupportInvisible() {
        mDelegate.onSupportInvisible()
    }

    /**
     * The delegate's Boolean is returned unchanged, so the delegate alone decides whether the back
     * press is consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        return mDelegate.onBackPressedSupport()
    }

    override fun setFragmentAnimator(animator: FragmentAnimator?) {
        mDelegate.setFragmentAnimator(animator)
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return mDelegate.onCreateFragmentAnimator()
    }

    override fun getFragmentAnimator(): FragmentAnimator {
        return mDelegate.getFragmentAnimator()
    }

    override fun onLazyInitView(bundle: Bundle?) {
        mDelegate.onLazyInitView(bundle)
    }

    override fun onNewBundle(arguments: Bundle?) {
        mDelegate.onNewBundle(arguments)
    }

    /**
     * post, putNewBundle and onNewBundle likewise pass their arguments through unchanged, nulls
     * included.
     */
    override fun post(runnable: Runnable?) {
        mDelegate.post(runnable)
    }

    override fun putNewBundle(newBundle: Bundle?) {
        mDelegate.putNewBundle(newBundle)
    }
}
