package com.ralmerex.cysabex.socialize.ui.home

import android.content.Context
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.netease.nimlib.sdk.StatusCode
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.cysabex.socialize.commmon.util.JsonUtil
import timber.log.Timber

/** A call from a profile: allowed once the IM is up; the call goes through the call kit. */
object RtcDialogs {
    fun confirmCall(userId: String, context: Context, callback: RtcConfirmCallback) {
        if (IMKitClient.getStatus() == StatusCode.LOGINED) callback.onConfirm()
        else ToastUtils.show(context, "IM正在初始化")
    }

    /** Places the call through the call kit: the other IM account of the role, the role as the call's extra. */
    fun startCall(context: Context, userId: String, role: RTCRoleModel, type: Int) {
        val me = IMKitClient.account() ?: ""
        val other = if (role.roleInfo.payer == me) role.roleInfo.gainer else role.roleInfo.payer
        Timber.i("call %s, type %d, payer %s", userId, type, role.roleInfo.payer)
        CallKitUI.startSingleCall(context, CallParam(false, type, me, other, JsonUtil.toJson(role)))
    }
}
