/*
 * Builds a ViewBinding by reflectively calling the binding class's static inflate(LayoutInflater)
 * method, found through the reified type. The Dialog, BaseActivity and BaseFragment variants wrap
 * this in lazy, so inflation happens on first access using the owner's layoutInflater.
 */
package com.cysabex.socialize.commmon.base

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 反射调用VB的inflate方法
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> inflateViewBinding(layoutInflater: LayoutInflater): VB =
        VB::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB

/**
 * invoke receives null because inflate is static. A binding class without a one-argument inflate
 * makes getMethod throw.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> Dialog.dialogViewBindings() = lazy() {
    val layoutInflater = layoutInflater
    VB::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
}

@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> BaseActivity.viewBindings() = lazy() {
    val layoutInflater = layoutInflater
    VB::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
}

@Suppress("UNCHECKED_CAST")
inline fun <reified VB : ViewBinding> BaseFragment.viewBindings() = lazy() {
    val layoutInflater = layoutInflater
    VB::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
}
