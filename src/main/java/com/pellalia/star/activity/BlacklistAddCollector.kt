/*
 * Collects AddBlacklistState values and, only on SUCCESS, marks the owning UserInfoActivity's user
 * as blacklisted and logs a message; every other state changes nothing.
 */
package com.pellalia.star.activity

import app.state.AddBlacklistState
import logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector

class BlacklistAddCollector(private val activity: UserInfoActivity) :
    FlowCollector<AddBlacklistState> {
    override suspend fun emit(state: AddBlacklistState) {
        handleAddBlacklistResult(state)
    }

    suspend fun handleAddBlacklistResult(state: AddBlacklistState) {
        if (state is AddBlacklistState.SUCCESS) {
            activity.inBlackList = true
            ErrorLogger.info("添加黑名单成功")
        }
    }
}
