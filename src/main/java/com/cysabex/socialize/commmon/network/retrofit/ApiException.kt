package com.cysabex.socialize.commmon.network.retrofit

/**
 * A reply whose code is not ApiModel.SUCCESS; the message is the server's msg.
 */
class ApiException(val code: Int, msg: String?) : RuntimeException(msg)
