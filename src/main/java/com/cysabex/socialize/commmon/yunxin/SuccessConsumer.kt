/*
 * Success handler for requests returning ApiModel<Unit>; it takes no action on the value.
 */
package com.cysabex.socialize.commmon.yunxin

import com.cysabex.socialize.commmon.network.ApiModel
import io.reactivex.rxjava3.functions.Consumer

object SuccessConsumer : Consumer<ApiModel<Unit>> {
    override fun accept(it: ApiModel<Unit>) {
    }
}
