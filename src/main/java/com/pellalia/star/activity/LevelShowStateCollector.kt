package com.pellalia.star.activity

import app.state.LoadState
import app.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class LevelShowStateCollector(private val collector: FlowCollector<LoadState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        // Forwards only setLevelShow, one emit for each upstream value.
        collector.emit(value.setLevelShowUiState)
    }
}
