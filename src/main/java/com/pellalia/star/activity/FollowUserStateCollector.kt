package com.pellalia.star.activity

import app.state.OnlineState
import app.state.TimeState
import kotlinx.coroutines.flow.FlowCollector

class FollowUserStateCollector(private val collector: FlowCollector<TimeState>) :
    FlowCollector<OnlineState> {
    override suspend fun emit(value: OnlineState) {
        // Forwards only followUserUiState, one emit for each upstream value.
        collector.emit(value.followUserUiState)
    }
}
