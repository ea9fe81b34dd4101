/*
 * Passes each received DynamicState's followUserUiState to the wrapped downstream collector,
 * suspending until it is handled.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.TimeState

class FollowStateMapper(
    private val collector: FlowCollector<TimeState>,
) : FlowCollector<DynamicState> {
    override suspend fun emit(value: DynamicState) {
        collector.emit(value.followUserUiState)
    }
}
