/*
 * Error handler for balance queries; it takes no action on the throwable.
 */
package com.cysabex.socialize.commmon.yunxin

import io.reactivex.rxjava3.functions.Consumer

object BalanceErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
