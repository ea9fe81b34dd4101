/*
 * Maps a DynamicState stream to each state's sendCommentUiState, with the mapping written as an
 * inline lambda rather than a separate collector class.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.LongCodeState

/**
 * 评论状态流映射
 */
class MappedCommentFlow(
    private val flow: Flow<DynamicState>,
) : Flow<LongCodeState> {
    override suspend fun collect(collector: FlowCollector<LongCodeState>) {
        flow.collect { flowState ->
            collector.emit(flowState.sendCommentUiState)
        }
    }
}
