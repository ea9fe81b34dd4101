/*
 * Turns a DynamicState stream into a stream of each state's sendCommentUiState.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.LongCodeState

/**
 * 评论编辑结果流映射
 */
class CommentStateFlow(
    private val flow: Flow<DynamicState>,
) : Flow<LongCodeState> {
    override suspend fun collect(collector: FlowCollector<LongCodeState>) {
        // Nothing runs upstream until a collector subscribes here.
        flow.collect(CommentStateMapper(collector))
    }
}
