/*
 * Adapts a collector of comment-list results to the combined DynamicState by passing on only each
 * state's dynamicCommentUiState, unchanged.
 */
package com.pellalia.star.activity

import app.state.DynamicCommentListResult
import app.state.DynamicState
import kotlinx.coroutines.flow.FlowCollector

class MappedCommentCollector(private val collector: FlowCollector<DynamicCommentListResult>) : FlowCollector<DynamicState> {
    override suspend fun emit(state: DynamicState) {
        collector.emit(state.dynamicCommentUiState)
    }
}
