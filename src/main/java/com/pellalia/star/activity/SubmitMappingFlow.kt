/*
 * Every collect call starts a separate collection of the upstream UserState flow and passes each
 * value through a new SubmitMappingCollector to the caller's collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.state.SubmitState
import app.state.UserState

// Maps each UserState to its updateUserInfo
internal class SubmitMappingFlow(private val upstream: Flow<UserState>) :
    Flow<SubmitState> {
    override suspend fun collect(collector: FlowCollector<SubmitState>) {
        upstream.collect(SubmitMappingCollector(collector))
    }
}
