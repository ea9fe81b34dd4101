/*
 * Retrofit declaration of the endpoints, paired with RxTransformers by callers. Every call except
 * searchGif returns the ApiModel envelope, so apiData or apiTransformer turn a non-success code
 * into an ApiException. The single service instance is built lazily in the companion through
 * HttpClientFactory, so every call goes through HttpInterceptor's headers and token.
 */
package com.cysabex.socialize.commmon.publicapi

import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.HttpClientFactory
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The endpoints both the app and the chat kit use. Each path is "api/" and the method's name;
 * reads are GET with query parameters, writes POST with a JSON body.
 */
interface ApiManager {

    /**
     * The id is sent as a query parameter, for example api/getUserDetail?id=42.
     */
    @GET("api/getUserDetail")
    fun getUserDetail(@Query("id") id: String): Observable<ApiModel<UserDetailModel>>

    @GET("api/banners")
    fun banners(): Observable<ApiModel<ArrayList<ADModel>>>

    @GET("api/getIntimacy")
    fun getIntimacy(@Query("sessionId") sessionId: String): Observable<ApiModel<IntimateModel>>

    @GET("api/getIntimateLevels")
    fun getIntimateLevels(): Observable<ApiModel<List<IntimateLevelDesModel>>>

    @GET("api/getQuickReplies")
    fun getQuickReplies(): Observable<ApiModel<List<QuickReplyModel>>>

    @GET("api/giftList")
    fun giftList(): Observable<ApiModel<List<GiftModel>>>

    /**
     * The body comes from getRequestBody; the Double payload is whatever number the server returns
     * for the gift.
     */
    @POST("api/sendGift")
    fun sendGift(@Body body: RequestBody): Observable<ApiModel<Double>>

    /**
     * rtcRole and rtcCall share RTCRoleModel as their reply, as do the two invite calls below.
     */
    @POST("api/rtcRole")
    fun rtcRole(@Body body: RequestBody): Observable<ApiModel<RTCRoleModel>>

    @POST("api/rtcCall")
    fun rtcCall(@Body body: RequestBody): Observable<ApiModel<RTCRoleModel>>

    @GET("api/inviteSpeedDating")
    fun inviteSpeedDating(): Observable<ApiModel<RTCRoleModel>>

    /**
     * type is passed straight through as a query parameter; its values are set by the server.
     */
    @GET("api/inviteSpeed")
    fun inviteSpeed(@Query("type") type: Int): Observable<ApiModel<RTCRoleModel>>

    @POST("api/rtcAccept")
    fun rtcAccept(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("api/rtcHangUp")
    fun rtcHangUp(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * A Unit payload holds nothing, so apiData would fail here with "no data"; callers can use
     * apiTransformer instead.
     */
    @POST("api/reportRtcType")
    fun reportRtcType(@Body body: RequestBody): Observable<ApiModel<Unit>>

    /**
     * The balance arrives as a String, not a number, and is shown or parsed by the caller.
     */
    @GET("api/queryBalance")
    fun queryBalance(@Query("type") type: Int): Observable<ApiModel<String>>

    /**
     * The report details go in the JSON body.
     */
    @POST("api/report")
    fun report(@Body body: RequestBody): Observable<ApiModel<Any>>

    /** The GIF search of an outside service, at the URL the caller gives. */
    @GET
    fun searchGif(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("timestamp") timestamp: String,
        @Query("signature") signature: String,
        @Query("openid") appId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("offset") offset: Int
    ): Observable<GifImageModel>

    /**
     * by lazy builds the service on first access, synchronized by default, and reuses it after
     * that.
     */
    companion object {
        @JvmStatic
        val service: ApiManager by lazy { HttpClientFactory.createService(ApiManager::class.java) }
    }
}
