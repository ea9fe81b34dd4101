/*
 * Loads paged history lists of two kinds from the API and publishes each page through LiveData.
 * Both loaders share one page counter and one refreshDirection. A HEADER request resets page to 1,
 * and a FOOTER request advances it before the call and undoes that advance if the call fails. Each
 * success publishes the page's list (empty when the server returns none) and sets loadingLiveData
 * to true, while each failure sets it to false and shows a toast. Because the counter is shared,
 * the page number one loader sends depends on the calls the other loader made before it.
 */
package com.ralmerex.cysabex.socialize.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.GoldHistoryApiModel
import com.ralmerex.cysabex.socialize.network.model.RedemptionPointsHistoryModel
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.ToastUtils

class HistroyViewModel(application: Application) : BaseAndroidViewModel(
    application
) {


    /**
     * 1-based page of the latest request, updated before that request is sent.
     */
    var page = 1

    /**
     * Direction of the latest request, stored before sending; nothing in this class reads it.
     */
    var refreshDirection = RefreshDirection.HEADER

    /**
     * Reports the outcome of the last call: true after success and false after failure. It is
     * never set while a request is in flight.
     */
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds only the latest page, not an accumulated list; an empty list means that page had no
     * items.
     */
    var goldHistoryLiveData: MutableLiveData<ArrayList<GoldHistoryApiModel.GoldHistoryModel>> = MutableLiveData()

    var redemptionHistoryLiveData: MutableLiveData<ArrayList<RedemptionPointsHistoryModel.RedemptionPointsHistoryDesModel>> =
        MutableLiveData()


    /**
     * For example, HEADER then two FOOTER calls fetch pages 1, 2 and 3. If page 3 fails, page
     * drops back to 2, so the next FOOTER asks for 3 again.
     */
    fun loadGoldHistory(billType: Int, refresh: RefreshDirection) {
        refreshDirection = refresh
        if (refresh == RefreshDirection.HEADER) {
            page = 1
        } else {
            page += 1
        }
        ApiClient.service().getGoldHistory(billType, page)
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ response: ApiModel<GoldHistoryApiModel> ->
                if (response.data.list == null || response.data.list.isEmpty()) {
                    goldHistoryLiveData.value = arrayListOf()
                } else {
                    response.data.list.forEach {
                        // The sticky adapter reads this field for its header ids and labels, so it
                        // must be set on every item before the list is published.
                        it.formatTimeLong = AgeUtil.getDayStartTime(it.createTime)
                    }
                    goldHistoryLiveData.value = response.data.list
                }
                // setValue delivers synchronously on the main thread, so list observers have
                // already received the page when this flag changes.
                loadingLiveData.value = true

            }) { throwable: Throwable ->
                loadingLiveData.value = false
                // Roll back the page that failed to load
                if (refresh == RefreshDirection.FOOTER) {
                    page -= 1
                }
                // A HEADER failure leaves page at 1, so nothing needs rolling back; the toast
                // falls back to fixed text when the throwable has no message.
                ToastUtils.show(
                    getApplication(),
                    throwable.message ?: "网络异常"
                )
            }
    }


    /**
     * Follows the same paging, publishing and failure rules as loadGoldHistory, but takes no
     * billType and publishes the items unchanged, without computing a day-start time.
     */
    fun loadRedemptionHistory(refresh: RefreshDirection) {
        refreshDirection = refresh
        if (refresh == RefreshDirection.HEADER) {
            page = 1
        } else {
            page += 1
        }
        // Uses the same page counter as loadGoldHistory, so a preceding gold request affects the
        // page sent here.
        ApiClient.service().getRedemptionPointsHistory(page)
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ response: ApiModel<RedemptionPointsHistoryModel> ->
                if (response.data.list == null || response.data.list.isEmpty()) {
                    redemptionHistoryLiveData.value = arrayListOf()
                } else {
                    redemptionHistoryLiveData.value = response.data.list
                }
                loadingLiveData.value = true

            }) { throwable: Throwable ->
                loadingLiveData.value = false
                // Roll back the page that failed to load
                if (refresh == RefreshDirection.FOOTER) {
                    page -= 1
                }
                ToastUtils.show(
                    getApplication(),
                    throwable.message ?: "网络异常"
                )
            }
    }
}
