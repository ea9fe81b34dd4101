/*
 * Adds Fragmentation's ISupportFragment support to MyFunLoveConversationFragment. Each overridden
 * method forwards unchanged to one SupportFragmentDelegate built for this fragment, and the
 * delegate keeps the support state such as visibility, animator and pending results. Every call
 * must reach that same instance so that state set by one call is seen by the next.
 * getSupportDelegate hands the instance to the framework, and LoveConversationActivity loads this
 * fragment as its only root.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom

import android.os.Bundle

import me.yokeyword.fragmentation.ExtraTransaction
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate
import me.yokeyword.fragmentation.anim.FragmentAnimator

class CZYLoveConversationFragment: MyFunLoveConversationFragment(), ISupportFragment {

  /**
   * Created with this fragment at construction and never replaced, so all forwarded calls share
   * its state.
   */
  private val mDelegate: SupportFragmentDelegate = SupportFragmentDelegate(this)

  override fun extraTransaction(): ExtraTransaction {
    return mDelegate.extraTransaction()
  }

  override fun getFragmentAnimator(): FragmentAnimator {
    return mDelegate.fragmentAnimator
  }

  override fun setFragmentAnimator(fragmentAnimator: FragmentAnimator?) {
    mDelegate.setFragmentAnimator(fragmentAnimator)
  }

  override fun isSupportVisible(): Boolean {
    return mDelegate.isSupportVisible()
  }

  /**
   * The returned value tells the caller whether this fragment handled the back press.
   */
  override fun onBackPressedSupport(): Boolean {
    return mDelegate.onBackPressedSupport()
  }

  override fun onCreateFragmentAnimator(): FragmentAnimator {
    return mDelegate.onCreateFragmentAnimator()
  }

  override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
    mDelegate.onEnterAnimationEnd(savedInstanceState)
  }

  override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    mDelegate.onFragmentResult(requestCode, resultCode, data)
  }

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    mDelegate.onLazyInitView(savedInstanceState)
  }

  override fun onNewBundle(args: Bundle?) {
    mDelegate.onNewBundle(args)
  }

  override fun onSupportInvisible() {
    mDelegate.onSupportInvisible()
  }

  override fun onSupportVisible() {
    mDelegate.onSupportVisible()
  }

  override fun post(runnable: Runnable?) {
    mDelegate.post(runnable)
  }

  override fun putNewBundle(newBundle: Bundle?) {
    mDelegate.putNewBundle(newBundle)
  }

  override fun setFragmentResult(resultCode: Int, bundle: Bundle?) {
    mDelegate.setFragmentResult(resultCode, bundle)
  }

  /**
   * Returns the same instance that every forwarding method uses.
   */
  override fun getSupportDelegate(): SupportFragmentDelegate {
    return mDelegate
  }
}
