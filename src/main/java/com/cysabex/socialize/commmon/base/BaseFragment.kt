/*
 * Fragment base that owns a CompositeDisposable disposed in onDestroy, a lazily created
 * SVProgressHUD shared by both showWithStatus overloads, and setup hooks run in order by
 * initFragment.
 */
package com.cysabex.socialize.commmon.base

import android.view.View
import com.cysabex.socialize.commmon.widget.svprogresshud.SVProgressHUD
import io.reactivex.rxjava3.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportFragment

open class BaseFragment : SupportFragment() {

    var progressHUD: SVProgressHUD? = null
    val disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }


    open fun setListener() {}

    open fun setListener(view : View) {}

    open fun bindViewModel() {}

    /**
     * Runs setListener before bindViewModel, so listeners exist before view model data arrives.
     */
    open fun initFragment() {
        setListener()
        bindViewModel()
    }

    fun isShowing() : Boolean {
        return progressHUD?.isShowing() ?: false
    }

    fun showWithStatus(msg : String = "请求中..") {
        if (null == progressHUD){
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // call this only while it is attached.
            progressHUD = SVProgressHUD(requireContext())
        }
        // A HUD already on screen keeps its current message; the call returns without changing it.
        if (progressHUD?.isShowing() == true) return

        progressHUD?.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Clear)
    }


    fun showWithStatus() {
        if (null == progressHUD){
            progressHUD = SVProgressHUD(requireContext())
        }
        if (progressHUD?.isShowing() == true) return
        progressHUD?.showWithMaskType(SVProgressHUD.SVProgressHUDMaskType.Clear)
    }


    fun hideHud() {
        progressHUD?.dismiss()
    }
}
