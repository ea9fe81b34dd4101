package com.pellalia.star.activity

import app.state.UserState
import app.state.ValidateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one ValidateState per UserState.
 */
class DeleteBlacklistStateFlow(private val upstream: Flow<UserState>) : Flow<ValidateState> {
    override suspend fun collect(collector: FlowCollector<ValidateState>) {
        upstream.collect(DeleteBlacklistStateCollector(collector))
    }
}
