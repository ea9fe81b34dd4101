package com.pellalia.star.activity

import app.state.LoadState
import app.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one LoadState per UserState.
 */
class LevelShowStateFlow(private val upstream: Flow<UserState>) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        upstream.collect(LevelShowStateCollector(collector))
    }
}
