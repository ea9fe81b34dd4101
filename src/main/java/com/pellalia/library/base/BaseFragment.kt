/*
 * Runs the subclass's initView and then initData from onViewCreated, before the superclass call,
 * so both run again each time the fragment's view is recreated.
 */
package com.pellalia.library.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    protected abstract fun initData(savedInstanceState: Bundle?)

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

}
