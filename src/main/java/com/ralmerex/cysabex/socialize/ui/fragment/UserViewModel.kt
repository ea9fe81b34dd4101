/*
 * Holds the user-facing screen state for profile, sign-in, gifting, payments, real-name checks and
 * blocking, and pushes each server result into its own MutableLiveData for observers. Every public
 * method starts one Rx request, composes it with RxTransformers and the inherited disposable, and
 * writes the outcome back on success or failure. Several methods share fields: loading serves as a
 * success/failure flag for many unrelated calls, and priceConfigs and userDetailModel are each
 * written by two methods, so the last response to arrive wins. Only fetchSignInResult triggers
 * another request (fetchSignInConfig).
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.AccostModel
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel
import com.ralmerex.cysabex.socialize.network.model.SignInModel
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import com.netease.yunxin.kit.chatkit.ui.funs.news.GiftGiveEnum
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.RequestBodies.getRequestBody
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.publicapi.GiftModel
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider

/**
 * Application-scoped view model; getApplication is used only to show toasts with each error's
 * message, or a fixed fallback text when the message is null.
 */
class UserViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Written true on success and false on failure by getUserDetail, fetchWalletBalance,
     * setAccountPassword, checkAuthStatus, logoutUser and blockUsers, so observers cannot tell
     * which call produced a given value.
     */
    var loading = MutableLiveData<Boolean>()
    var realNameResult = MutableLiveData<RealNameResult>()
    var statusCode = MutableLiveData<Int>()
    var userDetailModel = MutableLiveData<UserDetailModel>()
    var giftUrl = MutableLiveData<String>()
    var rtcRole = MutableLiveData<RtcRoleResult>()
    var otherUserInfo = MutableLiveData<OtherUserInfoModel>()
    var unreadCount = MutableLiveData<Int>()
    var priceConfigs = MutableLiveData<ArrayList<PriceConfigModel>>()
    var payStatus = MutableLiveData<Int>()
    var accostList = MutableLiveData<ArrayList<AccostModel>>()
    var signIn = MutableLiveData<SignInModel>()
    var signInResult = MutableLiveData<SignInModel.SignInResultModel>()

    /**
     * Handlers after apiTransformer read response.data, whereas handlers after apiData receive the
     * payload directly.
     */
    fun fetchSignInResult() {
        ApiClient.service().signInResult()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ response ->
                if (response.data != null) {
                    // The config is requested only after a non-null result, so signIn is never
                    // refreshed from here when the result is empty.
                    signInResult.value = response.data
                    fetchSignInConfig()
                }
            }, { ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }

    fun inviteUser(info: OtherUserInfoModel) {
        ApiClient.service().inviteUser(getRequestBody(hashMapOf<String, Any>().apply {
            put("toUserId", info.id)
        }))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // The passed-in model, not anything from the response, is published, so observers
                // learn which user the successful invite was for.
                otherUserInfo.value = info
            }, { ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }

    /**
     * Errors are swallowed, so unreadCount keeps its previous value on failure.
     */
    fun fetchUnreadCount() {
        ApiClient.service().unreadCount()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ unreadCount.value = it }, { })
    }

    fun setAccountPassword(password: String, open: Boolean) {
        ApiClient.service()
            .setAccountPassword(getRequestBody(hashMapOf<String, Any>().apply {
                put("password", password)
                put("open", open)
            }))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // The local youth-mode flag is updated only after the server accepts the password,
                // keeping it in step with the request's open value.
                UserProvider.instance.updateYouthMode(open);loading.value = true
            },
                { loading.value = false;ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }

    fun fetchRtcRole(sessionID: String, type: Int) {
        ApiManager.service.rtcRole(getRequestBody(hashMapOf<String, Any>().apply {
            put("from", UserProvider.instance.getImAccount())
            put("to", sessionID)
            put("type", type)
        }))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // The requested type is echoed back with the role so an observer can match the
                // result to the call that produced it.
                rtcRole.value = RtcRoleResult(
                    roleModel = it,
                    type = type
                )
            }, { ToastUtils.show(getApplication<Application>(), it.message ?: "角色系统错误") })
    }

    fun fetchStatusByToken(token: String) {
        ApiClient.service().statusByToken(
            getRequestBody(hashMapOf<String, Any>().apply {
                put("token", token)
            })
        )
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ statusCode.value = it }, {
                // -1 marks a failed lookup, so observers must treat it as distinct from any real
                // status the server returns.
                statusCode.value = -1
                ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
            })
    }

    /**
     * Allows at most one recommendation fetch per calendar day per user, tracked by a millisecond
     * timestamp in SpUtils under the day tag plus the user id.
     */
    fun loadAccostList() {
        val lastTime = SpUtils.getString(
            DialogHelps.getRecommendAccostDayTag()
            + UserProvider.instance.getUserId()
        )
        // A stored value from earlier the same day short-circuits the request; for example, a
        // timestamp saved this morning makes an afternoon call publish an empty list without any
        // network access.
        if (!StringUtils2.isEmpty(lastTime)
            &&
            AgeUtil.isSameDay(lastTime.toLong(), System.currentTimeMillis())
        ) {
            accostList.value = arrayListOf()
            return
        } else {
            // The timestamp is written before the request is sent, so a failed or empty fetch
            // still counts as today's attempt.
            SpUtils.putString(
                DialogHelps.getRecommendAccostDayTag()
                + UserProvider.instance.getUserId(),
                "" + System.currentTimeMillis()
            )
            ApiClient.service().accostList()
                .compose(RxTransformers.apiTransformer())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    // A null or empty payload and an error both publish an empty list, so
                    // observers always get a non-null value.
                    if (it.data?.isNotEmpty() == true) {
                        accostList.value = it.data
                    } else {
                        accostList.value = arrayListOf()
                    }
                }, {
                    accostList.value = arrayListOf()
                })
        }
    }

    /**
     * Shares userDetailModel with fetchWalletBalance, so an observer cannot tell which of the two
     * calls delivered the current model.
     */
    fun getUserDetail(id: String) {
        ApiClient.service().userDetail(id)
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                loading.value = true
                userDetailModel.value = it

            }, { loading.value = false; ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }

    fun fetchSignInConfig() {
        ApiClient.service().signInConfig()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // A result with a null or empty config list is dropped, and errors are ignored, so
                // signIn changes only for a usable config.
                if (
                    it.data != null && it.data?.config?.isNotEmpty() == true
                ) {
                    signIn.value = it.data
                }
            }, { })
    }

    fun fetchWalletBalance() {
        ApiClient.service().userInfo()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                loading.value = true
                // Nullable mobile, real name and ID fields are cached as empty strings, so readers
                // of UserProvider never see null for them.
                UserProvider.instance.updateUserInfo(
                    it.getBalanceWalletBalance(),
                    it.getBalanceWalletIncome(),
                    it.idCardAuthed,
                    it.userMobile ?: "",
                    it.userRealName ?: "",
                    it.userIdCardNo ?: "",
                    it.levels

                )
                userDetailModel.value = it
            }, { loading.value = false;ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }


    /**
     * Sends a gift from the current user's id, not the IM account that fetchRtcRole uses.
     */
    fun sendGift(to: String, item: GiftModel) {
        ApiManager.service
            .sendGift(
                getRequestBody(hashMapOf<String, Any>().apply {
                    put("from", UserProvider.instance.getUserId())
                    put("to", to)
                    put("giftId", item.id)
                    // Sends the enum's ordinal, so reordering GiftGiveEnum changes the scene value
                    // the server receives.
                    put("scene", GiftGiveEnum.USERHOME.ordinal)
                })
            )
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // The gift's own url is published for display, and the returned payload is passed
                // to UserProvider as the new balance.
                giftUrl.value = item.url
                UserProvider.instance.updateBalance(it)
            }, { ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }

    /**
     * Both outcomes are published as RealNameResult; success carries an empty msg and failure
     * carries the error text, so observers check success instead of msg.
     */
    fun verifyRealName(name: String, idCard: String) {
        ApiClient.service().verifyRealName(
            getRequestBody(hashMapOf<String, Any>().apply {
                put("realName", name)
                put("idCard", idCard)
            })
        )
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ realNameResult.value = RealNameResult(success = true, msg = "") }) {
                realNameResult.value =
                    RealNameResult(success = false, msg = it.message ?: "网络异常")
            }
    }

    fun checkAuthStatus() {
        ApiClient.service().checkAuth()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ loading.value = true }, { loading.value = false })
    }

    fun logoutUser() {
        ApiClient.service().logout()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ loading.value = true }, { loading.value = false })
    }

    /**
     * Shares priceConfigs with fetchPriceConfigsByType; on failure an empty list is published
     * along with a toast.
     */
    fun fetchPriceConfigs() {
        ApiClient.service().priceConfigs()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ priceConfigs.value = it }, {
                priceConfigs.value = arrayListOf()
                ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
            })
    }

    fun fetchPriceConfigsByType(type: Int) {
        ApiClient.service().priceConfigsByType(type)
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // A null or empty data list becomes an empty list, matching the error path, so
                // observers never receive null.
                if (it.data?.isNotEmpty() == true) {
                    priceConfigs.value = it.data
                } else {
                    priceConfigs.value = arrayListOf()
                }
            }, {
                priceConfigs.value = arrayListOf()
                ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常")
            })
    }

    /**
     * On success payStatus takes the caller's type, and on failure it takes -1, so callers should
     * not pass -1 as a type.
     */
    fun purchasePrice(priceId: String, type: Int) {
        ApiClient.service().purchasePrice(
            getRequestBody(hashMapOf<String, Any>().apply {
                put("priceId", priceId)
            })
        )
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ payStatus.value = type },
                {
                    payStatus.value = -1;ToastUtils.show(
                    getApplication<Application>(),
                    it.message ?: "网络异常"
                )
                })
    }

    /**
     * The id array is sent under a single key inside the map given to getRequestBody, and the
     * outcome is reported only through loading.
     */
    fun blockUsers(idArray: Array<Any>) {
        ApiClient.service().blockUsers(
            getRequestBody(hashMapOf<String, Any>().apply {
                put("toUserIdList", idArray)
            })
        )
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ loading.value = true }, { loading.value = false; ToastUtils.show(getApplication<Application>(), it.message ?: "网络异常") })
    }
}
