/*
 * Declares the Retrofit interface for the app's server, grouped into log-in, profile, discovery,
 * accost, tasks, wallet, chat room and safety calls. Each method returns an RxJava Observable;
 * Retrofit builds the request from the annotations and sends it only when the Observable is
 * subscribed, once per subscription. Callers reach it through the companion's service(), which
 * builds one implementation on first use with HttpClientFactory and returns that same object
 * afterwards.
 */
package com.ralmerex.cysabex.socialize.network

import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.HttpClientFactory
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.cysabex.socialize.commmon.network.model.TaskGroup
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.model.WalletModel
import com.cysabex.socialize.commmon.publicapi.LoginModel
import com.cysabex.socialize.commmon.yunxin.model.UserInfoModel
import com.ralmerex.cysabex.socialize.network.model.AccostModel
import com.ralmerex.cysabex.socialize.network.model.FileSignModel
import com.ralmerex.cysabex.socialize.network.model.GoldHistoryApiModel
import com.ralmerex.cysabex.socialize.network.model.IncomesModel
import com.ralmerex.cysabex.socialize.network.model.OtherUserListModel
import com.ralmerex.cysabex.socialize.network.model.PayApplyUrlModel
import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel
import com.ralmerex.cysabex.socialize.network.model.RechargeModel
import com.ralmerex.cysabex.socialize.network.model.RechargeVerificationModel
import com.ralmerex.cysabex.socialize.network.model.RedPackageEndModel
import com.ralmerex.cysabex.socialize.network.model.RedPackageModel
import com.ralmerex.cysabex.socialize.network.model.RedemptionPointsHistoryModel
import com.ralmerex.cysabex.socialize.network.model.SignInModel
import com.ralmerex.cysabex.socialize.network.model.UserBindingModel
import com.ralmerex.cysabex.socialize.ui.task.TaskWeekVideoModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's endpoints. Each path is "api/" and the method's name; reads are GET with query
 * parameters, writes POST with a JSON body (RequestBodies.getRequestBody). Every reply is an
 * ApiModel envelope, except the upload, which goes to the signed host.
 */
interface ApiClient {

