/*
 * Turns a DynamicState stream into a stream of each state's deleteCommentUiState via
 * PageStateMapper.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.TimestampState

/**
 * 页面状态流映射
 */
class PageStateFlow(
    private val flow: Flow<DynamicState>,
) : Flow<TimestampState> {
    override suspend fun collect(collector: FlowCollector<TimestampState>) {
        // Each collection wraps the collector in a new mapper.
        flow.collect(PageStateMapper(collector))
    }
}
