/*
 * Loads one page at a time of other users' profiles from one of three list endpoints and publishes
 * each outcome through the data LiveData. All three loaders share the page counter, the last
 * refresh direction and the gender and age filter fields, so a FOOTER call continues from whatever
 * page the previous call of any loader left. Each loader resets or advances the page, resolves
 * unset filters to defaults, and requests the page with the height and MOTO attribute keys. It
 * then reports the returned user ids to FriendChecker with a source tag and posts a DataModel
 * flagged true. On error, a nested handler rolls a FOOTER page back, posts an empty DataModel
 * flagged false and shows a toast.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.gps.GPSProvider
import com.cysabex.socialize.commmon.yunxin.FriendChecker
import com.cysabex.socialize.commmon.yunxin.UserProvider
import io.reactivex.rxjava3.functions.Consumer

class DestinyViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Page to request next: HEADER loads set it to 1 and every other direction increments it
     * before the request, so it holds the page last asked for unless an error handler has rolled
     * it back.
     */
    var page = 1
    var refreshDirection: RefreshDirection = RefreshDirection.HEADER
    /**
     * Every load posts exactly one value here: the page items with true on success, or an empty
     * list with false on failure.
     */
    var data = MutableLiveData<DataModel>()
    /**
     * -1 means unset, in which case loaders request the gender opposite to the current user's (1
     * maps to 2, anything else to 1).
     */
    var gender = -1
    /**
     * -1 means unset; if either bound is -1 both are replaced by defaults, so setting only one
     * bound has no effect.
     */
    var minAge = -1
    var maxAge = -1

    /**
     * Collects the ids of a page's users in list order and passes them in a single
     * FriendChecker.report call, tagged with the list they came from.
     */
    private fun reportUserIds(list: ArrayList<OtherUserInfoModel>, source: String?) {
        val ids = ArrayList<String>()
        list.forEach {
            ids.add(it.id)
        }
        FriendChecker.report(ids, source)
    }

    fun loadMakeFriends(refreshDirection: RefreshDirection) {
        this.refreshDirection = refreshDirection

        when (refreshDirection) {
            // HEADER restarts at page 1, while FOOTER or any other direction moves on, e.g. page 2
            // becomes 3 before the request is built.
            RefreshDirection.HEADER -> page = 1
            else -> page++
        }

        val gender = if (this.gender == -1) {
            // Throws a NullPointerException if the current user's info has not been loaded,
            // because the value is forced non-null.
            if (UserProvider.instance.userInfo.value!!.gender == 1) 2 else 1
        } else {
            this.gender
        }

        val minAge = if (this.minAge == -1 || this.maxAge == -1) {
            // Defaults depend on the gender filter field, not on the resolved gender above, so
            // while the field is still -1 the else branch is taken; the minimum is 18 either way.
            if (this.gender == 1) 18 else 18
        } else {
            this.minAge
        }

        val maxAge = if (this.minAge == -1 || this.maxAge == -1) {
            // Example: gender field 1 with unset ages requests 18 to 60, and gender field -1 or 2
            // requests 18 to 35.
            if (this.gender == 1) 60 else 35
        } else {
            this.maxAge
        }

        ApiClient.service().getMakeFriends(
            gender,
            minAge,
            maxAge,
            page,
            arrayOf(EditAttributeEnum.HEIGHT.attributeKey, EditAttributeEnum.MOTO.attributeKey)
        )
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ result ->
                result.data.list?.let {
                    // Only a non-null list is reported; a null list skips reporting but still
                    // posts an empty success result below.
                    reportUserIds(
                        it,
                        "make"
                    )
                }
                // Items are copied into a new list of Any, so an empty or missing list still
                // produces a DataModel flagged true.
                data.value = DataModel(
                    ArrayList<Any>().apply {
                        result.data.list?.let { list ->
                            addAll(list)
                        }
                    },
                    true
                )
            }, MakeFriendsErrorHandler(refreshDirection, this))
    }

    fun loadRecommended(refreshDirection: RefreshDirection) {
        this.refreshDirection = refreshDirection

        when (refreshDirection) {
            RefreshDirection.HEADER -> page = 1
            else -> page++
        }

        val gender = if (this.gender == -1) {
            if (UserProvider.instance.userInfo.value!!.gender == 1) 2 else 1
        } else {
            this.gender
        }

        val minAge = if (this.minAge == -1 || this.maxAge == -1) {
            if (this.gender == 1) 18 else 18
        } else {
            this.minAge
        }

        val maxAge = if (this.minAge == -1 || this.maxAge == -1) {
            // Same defaults as loadMakeFriends, except that the upper bound for any gender field
            // other than 1 is 50, e.g. unset filters with gender -1 give 18 to 50.
            if (this.gender == 1) 60 else 50
        } else {
            this.maxAge
        }

        ApiClient.service().getRecommended(
            gender,
            minAge,
            maxAge,
            page,
            arrayOf(EditAttributeEnum.HEIGHT.attributeKey, EditAttributeEnum.MOTO.attributeKey)
        )
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ result ->
                result.data.list?.let {
                    reportUserIds(
                        it,
                        "recommend"
                    )
                }
                data.value = DataModel(
                    ArrayList<Any>().apply {
                        result.data.list?.let { list ->
                            addAll(list)
                        }
                    },
                    true
                )
            }, RecommendErrorHandler(refreshDirection, this))
    }

    fun loadNearby(refreshDirection: RefreshDirection) {
        this.refreshDirection = refreshDirection

        when (refreshDirection) {
            RefreshDirection.HEADER -> page = 1
            else -> page++
        }

        val gender = if (this.gender == -1) {
            if (UserProvider.instance.userInfo.value!!.gender == 1) 2 else 1
        } else {
            this.gender
        }

        // Local copies shadow the fields, so defaults are applied without being written back; both
        // bounds default when either is -1, to 18 to 60 for gender field 1 and to 18 to 35
        // otherwise.
        var minAge = minAge
        var maxAge = maxAge
        if (minAge == -1 || maxAge == -1) {
            if (this.gender == 1) {
                minAge = 18
                maxAge = 60
            } else {
                minAge = 18
                maxAge = 35
            }
        }

        val gps = GPSProvider
        val longitude = gps.getLongitude()
        val latitude = gps.getLatitude()

        // 有经纬度时按位置查询附近的人，否则使用不带位置的接口
        val canUseLocationApi = !StringUtils2.isEmpty(longitude) && !StringUtils2.isEmpty(latitude)

        // The location endpoint also sends longitude and latitude from GPSProvider; both branches
        // send the same gender, ages, page and attribute keys.
        val call = if (canUseLocationApi) {
            ApiClient.service().getNearbyByLocation(
                gender,
                longitude,
                latitude,
                minAge,
                maxAge,
                page,
                arrayOf(EditAttributeEnum.HEIGHT.attributeKey, EditAttributeEnum.MOTO.attributeKey)
            )
        } else {
            ApiClient.service().getNearby(
                gender,
                minAge,
                maxAge,
                page,
                arrayOf(EditAttributeEnum.HEIGHT.attributeKey, EditAttributeEnum.MOTO.attributeKey)
            )
        }

        call.compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ result ->
                result.data.list?.let { reportUserIds(it, "nearby") }
                data.value = DataModel(
                    ArrayList<Any>().apply {
                        result.data.list?.let { list ->
                            addAll(list)
                        }
                    },
                    true
                )
            }, if (canUseLocationApi) {
                // The error handler is chosen by the same flag as the endpoint, and both handlers
                // behave identically.
                NearbyErrorHandler(refreshDirection, this)
            } else {
                NearbyFallbackErrorHandler(refreshDirection, this)
            })
    }

    /**
     * A failed FOOTER load undoes its increment: if page 3 fails, the counter returns to 2 and the
     * next FOOTER call asks for 3 again, while a HEADER failure leaves page at 1.
     */
    class MakeFriendsErrorHandler(
        private val refreshDirection: RefreshDirection,
        private val viewModel: DestinyViewModel,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (refreshDirection == RefreshDirection.FOOTER) {   //更新失败时 page-1
                viewModel.page--
            }
            viewModel.data.value = DataModel(ArrayList(), false)
            // Shows the throwable's message, or a fixed fallback text when the message is null.
            ToastUtils.show(viewModel.getApplication(), it.message ?: "网络异常")
        }
    }

    /**
     * Gives loadRecommended the same rollback, empty result and toast as MakeFriendsErrorHandler.
     */
    class RecommendErrorHandler(
        private val refreshDirection: RefreshDirection,
        private val viewModel: DestinyViewModel,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (refreshDirection == RefreshDirection.FOOTER) {   //更新失败时 page-1
                viewModel.page--
            }
            viewModel.data.value = DataModel(ArrayList(), false)
            ToastUtils.show(viewModel.getApplication(), it.message ?: "网络异常")
        }
    }

    /**
     * Used when the location endpoint was called.
     */
    class NearbyErrorHandler(
        private val refreshDirection: RefreshDirection,
        private val viewModel: DestinyViewModel,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (refreshDirection == RefreshDirection.FOOTER) {   //更新失败时 page-1
                viewModel.page--
            }
            viewModel.data.value = DataModel(ArrayList(), false)
            ToastUtils.show(viewModel.getApplication(), it.message ?: "网络异常")
        }
    }

    /**
     * Used when no coordinates were available and the endpoint without location was called.
     */
    class NearbyFallbackErrorHandler(
        private val refreshDirection: RefreshDirection,
        private val viewModel: DestinyViewModel,
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (refreshDirection == RefreshDirection.FOOTER) {
                viewModel.page--
            }
            viewModel.data.value = DataModel(ArrayList(), false)
            ToastUtils.show(viewModel.getApplication(), it.message ?: "网络异常")
        }
    }
}