    // log-in
    @POST("api/sendSmsCode")
    fun sendSmsCode(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The three log-in calls all reply with a LoginModel and differ only in path and in the body
     * the caller builds.
     */
    @POST("api/loginWithCode")
    fun loginWithCode(@Body body: RequestBody): Observable<ApiModel<LoginModel>>

    @POST("api/oneClickLogin")
    fun oneClickLogin(@Body body: RequestBody): Observable<ApiModel<LoginModel>>

    @POST("api/thirdPartyLogin")
    fun thirdPartyLogin(@Body body: RequestBody): Observable<ApiModel<LoginModel>>

    /**
     * Replies with UserInfoModel, the type whose nested IMConfigModel imConfig returns.
     */
    @GET("api/getUserInfo")
    fun getUserInfo(): Observable<ApiModel<UserInfoModel>>

    @POST("api/logout")
    fun logout(): Observable<ApiModel<Any>>

    /**
     * The payload type is Any, so only the ApiModel wrapper carries typed data.
     */
    @GET("api/checkAuth")
    fun checkAuth(): Observable<ApiModel<Any>>

    /** The IM account and token, and the public chat room. */
    @GET("api/imConfig")
    fun imConfig(): Observable<ApiModel<UserInfoModel.IMConfigModel>>

    // register and profile
    @POST("api/updateUserInfo")
    fun updateUserInfo(@Body body: RequestBody): Observable<ApiModel<UserInfoModel>>

    /**
     * gender is sent as an integer query parameter; getNicknames(1) requests
     * api/getNicknames?gender=1.
     */
    @GET("api/getNicknames")
    fun getNicknames(@Query("gender") gender: Int): Observable<ApiModel<List<String>>>

    /**
     * Same shape as getNicknames: a list of strings for the given gender.
     */
    @GET("api/getMottos")
    fun getMottos(@Query("gender") gender: Int): Observable<ApiModel<List<String>>>

    @GET("api/getTagGroups")
    fun getTagGroups(): Observable<ApiModel<ArrayList<TagGroupModel>>>

    /**
     * Unlike most writes here, the reply payload is a Boolean.
     */
    @POST("api/updateTagList")
    fun updateTagList(@Body body: RequestBody): Observable<ApiModel<Boolean>>

    @POST("api/getFileSign")
    fun getFileSign(@Body body: RequestBody): Observable<ApiModel<FileSignModel>>

    /** The multipart upload to the host that getFileSign names. */
    @POST
    fun uploadFile(@Url host: String, @Body body: MultipartBody): Observable<ResponseBody>

    /**
     * The only profile write whose payload is a String.
     */
    @POST("api/updateAvatar")
    fun updateAvatar(@Body body: RequestBody): Observable<ApiModel<String>>

    @POST("api/updateAlbum")
    fun updateAlbum(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("api/userInfo")
    fun userInfo(): Observable<ApiModel<UserDetailModel>>

    /**
     * userDetail takes another user's id as a query string, while userInfo takes none.
     */
    @GET("api/userDetail")
    fun userDetail(@Query("id") id: String): Observable<ApiModel<UserDetailModel>>

    // discover
    @GET("api/getMakeFriends")
    fun getMakeFriends(
        @Query("gender") gender: Int,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("page") page: Int,
        @Query("attrs") attrs: Array<String>
    ): Observable<ApiModel<OtherUserListModel>>

    /**
     * An Array<String> query is expanded by Retrofit into one attrs parameter per element, so
     * ["a","b"] gives attrs=a&attrs=b and an empty array adds no attrs at all; getMakeFriends
     * above and getNearby below do the same.
     */
    @GET("api/getRecommended")
    fun getRecommended(
        @Query("gender") gender: Int,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("page") page: Int,
        @Query("attrs") attrs: Array<String>
    ): Observable<ApiModel<OtherUserListModel>>

    @GET("api/getNearby")
    fun getNearby(
        @Query("gender") gender: Int,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("page") page: Int,
        @Query("attrs") attrs: Array<String>
    ): Observable<ApiModel<OtherUserListModel>>

    /**
     * Same filters as getNearby plus coordinates, passed as strings so the caller's formatting
     * reaches the server unchanged.
     */
    @GET("api/getNearbyByLocation")
    fun getNearbyByLocation(
        @Query("gender") gender: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("page") page: Int,
        @Query("attrs") attrs: Array<String>
    ): Observable<ApiModel<OtherUserListModel>>

    // accost
    @POST("api/inviteUser")
    fun inviteUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("api/accostList")
    fun accostList(): Observable<ApiModel<ArrayList<AccostModel>>>

    @POST("api/blockUsers")
    fun blockUsers(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The payload is a bare Int count.
     */
    @GET("api/unreadCount")
    fun unreadCount(): Observable<ApiModel<Int>>

    // sign-in and tasks
    @GET("api/signInConfig")
    fun signInConfig(): Observable<ApiModel<SignInModel>>

    /**
     * Another bodyless POST; the reply nests SignInResultModel from SignInModel.
     */
    @POST("api/signInResult")
    fun signInResult(): Observable<ApiModel<SignInModel.SignInResultModel>>

    /**
     * The vararg becomes an IntArray that Retrofit repeats as types: getNewbieTasks(1, 2) sends
     * types=1&types=2, and a call with no arguments sends no types parameter.
     */
    @GET("api/getNewbieTasks")
    fun getNewbieTasks(@Query("types") vararg types: Int): Observable<ApiModel<List<TaskModel>>>

    @GET("api/getTaskGroup")
    fun getTaskGroup(): Observable<ApiModel<TaskGroup>>

    /**
     * The three week-video reads share TaskWeekVideoModel and its nested LastWeekModel and
     * CurrentModel types.
     */
    @GET("api/getWeekVideo")
    fun getWeekVideo(): Observable<ApiModel<TaskWeekVideoModel>>

    @GET("api/getLastWeek")
    fun getLastWeek(): Observable<ApiModel<TaskWeekVideoModel.LastWeekModel>>

    @GET("api/getCurrentWeekVideo")
    fun getCurrentWeekVideo(): Observable<ApiModel<TaskWeekVideoModel.CurrentModel>>

    // wallet
    @GET("api/walletList")
    fun walletList(@Query("userId") userId: String): Observable<ApiModel<ArrayList<WalletModel>>>

    /**
     * rechargeList and rechargePackages reply with the same RechargeModel list type from different
     * paths.
     */
    @GET("api/rechargeList")
    fun rechargeList(): Observable<ApiModel<ArrayList<RechargeModel>>>

    @GET("api/rechargePackages")
    fun rechargePackages(): Observable<ApiModel<ArrayList<RechargeModel>>>

    @POST("api/payApply")
    fun payApply(@Body body: RequestBody): Observable<ApiModel<PayApplyUrlModel>>

    /**
     * rechargeNo goes in the query: rechargeVerify("R1") requests
     * api/rechargeVerify?rechargeNo=R1.
     */
    @GET("api/rechargeVerify")
    fun rechargeVerify(@Query("rechargeNo") rechargeNo: String): Observable<ApiModel<RechargeVerificationModel>>

    @GET("api/incomes")
    fun incomes(): Observable<ApiModel<ArrayList<IncomesModel>>>

    @POST("api/submitPackage")
    fun submitPackage(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("api/bindAccount")
    fun bindAccount(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The reply is a map keyed by string, one UserBindingModel per entry.
     */
    @GET("api/userBindings")
    fun userBindings(): Observable<ApiModel<HashMap<String, UserBindingModel>>>

    /**
     * Paged by page together with a billType filter; both go in the query.
     */
    @GET("api/getGoldHistory")
    fun getGoldHistory(@Query("billType") billType: Int, @Query("page") page: Int): Observable<ApiModel<GoldHistoryApiModel>>

    @GET("api/getRedemptionPointsHistory")
    fun getRedemptionPointsHistory(@Query("page") page: Int): Observable<ApiModel<RedemptionPointsHistoryModel>>

    @GET("api/priceConfigs")
    fun priceConfigs(): Observable<ApiModel<ArrayList<PriceConfigModel>>>

    /**
     * The same list type as priceConfigs, requested with a type query parameter.
     */
    @GET("api/priceConfigsByType")
    fun priceConfigsByType(@Query("type") type: Int): Observable<ApiModel<ArrayList<PriceConfigModel>>>

    @POST("api/purchasePrice")
    fun purchasePrice(@Body body: RequestBody): Observable<ApiModel<Any>>

    // chat room
    @GET("api/getRedPackage")
    fun getRedPackage(): Observable<ApiModel<RedPackageModel>>

    /**
     * The reply payload is an Int.
     */
    @POST("api/receiveRedPacker")
    fun receiveRedPacker(@Body body: RequestBody): Observable<ApiModel<Int>>

    /**
     * redId is sent as a query string.
     */
    @GET("api/getRedPackageEnd")
    fun getRedPackageEnd(@Query("redId") redId: String): Observable<ApiModel<RedPackageEndModel>>

    // safety
    /** The real-person check's result: the liveness SDK's token. */
    @POST("api/certifyRealPerson")
    fun certifyRealPerson(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("api/verifyRealName")
    fun verifyRealName(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("api/setAccountPassword")
    fun setAccountPassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("api/verifyIdentity")
    fun verifyIdentity(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * A POST that replies with an Int payload.
     */
    @POST("api/statusByToken")
    fun statusByToken(@Body body: RequestBody): Observable<ApiModel<Int>>

    companion object {
        // by lazy builds the service on first access and, with Kotlin's default synchronized lazy,
        // only once even across threads.
        private val service: ApiClient by lazy { HttpClientFactory.createService(ApiClient::class.java) }

        // @JvmStatic lets Java code call ApiClient.service() directly instead of going through
        // Companion.
        @JvmStatic
        fun service(): ApiClient = service
    }
}
