package com.cysabex.socialize.commmon.network

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A value that tells its subscribers of each assignment (null included, which is not emitted).
 */
class ObservableValue<T : Any> {
    private val subject = PublishSubject.create<T>()

    var value: T? = null
        set(v) {
            field = v
            if (v != null) subject.onNext(v)
        }

    fun toObservable(): Observable<T> = subject
}
