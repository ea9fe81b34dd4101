/*
 * Passes each received DynamicState's deleteCommentUiState, typed TimestampState, to the wrapped
 * downstream collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.TimestampState

class PageStateMapper(
    private val collector: FlowCollector<TimestampState>,
) : FlowCollector<DynamicState> {
    override suspend fun emit(value: DynamicState) {
        // Suspends until the downstream collector has handled it.
        collector.emit(value.deleteCommentUiState)
    }
}
