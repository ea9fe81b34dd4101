package com.pellalia.star.activity

import app.state.AddBlacklistState
import app.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one AddBlacklistState per UserState.
 */
class AddBlacklistStateFlow(private val upstream: Flow<UserState>) : Flow<AddBlacklistState> {
    override suspend fun collect(collector: FlowCollector<AddBlacklistState>) {
        upstream.collect(AddBlacklistStateCollector(collector))
    }
}
