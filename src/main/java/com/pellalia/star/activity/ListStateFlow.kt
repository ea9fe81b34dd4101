/*
 * Turns a DynamicState stream into a stream of each state's praiseUiState via ListStateMapper.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicState
import app.state.PraisedUsersState

/**
 * 列表状态流映射
 */
class ListStateFlow(
    private val flow: Flow<DynamicState>,
) : Flow<PraisedUsersState> {
    override suspend fun collect(collector: FlowCollector<PraisedUsersState>) {
        // A new mapper is created for every collection.
        flow.collect(ListStateMapper(collector))
    }
}
