package com.pellalia.star.activity

import app.state.OnlineState
import app.state.TimeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one TimeState per OnlineState.
 */
class FollowUserStateFlow(private val upstream: Flow<OnlineState>) : Flow<TimeState> {
    override suspend fun collect(collector: FlowCollector<TimeState>) {
        upstream.collect(FollowUserStateCollector(collector))
    }
}
