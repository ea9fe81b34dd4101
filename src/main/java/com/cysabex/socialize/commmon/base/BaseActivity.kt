/*
 * Activity base holding a CompositeDisposable that is disposed in onDestroy, plus empty setup
 * hooks; initMethod runs them in order: intent values, views, listeners, then view model binding.
 */
package com.cysabex.socialize.commmon.base

import android.view.View
import io.reactivex.rxjava3.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity : SupportActivity() {
    val disposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    open fun getIntentValue() {}

    open fun initView() {}

    open fun setListener() {}

    open fun setListener(view: View) {}

    open fun bindViewModel() {}

    /**
     * Not called automatically; subclasses must invoke it.
     */
    open fun initMethod() {
        getIntentValue()
        initView()
        setListener()
        bindViewModel()
    }
}
