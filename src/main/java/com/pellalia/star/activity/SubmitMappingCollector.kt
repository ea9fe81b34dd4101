/*
 * Re-emits each UserState's updateUserInfoUiState to the wrapped SubmitState collector, suspending
 * until that collector has handled it.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.SubmitState
import app.state.UserState

internal class SubmitMappingCollector(private val downstream: FlowCollector<SubmitState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.updateUserInfoUiState)
    }
}
