/*
 * Parses a balance string to Double and stores it through UserProvider.
 */
package com.cysabex.socialize.commmon.yunxin

import io.reactivex.rxjava3.functions.Consumer

object BalanceConsumer: Consumer<String> {
    override fun accept(it: String) {
        UserProvider.updateBalance(it.toDouble())
    }
}
