/*
 * Forwards each DynamicState's dynamicDetailUiState to the wrapped collector, so a
 * DynamicInfoState collector can consume the combined stream.
 */
package com.pellalia.star.activity

import app.state.DynamicInfoState
import app.state.DynamicState
import kotlinx.coroutines.flow.FlowCollector

class MappedDetailCollector(private val collector: FlowCollector<DynamicInfoState>) : FlowCollector<DynamicState> {
    override suspend fun emit(state: DynamicState) {
        collector.emit(state.dynamicDetailUiState)
    }
}
