/*
 * A view model that sends gift, user-detail, quick-match and call-lifecycle requests through
 * ApiManager.service and publishes the results as LiveData for the UI to observe. Each request is
 * composed with RxTransformers and bound to the inherited disposable. The quick-match invites and
 * rtcCall all write to the same rtcRoleModel, while accept and hang-up take an rtcId supplied by
 * the caller.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.model.UserDetailModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider

import com.cysabex.socialize.commmon.network.RequestBodies

class RTCViewModel (application: Application)  : BaseAndroidViewModel(application) {
    //打赏
    var giveBalance = MutableLiveData<Double>()
    //极速电话
    var rtcRoleModel = MutableLiveData<RTCRoleModel>()
    //极速不可以
    var speedNull = MutableLiveData<Boolean>()
    var updateUserInfoBalance = MutableLiveData<Boolean>()

    /**
     * Set to true when the accept request succeeds and to false on any error.
     */
    var rtcAccept = MutableLiveData<Boolean>()
    var userDetailModel = MutableLiveData<UserDetailModel>()


    //获取他人个人用户信息
    fun getUserDetail(id: String){
        ApiManager.service.getUserDetail(id)
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // Errors are swallowed, so on failure userDetailModel keeps whatever value it
                // already held.
                userDetailModel.value=it
            },{

            })
    }
    //打赏
    fun giftGive(giftid: String ,currentAccId: String, otherAccId: String,scene: Int) {
        // The scene value is sent as given, alongside the sender, receiver and gift ids.
        var body= HashMap<String,Any>()
        body["from"] = currentAccId
        body["to"]=otherAccId
        body["giftId"]=giftid
        body["scene"] = scene
        ApiManager.service.sendGift(RequestBodies.getRequestBody(body))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ data ->
                UserProvider.instance.updateBalance(data)
                // The balance returned by the server is stored in UserProvider first, so it is
                // already current when observers of giveBalance run.
                giveBalance.value = data
            }, {
                ToastUtils.show(getApplication<Application>(), it.message)
            })
    }

    fun inviteSpeedDating() {
        ApiManager.service.inviteSpeedDating()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // With apiTransformer the whole response is delivered, so a null data field is
                // checked here. Both the null case and an error emit false on speedNull, and
                // observers cannot tell them apart.
                if(it.data !=null){
                    rtcRoleModel.value=it.data
                }else{
                    speedNull.value = false
                }
            }, {
                speedNull.value = false
                // The toast appears only when the gender is 1 and the message is not the
                // insufficient-balance text. A null message is compared as an empty string, so it
                // passes the check and falls back to the default text.
                if (UserProvider.instance.getGender() == 1 && (it.message ?: "") != "对方余额不足") {
                    ToastUtils.show(getApplication<Application>(), it.message ?: "角色系统错误")
                }
            })
    }

    /**
     * Video uses type 2 and voice uses type 1 in the inviteSpeed request.
     */
    fun inviteSpeedVideo() {
        inviteSpeedDating(2)
    }
    fun inviteSpeedVoice() {
        inviteSpeedDating(1)
    }
    /**
     * Handles results the same way as the no-argument inviteSpeedDating, but calls inviteSpeed
     * with the given type.
     */
    private fun inviteSpeedDating(type: Int) {
        ApiManager.service.inviteSpeed(type)
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                if(it.data !=null){
                    rtcRoleModel.value=it.data
                }else{
                    speedNull.value = false
                }
            }, {
                speedNull.value = false
                if (UserProvider.instance.getGender() == 1 && (it.message ?: "") != "对方余额不足") {
                    ToastUtils.show(getApplication<Application>(), it.message ?: "角色系统错误")
                }
            })
    }

    //RTC接口
    fun rtcCall(sessionID:String,type:Int) {
        var body= HashMap<String,Any>()
        // The current user's IM account is sent as the caller, and sessionID is sent as the
        // callee.
        body["from"] = UserProvider.instance.getImAccount()
        body["to"]=sessionID
        body["type"]=type

        ApiManager.service.rtcCall(RequestBodies.getRequestBody(body))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // This overwrites rtcRoleModel, which the quick-match invites also write, so
                // observers get whichever result arrives last.
                rtcRoleModel.value=it
            },{
                ToastUtils.show(getApplication<Application>(), it.message ?: "角色系统错误")
            })
    }

    fun rtcAccept(roomId: String, roomName: String,rtcId:String) {
        var body= HashMap<String,Any>()
        body["rtcId"] = rtcId
        body["roomId"] = roomId
        body["roomName"] = roomName
        ApiManager.service.rtcAccept(RequestBodies.getRequestBody(body))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                rtcAccept.value = true

            }, {
                rtcAccept.value = false
            })
    }



    fun rtcHangUp(hangup:Int,rtcId:String) {
        var body= HashMap<String,Any>()
        body["rtcId"]=rtcId
        body["type"]=hangup
        // The outcome is ignored in both branches, so a failed hang-up produces no signal to the
        // UI.
        ApiManager.service.rtcHangUp(RequestBodies.getRequestBody(body))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({

            }, {

            })
    }
}
