package com.ralmerex.cysabex.socialize.ui.home

import android.content.Context
import com.cysabex.socialize.commmon.publicapi.RTCRoleModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.netease.nimlib.sdk.StatusCode
import com.netease.yunxin.kit.corekit.im.IMKitClient
import timber.log.Timber

/** A video invite to a user: allowed once the IM is up; the call itself is the call kit's. */
object InviteHelper {
    fun requestInvite(userId: String, context: Context, callback: InviteCallback) {
        if (IMKitClient.getStatus() == StatusCode.LOGINED) callback.onInviteAllowed()
        else ToastUtils.show(context, "IM正在初始化")
    }

    /** The calls issue places the call here (CallKitUI with the role as the call's extra). */
    fun openInvite(context: Context, userId: String, role: RTCRoleModel, type: Int) {
        Timber.i("invite %s, call type %d, payer %s", userId, type, role.roleInfo.payer)
    }
}
