package com.pellalia.star.activity

import app.state.AlbumState2
import app.state.UserState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector: maps each UserState to its album list and emits it downstream.
 */
class AlbumMapCollector(private val downstream: FlowCollector<AlbumState2>) : FlowCollector<UserState> {

    /**
     * Every UserState emission produces exactly one downstream emission, with repeats passed
     * through.
     */
    override suspend fun emit(value: UserState) {
        downstream.emit(value.albumListUiState)
    }
}
