/*
 * Re-emits each UserState's deleteAlbumUiState to the wrapped VerifyState collector, suspending
 * until that collector has handled it.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.UserState
import app.state.VerifyState

internal class VerifyMappingCollector(private val downstream: FlowCollector<VerifyState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.deleteAlbumUiState)
    }
}
