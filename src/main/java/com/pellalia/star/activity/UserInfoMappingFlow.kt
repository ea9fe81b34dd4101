/*
 * Every collect call starts a separate collection of the upstream UserState flow and routes values
 * through a new UserInfoMappingCollector to the caller's collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.state.UserInfoState
import app.state.UserState

// Maps each UserState to its currentUserInfo
internal class UserInfoMappingFlow(private val upstream: Flow<UserState>) :
    Flow<UserInfoState> {
    override suspend fun collect(collector: FlowCollector<UserInfoState>) {
        upstream.collect(UserInfoMappingCollector(collector))
    }
}
