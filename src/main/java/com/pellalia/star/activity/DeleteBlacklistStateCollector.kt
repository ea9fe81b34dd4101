package com.pellalia.star.activity

import app.state.UserState
import app.state.ValidateState
import kotlinx.coroutines.flow.FlowCollector

class DeleteBlacklistStateCollector(private val collector: FlowCollector<ValidateState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        // Forwards only deleteBlacklist, one emit for each upstream value.
        collector.emit(value.deleteBlacklistUiState)
    }
}
