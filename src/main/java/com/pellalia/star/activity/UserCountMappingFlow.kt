/*
 * Each collect call begins its own collection of the upstream UserState flow, sending every value
 * through a fresh UserCountMappingCollector to the caller's collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.state.UserCountState
import app.state.UserState

// Maps each UserState to its updateUserAvatar
internal class UserCountMappingFlow(private val upstream: Flow<UserState>) :
    Flow<UserCountState> {
    override suspend fun collect(collector: FlowCollector<UserCountState>) {
        upstream.collect(UserCountMappingCollector(collector))
    }
}
