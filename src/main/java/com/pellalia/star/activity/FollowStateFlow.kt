/*
 * Turns a DynamicState stream into a stream of each state's followUserUiState.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.TimeState

/**
 * 关注状态流映射
 */
class FollowStateFlow(
    private val flow: Flow<DynamicState>,
) : Flow<TimeState> {
    override suspend fun collect(collector: FlowCollector<TimeState>) {
        // Mapping happens per value as upstream emits.
        flow.collect(FollowStateMapper(collector))
    }
}
