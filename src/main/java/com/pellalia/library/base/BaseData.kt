/*
 * Generic response envelope read by Gson; code stays -1 and state stays ReqState.Error unless the
 * parsed JSON or the caller sets them.
 */
package com.pellalia.library.base

import com.google.gson.annotations.SerializedName

class BaseData<T> {
    @SerializedName("code")
    var code = -1

    @SerializedName("msg")
    var msg: String? = null
    var data: T? = null
    var state = ReqState.Error

    override fun toString(): String {
        return "BaseData(code=$code, msg=$msg, data=$data, state=$state)"
    }
}
