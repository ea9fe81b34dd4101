/*
 * Swallows every error an Rx stream passes to it, doing nothing.
 */
package com.cysabex.socialize.commmon.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误信息被忽略consumer
 */
class IgnoreErrorConsumer :Consumer<Throwable> {
    override fun accept(it: Throwable) {

    }
}
