/*
 * Re-emits each UserState's addAlbumUiState to the wrapped AlbumState collector, suspending until
 * that collector has handled it.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.AlbumState
import app.state.UserState

internal class AlbumMappingCollector(private val downstream: FlowCollector<AlbumState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.addAlbumUiState)
    }
}
