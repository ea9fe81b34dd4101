/*
 * Loads the banner list into LiveData for the Make friends screen to observe.
 */
package com.cysabex.socialize.commmon.publicapi

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import timber.log.Timber

/** The banners over the Make friends list. */
class BannerViewModel(application: Application) : BaseAndroidViewModel(application) {
    val banners = MutableLiveData<ArrayList<ADModel>>()

    /**
     * On failure only a warning is logged and banners keeps its previous value. The subscription
     * is added to the base class's disposable, so it ends along with that disposable.
     */
    fun loadMakeBanners() {
        ApiManager.service.banners()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ banners.value = it }, { Timber.w(it, "banners") })
    }
}
