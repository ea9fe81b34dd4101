package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.PraisedUsersState

/**
 * Narrows each DynamicState to its praiseUiState before passing it on.
 */
class ListStateMapper(
    private val collector: FlowCollector<PraisedUsersState>,
) : FlowCollector<DynamicState> {
    override suspend fun emit(value: DynamicState) {
        collector.emit(value.praiseUiState)
    }
}
