/*
 * AndroidViewModel base holding a CompositeDisposable that is disposed in onCleared, ending the
 * subscriptions added to it when the view model is cleared.
 */
package com.cysabex.socialize.commmon.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    val disposable =  CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

}
