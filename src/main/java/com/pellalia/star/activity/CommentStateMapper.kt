/*
 * Passes each received DynamicState's sendCommentUiState to the wrapped downstream collector.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.LongCodeState

class CommentStateMapper(
    private val collector: FlowCollector<LongCodeState>,
) : FlowCollector<DynamicState> {
    override suspend fun emit(value: DynamicState) {
        // Emission suspends until the downstream collector returns.
        collector.emit(value.sendCommentUiState)
    }
}
