package com.ralmerex.cysabex.socialize.ui.home

import android.content.Context
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.netease.nimlib.sdk.StatusCode
import com.netease.yunxin.kit.corekit.im.IMKitClient
import timber.log.Timber

/** A call from a profile: allowed once the IM is up; the call itself is the call kit's. */
object RtcDialogs {
    fun confirmCall(userId: String, context: Context, callback: RtcConfirmCallback) {
        if (IMKitClient.getStatus() == StatusCode.LOGINED) callback.onConfirm()
        else ToastUtils.show(context, "IM正在初始化")
    }

    /** The calls issue places the call here (CallKitUI with the role as the call's extra). */
    fun startCall(context: Context, userId: String, role: RTCRoleModel, type: Int) {
        Timber.i("call %s, type %d, payer %s", userId, type, role.roleInfo.payer)
    }
}
