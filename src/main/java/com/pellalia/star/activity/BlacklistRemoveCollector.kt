/*
 * Collects ValidateState values and, only on SUCCESS, clears the owning UserInfoActivity's
 * inBlackList flag and logs a message; other states change nothing.
 */
package com.pellalia.star.activity

import app.state.ValidateState
import logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector

class BlacklistRemoveCollector(private val activity: UserInfoActivity) :
    FlowCollector<ValidateState> {
    override suspend fun emit(state: ValidateState) {
        handleRemoveBlacklistResult(state)
    }

    suspend fun handleRemoveBlacklistResult(state: ValidateState) {
        if (state is ValidateState.SUCCESS) {
            activity.inBlackList = false
            ErrorLogger.info("移出黑名单成功")
        }
    }
}
