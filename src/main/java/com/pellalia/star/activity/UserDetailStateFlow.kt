/*
 * Turns a flow of OnlineState into a flow of each state's userDetailUiState. Every upstream value
 * is mapped one-to-one and in order, and collecting this flow collects the upstream once per
 * collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.OnlineState
import app.state.UserSettingsResult

class UserDetailStateFlow(private val upstream: Flow<OnlineState>):Flow<UserSettingsResult> {
    override suspend fun collect(collector: FlowCollector<UserSettingsResult>) {
        upstream.collect(object :FlowCollector<OnlineState>{
            override suspend fun emit(value: OnlineState) {
                collector.emit(value.userDetailUiState)
            }
        })
    }
}
