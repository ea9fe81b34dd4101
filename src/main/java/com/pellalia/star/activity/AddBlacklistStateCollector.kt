package com.pellalia.star.activity

import app.state.AddBlacklistState
import app.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class AddBlacklistStateCollector(private val collector: FlowCollector<AddBlacklistState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        // Forwards only addBlacklist, one emit for each upstream value.
        collector.emit(value.addBlacklistUiState)
    }
}
