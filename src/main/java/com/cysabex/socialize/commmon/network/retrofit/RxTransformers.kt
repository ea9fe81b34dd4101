package com.cysabex.socialize.commmon.network.retrofit

import com.cysabex.socialize.commmon.network.ApiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Requests run on the IO scheduler and answer on the main thread. A reply whose code is not
 * ApiModel.SUCCESS becomes an ApiException error.
 */
object RxTransformers {

    /** IO in, main thread out; the reply is passed on as it is. */
    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Keeps the envelope; a non-success code is an error. */
    @JvmStatic
    fun <T : Any> apiTransformer(): ObservableTransformer<ApiModel<T>, ApiModel<T>> = ObservableTransformer {
        it.subscribeOn(Schedulers.io())
            .map { model -> if (model.code == ApiModel.SUCCESS) model else throw ApiException(model.code, model.msg) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Unwraps the payload; a non-success code, or no payload, is an error. */
    @JvmStatic
    fun <T : Any> apiData(): ObservableTransformer<ApiModel<T>, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io())
            .map { model ->
                if (model.code != ApiModel.SUCCESS) throw ApiException(model.code, model.msg)
                model.data ?: throw ApiException(model.code, model.msg ?: "no data")
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** For replies without an envelope (uploads): the subscriber gets Unit. */
    @JvmStatic
    fun <T : Any> apiVoid(): ObservableTransformer<T, Unit> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).map { }.observeOn(AndroidSchedulers.mainThread())
    }

    /** Adds the subscription to the owner's disposable, so it ends with the owner. */
    @JvmStatic
    fun <T : Any> bindDisposable(disposable: CompositeDisposable): ObservableTransformer<T, T> =
        ObservableTransformer { it.doOnSubscribe { d -> disposable.add(d) } }
}
