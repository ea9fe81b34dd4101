/*
 * ViewModel base whose CompositeDisposable is disposed in onCleared, ending any subscriptions
 * added to it.
 */
package com.cysabex.socialize.commmon.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val disposable =  CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

}
